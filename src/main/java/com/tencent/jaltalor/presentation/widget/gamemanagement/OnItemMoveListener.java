/*
 * Receives source and target adapter positions when a dragged row moves.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement;

public interface OnItemMoveListener {
	void onItemMove(int srcPos, int targetPos);
}
