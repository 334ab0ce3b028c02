/*
 * Sets up the application: stores the application context in a static holder that other code
 * reads, then starts loading one app-open ad at launch. The splash later calls showAdIfAvailable,
 * which either shows the stored ad with an AppOpenAdCallback built from the manager and the
 * splash, or calls the splash's onComplete at once. The manager's slot is filled only by the load
 * callback or by setAppOpenAd.
 */
package com.selrabex.jimbo2023.app;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.jimbo2023.app.ui.splash.SplashActivity;

import ads.AdUnits;

/** The application: holds its context for analytics and the app-open ad for the splash. */
public class App extends Application {
    private AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before loadAd runs, because loadAd reads the context from this holder.
        AppContextHolder.context = getApplicationContext();
        appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.loadAd();
    }

    public AppOpenAdManager getAppOpenAdManager() {
        return appOpenAdManager;
    }

    public static final class AppContextHolder {
        private static Context context;

        private AppContextHolder() {
        }

        public static Context getContext() {
            return context;
        }
    }

    /** Told when the app-open ad is over, or at once when there is none. */
    public interface AppOpenCallback {
        void onComplete();
    }

    /** Keeps one loaded app-open ad and shows it over the splash. */
    public static final class AppOpenAdManager {
        private AppOpenAd appOpenAd;

        /**
         * A static setter that lets other code fill or clear the slot; passing null makes
         * isAdAvailable false.
         */
        public static void setAppOpenAd(AppOpenAdManager manager, AppOpenAd ad) {
            manager.appOpenAd = ad;
        }

        public void loadAd() {
            AppOpenAd.load(AppContextHolder.getContext(), AdUnits.appOpen, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    // Only success is handled, so after a failed load the slot keeps its previous
                    // value, and stays null after a failed first load.
                    appOpenAd = ad;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        /** Shows the ad over splash, which the ad's callback then resumes; with no ad, resumes it at once. */
        public void showAdIfAvailable(SplashActivity splash) {
            if (!isAdAvailable()) {
                splash.onComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this, splash));
            appOpenAd.show(splash);
        }
    }
}
