// Stand-in for walkr's AdMob ad presenter (ads are not served here): it loads no ad, so the
// container it is given stays empty.
package com.caldazo.walkr.presenter;

import android.view.ViewGroup;

import com.caldazo.avengers.model.MarvelModel;

public class AdPresenter {
    public AdPresenter(ViewGroup container) {
    }

    public void setAdManager(AdManager adManager) {
    }

    public void bind(MarvelModel model) {
    }
}
