/* Stand-in for SmartRefreshLayout 1.1.x (not served): the view shown above the content while refreshing. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** Tells the header what the layout is doing: pulling, refreshing, or done. */
    void onStateChanged(String state);
}
