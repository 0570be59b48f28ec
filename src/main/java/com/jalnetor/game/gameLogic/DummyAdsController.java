/*
 * Implements AdsController for builds with no ad network, so callers of banner and interstitial
 * methods need no null checks or special cases.
 */
package com.jalnetor.game.gameLogic;

/**
 * Used when the platform gives no ads: no network, banners do nothing, and an interstitial goes
 * straight on to the step after it.
 */
public class DummyAdsController implements AdsController {
    @Override
    public boolean isNetworkAvailable() {
        return false;
    }

    @Override
    public void showBannerAd() {
    }

    @Override
    public void hideBannerAd() {
    }

    @Override
    public void showInterstitialAd(Runnable then) {
        // Runs synchronously before this method returns, so the caller's follow-up step has
        // already finished when the call comes back.
        then.run();
    }
}
