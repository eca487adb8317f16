/*
 * Callback that receives the adapter position of a clicked list item.
 */
package com.tencent.jaltalor.presentation.widget.secondfloor;

public interface OnItemClickListener {
    void onItemClick(int position);
}
