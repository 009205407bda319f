package com.test.mylifegoale.view;

import com.google.android.gms.ads.AdView;

/**
 * Holds the banner ad of the screens; release() frees it when a screen is left. No ad loads here.
 */
public class AdManager {
    public static AdView adView;

    public static void release() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
