/*
 * Contract for checking network access and showing or hiding banner and interstitial ads.
 */
package com.jalnetor.game.gameLogic;

public interface AdsController {
    public boolean isNetworkAvailable();
    public void showBannerAd();
    public void hideBannerAd();
    public void showInterstitialAd(Runnable then);
}
