/*
 * Reads colours through the app context and sizes from the system display metrics.
 */
package com.vellanex.xzyp.util;

import android.content.res.Resources;
import android.support.v4.content.ContextCompat;

import com.vellanex.xzyp.AppContext;

/** Colours and sizes of the app's screen. */
public class DisplayUtil {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppContext.getInstance().getAppContext(), colorRes);
    }

    public static int dp2px(int dp) {
        // For example, a density of 2.75 turns 10 dp into 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
