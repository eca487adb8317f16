/*
 * Callbacks a view holder receives when its drag begins and ends.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement;

public interface OnDragVHListener {

	/**
	 * item被选中时触发
	 */
	void onItemSelected();

	/**
	 * 在完成拖拽后出发
	 */
	void onItemFinish();
}
