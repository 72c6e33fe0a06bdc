// Stand-in for the ad service's banner view (an ad service is not rebuilt here): it takes the
// layout's place and loads nothing, so the screen shows an empty strip where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
