// Stand-in for the ad service's full-screen ad (an ad service is not rebuilt here): a load
// request never completes, so isLoaded() stays false and the screens never show it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
