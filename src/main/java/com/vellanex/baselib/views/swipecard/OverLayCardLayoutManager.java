/*
 * Lays out a RecyclerView as a pile of cards. Each layout pass scraps all attached views, then
 * adds only the last visibleCount items, bottom card first, so the list's last item is drawn on
 * top. Every card is centered horizontally. Unless offsetPx is 0, each card is stretched from the
 * top edge to the bottom edge. Cards below the top are narrowed and pushed down by scaleStep and
 * offsetPx per level, and the deepest one takes the height scale and offset of the level above it.
 */
package com.vellanex.baselib.views.swipecard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {
    private static final String TAG = "swipecard";

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets the previous pass's views be reused for the new positions, and none
        // of them stay attached.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        //如果子View个数小于1个
        if (itemCount < 1) return;
        //当前Layout所显示的子View个数
        //这里屏幕最多可见CardLayoutConfig.visibleCount个子View
        int bottomPosition;
        // With fewer items than visibleCount, every item is shown. With 10 items and visibleCount
        // 4, only positions 6 to 9 are laid out.
        if (itemCount < CardLayoutConfig.visibleCount) {
            bottomPosition = 0;
        } else {
            bottomPosition = itemCount - CardLayoutConfig.visibleCount;
        }
        //从屏幕的可见View的底部开始
        for (int i = bottomPosition; i < itemCount; i++) {
            //这里position是从索引0开始
            View view = recycler.getViewForPosition(i);
            //然后加入到RecyclerView
            addView(view);
            //对View进行测量
            measureChildWithMargins(view, 0, 0);

            //对View进行布局
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            // left centers the card horizontally. top is only used when offsetPx is 0.
            int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 2;

            if (CardLayoutConfig.offsetPx > 0) {
                int r = left + getDecoratedMeasuredWidth(view);

                // b works out to getHeight(), so each card fills the full height whatever its
                // measured height.
                int t = 0;
                //底部与父容器底部对齐
                int b = (getHeight() - getDecoratedMeasuredHeight(view)) + getDecoratedMeasuredHeight(view);
                layoutDecoratedWithMargins(view, left, t, r, b);
            } else {
                layoutDecoratedWithMargins(view, left, top,
                        left + getDecoratedMeasuredWidth(view),
                        top + getDecoratedMeasuredHeight(view));
            }

            //对除了顶层以外的view进行缩小和下移
            int level = itemCount - i - 1;
            // level is 0 for the last item and grows toward the bottom card, so the top card gets
            // no scale or offset here.
            if (level > 0) {
                view.setScaleX(1 - CardLayoutConfig.scaleStep * level);
                // With visibleCount 4 and scaleStep 0.1, level 1 is 0.9 wide and level 2 is 0.8.
                // Level 3 is 0.7 wide but takes level 2's height scale of 0.8 and level 2's
                // offset, so it lies right behind level 2.
                if (level < CardLayoutConfig.visibleCount - 1) {
                    view.setTranslationY(CardLayoutConfig.offsetPx * level);
                    view.setScaleY(1 - CardLayoutConfig.scaleStep * level);
                } else {
                    view.setTranslationY(CardLayoutConfig.offsetPx * (level - 1));
                    view.setScaleY(1 - CardLayoutConfig.scaleStep * (level - 1));
                }
            }
        }
    }

}
