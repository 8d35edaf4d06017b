/*
 * An ImageView whose height is measured by the same rules as its width.
 */
package com.vellanex.baselib.views;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** An image as high as it is wide. */
public class CustomSquareImageView extends AppCompatImageView {

    public CustomSquareImageView(Context context) {
        super(context);
    }

    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is also passed as the height spec, so a view given exactly 300 px of
        // width is measured 300 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
