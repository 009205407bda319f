/*
 * Leaving through handleExit only finishes the given activity.
 */
package com.test.mylifegoale.view;

import android.app.Activity;

public class ExitHelper {
    public static void handleExit(Activity activity) {
        activity.finish();
    }
}
