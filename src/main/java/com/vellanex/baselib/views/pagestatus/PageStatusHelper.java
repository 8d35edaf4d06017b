package com.vellanex.baselib.views.pagestatus;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * An empty or error notice over a list: the list is framed together with a notice that shows when
 * there is nothing to show; pulls and taps still reach the list.
 */
public class PageStatusHelper {
    private final TextView notice;

    private PageStatusHelper(Context context, View target) {
        // target must already sit in a ViewGroup, so bind after the layout is inflated.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The frame takes the target's index and old params, so it fills the target's old place;
        // the target now fills the frame. Binding the same view again nests another frame.
        parent.removeViewAt(index);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Not clickable, so touches pass through to the list beneath even while it shows.
        notice = new TextView(context);
        notice.setGravity(Gravity.CENTER);
        notice.setTextColor(0xFF999999);
        notice.setVisibility(View.GONE);
        // Added after the list so it draws on top; GONE until show.
        frame.addView(notice, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, params);
    }

    public static PageStatusHelper bind(Context context, View target) {
        return new PageStatusHelper(context, target);
    }

    /**
     * Same as bind.
     */
    public static PageStatusHelper create(Context context, View target) {
        return bind(context, target);
    }

    /** @param retry whether a tap on the notice reloads (no screen asks for it) */
    public void showEmpty(boolean retry) {
        show("暂无数据");
    }

    public void showError(boolean retry) {
        show("加载失败");
    }

    /**
     * Only the notice hides; the list stays under it throughout.
     */
    public void showContent() {
        notice.setVisibility(View.GONE);
    }

    private void show(String text) {
        notice.setText(text);
        notice.setVisibility(View.VISIBLE);
    }
}
