/*
 * RecyclerView adapter delegate that claims ItemViewConfig entries of anchor view type and shows
 * each entry's AnchorItemData list in an AnchorView. A single AnchorView can be built early
 * through preInit and is then handed to the first holder created. The bind step rewires the click
 * listener so that tapping an anchor launches a video action for that anchor.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.live.AnchorData;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.anchor.AnchorView;
import com.tencent.jaltalor.presentation.widget.video.index.data.AnchorItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.List;

public class LiveIndexAnchorAdapterDelegate extends AdapterDelegate<List<Object>> {

  /**
   * 标识 anchorView 的使用场景
   */
  public int adapterType;

  private AnchorView mAnchorView;
  /**
   * Becomes true after the first holder is created. After that, mAnchorView is never handed out
   * again.
   */
  private boolean mAnchorViewInHolder;
  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    Object item = items.get(position);
    if (item instanceof ItemViewConfig &&
        ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_ANCHOR) {
      return true;
    }
    return false;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // The first holder created here wraps the shared AnchorView; any later holder gets its own
    // view.
    checkAndInitAnchorView(parent);
    AnchorView anchorView = mAnchorViewInHolder ? new AnchorView(parent) : mAnchorView;
    mAnchorViewInHolder = true;
    if (adapterType == 1) {
      // Because this background is set on the view's root, it applies to the shared view as well
      // as to views created fresh.
      anchorView.getRootView().setBackgroundResource(R.color.common_content_bg_color);
    }
    return new AnchorViewHolder(anchorView);
  }

  private void checkAndInitAnchorView(@NonNull ViewGroup parent) {
    Preconditions.checkNotNull(parent);
    if (mAnchorView == null) {
      mAnchorView = new AnchorView(parent);
    }
  }

  /**
   * Lets the shared AnchorView be built before the first holder is requested. A null parent is
   * ignored instead of being passed to the precondition check.
   */
  public void preInit(ViewGroup parent) {
    if(parent != null){
      checkAndInitAnchorView(parent);
    }
  }

  @Override
  protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    if (holder instanceof AnchorViewHolder && ((AnchorViewHolder) holder).anchorView != null) {
      // Bounds are checked here and not earlier, so a bind with a stale position returns without
      // touching the view. Payloads are ignored, and every bind does a full update.
      if(Checker.isEmpty(items) || position < 0 || position >= items.size()){
        return;
      }
      Object item = items.get(position);
      if (item instanceof ItemViewConfig) {
        ItemViewConfig anchorItemViewConfig = (ItemViewConfig) item;
        Object data = anchorItemViewConfig.data;
        if (data instanceof AnchorItemData) {
          ((AnchorViewHolder) holder).anchorView.setOnItemClickListener(new AnchorView.ItemClickListener() {
            @Override
            public void onItemClickListener(AnchorData.AnchorItem item, View view) {
              VideoActionBuilder.createBuilder(view.getContext(), item.dualInfo)
                  .setAnchorId(item.anchorId)
                  .setRoomStyle(item.videoPattern)
                  .build().action();
            }
          });
          // Data goes to the view held by this holder.
          ((AnchorViewHolder) holder).anchorView.setDataList(((AnchorItemData) data).dataList);
        }
      }
    }
  }

  private static class AnchorViewHolder extends RecyclerView.ViewHolder {
    AnchorView anchorView;
    AnchorViewHolder(AnchorView anchorView) {
      super(anchorView.getRootView());
      this.anchorView = anchorView;
    }
  }
}
