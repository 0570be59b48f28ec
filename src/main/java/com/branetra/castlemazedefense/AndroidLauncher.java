/*
 * Android activity that hosts the libGDX game and serves ads to it through the AdsController
 * methods. onCreate builds the game view, creates both ads via setupAds, lays the banner over the
 * bottom of the game view and records the first-launch tutorial flag. The lifecycle callbacks
 * switch the static ViewPort.state between RUN and PAUSE, which is shared with the game code. View
 * and ad work is posted to the UI thread, while the interstitial's follow-up Runnable is posted
 * back to the libGDX thread.
 */
package com.branetra.castlemazedefense;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jalnetor.game.gameLogic.AdsController;
import com.jalnetor.game.gameLogic.State;
import com.jalnetor.game.gameLogic.ViewPort;

public class AndroidLauncher extends AndroidApplication implements AdsController {
    /**
     * Created in setupAds, so it is null until onCreate has called that; the banner methods below
     * rely on it existing.
     */
    AdView bannerAd;
    InterstitialAd interstitialAd;

    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String tutorialSharedString = "tutorialPlayed";
    /**
     * Serves both as the default when no flag is stored and as the value meaning the tutorial has
     * not been seen; any other stored value counts as seen.
     */
    public static final int tutorialSharedInt = 0;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= 9)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        ViewPort viewPort = new ViewPort( AndroidLauncher.this);
        View gameView = initializeForView(viewPort, config);

        // Must run before the banner is added to the layout below, which would otherwise be handed
        // a null bannerAd.
        setupAds();

        RelativeLayout layout = new RelativeLayout(this);
        // -1 is MATCH_PARENT for width and height, so the game fills the layout and the banner
        // added afterwards is drawn over it.
        layout.addView(gameView, -1, -1);

        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        layout.addView(bannerAd, adParams);
        setContentView(layout);

        //TUTORIAL
        sharedpreferences = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();

        // On a first install the key is absent, so 0 is read, istutorialSeen becomes 0 and 1 is
        // written at once; every later launch reads 1. The flag is stored at startup, not when the
        // tutorial ends.
        ViewPort.istutorialSeen = sharedpreferences.getInt(tutorialSharedString,tutorialSharedInt);
        if(ViewPort.istutorialSeen == tutorialSharedInt){
            editor.putInt(tutorialSharedString,1);
            // commit writes synchronously, so the flag is saved before onCreate returns.
            editor.commit();
        }
        //KONIEC TUTORIALA

    }

    @Override
    protected void onDestroy() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.out.println("destroy android fuck");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        ViewPort.state = State.RUN;
        System.out.println("resume android fuck");
        super.onResume();
    }

    @Override
    protected void onStop() {
        // onPause and onStop both set PAUSE, so the game stays paused whichever arrives last; only
        // onResume sets RUN again.
        ViewPort.state = State.PAUSE;
        System.out.println("stop android fuck");
        super.onStop();
    }

    @Override
    protected void onPause() {
        ViewPort.state = State.PAUSE;
        System.out.println("pause android fuck");
        super.onPause();
    }

    public void setupAds() {
        bannerAd = new AdView(this);
        // Starts hidden, and nothing is requested for it until showBannerAd runs.
        bannerAd.setVisibility(View.INVISIBLE);
        bannerAd.setBackgroundColor(Color.BLACK);
        bannerAd.setAdUnitId(BANNER_AD_UNIT_ID);
        bannerAd.setAdSize(AdSize.SMART_BANNER);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(INTERSTITIAL_UNIT_ID);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest ad = builder.build();
        // Loaded at startup so the first show has an ad ready. Later loads happen in the close
        // listener, or when a show finds none loaded.
        interstitialAd.loadAd(ad);

    }

    @Override
    public void showBannerAd() {
        // Android views may only be changed on the UI thread, so the work is posted there
        // whichever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerAd.setVisibility(View.VISIBLE);
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest ad = builder.build();
                // Each show sends a fresh load request, so hiding and showing again loads a new
                // banner.
                bannerAd.loadAd(ad);
            }
        });
    }

    @Override
    public void hideBannerAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerAd.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void showInterstitialAd(final Runnable then) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // With a null then no listener is set, so any listener an earlier call installed
                // stays attached.
                if (then != null) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            // then is posted to the libGDX thread rather than run here on the UI
                            // thread.
                            Gdx.app.postRunnable(then);

                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest ad = builder.build();
                            interstitialAd.loadAd(ad);
                        }
                    });
                }

                // An interstitial that is not loaded yet (its load failed, e.g. offline) shows
                // nothing and never closes, so the game goes on at once and a new one is loaded.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    if (then != null) {
                        Gdx.app.postRunnable(then);
                    }
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // False both when there is no active network at all and when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
