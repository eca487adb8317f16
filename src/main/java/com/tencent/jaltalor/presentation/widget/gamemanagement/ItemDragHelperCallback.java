/*
 * Configures ItemTouchHelper for drag-only reordering, with no swipe and no automatic long-press
 * start. Grid layouts drag in four directions and other layouts only vertically. View holders
 * implementing OnDragVHListener hear when a drag starts and ends, and an adapter implementing
 * OnItemMoveListener receives each move between rows of the same view type.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

  @Override
  public boolean isLongPressDragEnabled() {
    // Long-press dragging is off, so a drag must be started by calling startDrag on the
    // ItemTouchHelper.
    return false;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return false;
  }

  /**
   * 拖拽开始时通知 ViewHolder
   *
   * @param viewHolder
   * @param actionState
   */
  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

    // ACTION_STATE_IDLE arrives when the drag ends, so only a starting drag triggers
    // onItemSelected; the end is reported from clearView.
    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof OnDragVHListener) {
      ((OnDragVHListener) viewHolder).onItemSelected();
    }

    super.onSelectedChanged(viewHolder, actionState);
  }

  /**
   * 拖拽结束时通知 ViewHolder
   *
   * @param recyclerView
   * @param viewHolder
   */
  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    if (viewHolder instanceof OnDragVHListener) {
      ((OnDragVHListener) viewHolder).onItemFinish();
    }
    super.clearView(recyclerView, viewHolder);
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

    final int dragFlags;
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if ((layoutManager instanceof GridLayoutManager) || (layoutManager instanceof StaggeredGridLayoutManager)) {
      dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
          ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    } else {
      dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    }

    // Swipe flags are 0, matching the disabled swipe.
    return makeMovementFlags(dragFlags, 0);
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

    // Moves between rows of different view types are refused.
    if (source.getItemViewType() != target.getItemViewType()) {
      return false;
    }

    // The adapter updates its own data; true is returned whether or not it implements the
    // listener.
    if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
      ((OnItemMoveListener) recyclerView.getAdapter())
          .onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
      return true;
    }

    return true;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

  }
}
