/*
 * Holds the stack settings shared by the card layout manager and its touch callback. The fields
 * stay 0 until initConfig runs, so it must be called with a Context before either one lays out or
 * draws.
 */
package com.vellanex.baselib.views.swipecard;

import android.content.Context;
import android.util.TypedValue;

public class CardLayoutConfig {
    // 展示的层数
    public static int visibleCount;
    // 每层的缩放比例
    public static float scaleStep;
    // 每层显示范围
    public static int offsetPx;

    public static void initConfig(Context context) {
        visibleCount = 4;
        scaleStep = 0.1F;
        // Converts 22 dp to pixels for the screen density, e.g. 66 px at density 3.0, and the int
        // cast truncates the result.
        offsetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                22, context.getResources().getDisplayMetrics());
    }
}
