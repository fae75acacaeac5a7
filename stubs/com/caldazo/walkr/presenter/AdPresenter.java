// Stand-in for walkr's AdMob ad presenter (ads are not served here): it loads no ad, so the
// container it is given stays empty.
package com.caldazo.walkr.presenter;

import android.view.ViewGroup;

import com.caldazo.avengers.model.MarvelModel;

public class AdPresenter {
    private final ViewGroup container;
    private AdManager adManager;

    public AdPresenter(ViewGroup container) {
        this.container = container;
    }

    public void setAdManager(AdManager adManager) {
        this.adManager = adManager;
    }

    public void bind(MarvelModel model) {
    }
}
