/*
 * Callback that receives an item index; BattlePickerView registers one on its WheelView.
 */
package com.tencent.jaltalor.presentation.widget.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
