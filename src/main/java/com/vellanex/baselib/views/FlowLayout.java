/*
 * Places its children in rows from left to right and wraps to a new row when the next child would
 * pass the content width. onMeasure and onLayout repeat the same walk, and that walk must stay
 * identical in both, or children would be placed where they were not measured. Margins count as
 * part of each child's size, which is why every child gets MarginLayoutParams.
 */
package com.vellanex.baselib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children out left to right, starting a new row when one is full. */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width left for rows once padding is removed; if the spec gives a size of 0, each
        // child after the first starts its own row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and do not affect row heights.
            if (child.getVisibility() == GONE) {
                continue;
            }
            // With 0 used width, each child may take the full width minus this view's padding and
            // its own margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int w = childWidth(child);
            // x > 0 means a child wider than the row still goes on the current row when that row
            // is empty, so no row ever ends up empty. With maxWidth 300 and three children 120
            // wide, the third starts row two, because 240 + 120 > 300.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, childHeight(child));
        }
        // The total is every finished row plus the last one, plus the vertical padding;
        // resolveSize then fits it to the height spec.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // The width is always the size from the spec, whatever the rows actually use.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same width as in onMeasure, because the measured width was the spec size.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = childWidth(child);
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // A child's margin shifts it inside its slot, while childWidth has already reserved
            // room for both margins.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, childHeight(child));
        }
    }

    /**
     * Width and height both include the margins, so rows are spaced by the child's full box.
     */
    private static int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int childHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    /**
     * Each generate method returns MarginLayoutParams, which keeps the casts above safe.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Params of any other type fail this check, and the framework then converts them with
     * generateLayoutParams(p).
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
