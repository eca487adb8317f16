/*
 * RecyclerView adapter delegate for crack-banner ItemViewConfig entries. Each one is shown as a
 * fixed-ratio SimpleDraweeView image. Binding stores the CrackBannerData on the holder and wires a
 * click that reports an event and, when a target is set, jumps through JumpActivity. Each time a
 * holder that holds data is attached to the window, another event is reported. Both reports choose
 * their event id based on whether the item's tabId is the recommend tab.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.CrackBannerData;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import java.util.List;

public class LiveIndexCrackBannerAdapterDelegate extends AdapterDelegate<List<Object>> {
  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    Object item = items.get(position);
    if (item instanceof ItemViewConfig &&
        ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_CRACK_BANNER) {
      return true;
    }
    return false;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    SimpleDraweeView bannerPic = new SimpleDraweeView(parent.getContext());
    bannerPic.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // The same title-bar colour is used for both the placeholder and the failure image. A loading
    // image and a failed one therefore look alike.
    ColorDrawable drawable = new ColorDrawable(parent.getContext().getResources().getColor(R.color.title_bar_bg_color));
    bannerPic.getHierarchy().setFailureImage(drawable);
    bannerPic.getHierarchy().setPlaceholderImage(drawable);
    bannerPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
    // Fixes width to height at 4.69 to 1, so the wrap_content height comes from the full width and
    // the image is stretched with FIT_XY to fill it.
    bannerPic.setAspectRatio(4.69f);
    return new CrackBannerHolder(bannerPic);
  }

  @Override
  protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    if (position < 0 || position >= items.size()) {
      return;
    }
    Object item = items.get(position);
    if (item instanceof ItemViewConfig) {
      ItemViewConfig itemViewConfig = (ItemViewConfig) item;
      Object data = itemViewConfig.data;
      if (data instanceof CrackBannerData) {
        CrackBannerData crackData = (CrackBannerData) data;
        if(holder instanceof CrackBannerHolder){
          CrackBannerHolder crackBannerHolder = (CrackBannerHolder) holder;
          SimpleDraweeView bannerPic = crackBannerHolder.bannerPic;
          // An item without an image clears the holder's data, picture and click listener.
          if (bannerPic != null && !TextUtils.isEmpty(crackData.image)) {
            // Storing the data on the holder is what lets onViewAttachedToWindow report this item
            // later.
            crackBannerHolder.setData(crackData);
            bannerPic.setImageURI(crackData.image);
            bannerPic.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The reported position is one-based. For example, pos 0 is sent as "1".
                // Recommend-tab items and all other tabs report under different event ids.
                if (TextUtils.equals(crackData.tabId, TopGameTabItem.RECOMMEND_TAB_APPID)) {
                  ReportConfig.newBuilder("10010206")
                      .setPosition(String.valueOf(crackData.pos + 1))
                      .report();
                } else {
                  ReportConfig.newBuilder("10040804")
                      .setPosition(String.valueOf(crackData.pos + 1))
                      .report();
                }
                // An empty target still sends the click report but does not navigate anywhere.
                if (!TextUtils.isEmpty(crackData.target)) {
                  JumpActivity.doJumpAction(v.getContext(), crackData.target, -1);
                }
              }
            });
          } else if (bannerPic != null) {
            // Clearing the data also stops attach reports for this holder until an item with an
            // image is bound.
            crackBannerHolder.setData(null);
            bannerPic.setImageURI((String) null);
            bannerPic.setOnClickListener(null);
          }
        }
      }
    }
  }

  /**
   * Runs every time the view is attached, so scrolling a holder out of view and back reports again
   * with the same one-based position.
   */
  @Override
  protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    if (holder instanceof CrackBannerHolder) {
      CrackBannerHolder crackBannerHolder = (CrackBannerHolder) holder;
      if (crackBannerHolder.data != null) {
        if (TextUtils.equals(crackBannerHolder.data.tabId, TopGameTabItem.RECOMMEND_TAB_APPID)) {
          ReportConfig.newBuilder("10010205")
              .setPosition(String.valueOf(crackBannerHolder.data.pos + 1))
              .report();
        } else {
          ReportConfig.newBuilder("10040803")
              .setPosition(String.valueOf(crackBannerHolder.data.pos + 1))
              .report();
        }
      }
    }
  }

  /**
   * data is null until a bind with an image, and again after a bind without one. Attach reporting
   * depends on that null check.
   */
  public static class CrackBannerHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView bannerPic;
    CrackBannerData data;

    CrackBannerHolder(SimpleDraweeView itemView) {
      super(itemView);
      bannerPic = itemView;
    }

    void setData(CrackBannerData data) {
      this.data = data;
    }
  }
}
