/*
 * Drives swiping cards off a stacked pile. Dragging is off, and all four directions can swipe,
 * since 15 is UP|DOWN|LEFT|RIGHT in ItemTouchHelper. A finished swipe moves the item from its list
 * index to index 0 and redraws the whole list. While a card is dragged, onChildDraw grows and
 * lifts the cards under it in step with the drag distance. It uses the same CardLayoutConfig
 * scaleStep, offsetPx and visibleCount as the layout manager, so at full progress each lower card
 * reaches the size and offset of the level above it.
 */
package com.vellanex.baselib.views.swipecard;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.vellanex.baselib.utils.Logger;

import java.util.List;

public class CardItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public RecyclerView recyclerView = null;
    public RecyclerView.Adapter adapter = null;
    public List dataList;

    public CardItemTouchCallback(RecyclerView recyclerView, RecyclerView.Adapter adapter, List dataList) {
        this(0, 15, recyclerView, adapter, dataList);
    }

    /**
     * @param dragDirs  拖拽方向，这里没用到，直接放0
     * @param swipeDirs 滑动方向，这里四个方向都要可以滑动
     */
    public CardItemTouchCallback(int dragDirs, int swipeDirs, RecyclerView recyclerView, RecyclerView.Adapter adapter, List dataList) {
        super(dragDirs, swipeDirs);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.dataList = dataList;
        // dataList must be non-null here because size() is called on it during construction.
        Logger.log("mDatas---" + dataList.size());
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // Returning false means no move between positions is ever accepted.
        return false;
    }


    /**
     * Swipe progress in onChildDraw reaches 1 at 60% of the stored RecyclerView's width, e.g. 648
     * px for a 1080 px wide list.
     */
    public float getMaxSwipeDistance(RecyclerView.ViewHolder viewHolder) {
        return recyclerView.getWidth() * 0.6f;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The top card is the list's last item, so moving the swiped item to index 0 sends it to
        // the far end of the pile. Any exception, such as from a stale position, is only printed
        // and never leaves this method.
        try {
            //当完成侧滑后，则把这个item移到底层
            Object targetObject = dataList.remove(viewHolder.getLayoutPosition());
            dataList.add(0, targetObject);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //滑动过程中的动画
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        //当前侧滑的距离
        double swipValue = Math.sqrt(dX * dX + dY * dY);
        //侧滑距离占最大距离的比例
        double fraction = swipValue / getMaxSwipeDistance(viewHolder);

        //如果超过了1，就按１来处理
        if (fraction > 1) {
            fraction = 1;
        }

        //遍历每一层view，依次设置缩小和偏移
        int childCount = recyclerView.getChildCount();
        for (int position = 0; position < childCount; position++) {
            View view = recyclerView.getChildAt(position);
            // Child 0 is the bottom card and the last child is the top. The top card (level 0) is
            // not scaled here, because super.onChildDraw already moved the swiped view by dX and
            // dY.
            int level = childCount - position - 1;
            if (level > 0) {
                // With scaleStep 0.1, a level-2 card at half progress gets 1 - 0.2 + 0.05 = 0.85,
                // on its way from 0.8 to level 1's 0.9.
                view.setScaleX((float) (1 - CardLayoutConfig.scaleStep * level + fraction * CardLayoutConfig.scaleStep));
                // The deepest level changes only its width. It keeps the height scale and offset
                // from onLayoutChildren, which already match the level above it.
                if (level < CardLayoutConfig.visibleCount - 1) {
                    view.setScaleY((float) (1 - CardLayoutConfig.scaleStep * level + fraction * CardLayoutConfig.scaleStep));
                    // With offsetPx 66, a level-1 card slides from 66 to 33 at half progress and
                    // to 0 at full progress.
                    view.setTranslationY((float) (CardLayoutConfig.offsetPx * level - fraction * CardLayoutConfig.offsetPx));
                }
            }
        }
    }
}
