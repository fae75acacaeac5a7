// Stand-in for the AdMob ad loader that the application holds for the ad rows (ads are not
// served here); AdPresenter takes it and loads nothing.
package com.caldazo.walkr.presenter;

public class AdManager {
}
