/*
 * Reports a long press on a list item, with its view and adapter position.
 */
package com.vellanex.baselib.listener;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
