/*
 * Renders a GameManagerCapsuleList row as a horizontal CommonTagView of text capsules, one per
 * category in the list. The view holder keeps the tag view and the bound capsule list, and the
 * indicator adapter reads that list each time it is called rather than copying it. As a result,
 * rebinding a holder to another list changes what the adapter reports.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement.delegate;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerCapsule;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerCapsuleList;
import com.tencent.jaltalor.data.model.liveindexgamemanager.IGameManagerItem;
import com.tencent.jaltalor.decorators.fragment.tab.view.CommonTagView;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;

import java.util.List;

public class GameManagerCapsuleDelegate extends AdapterDelegate<List<IGameManagerItem>> {

  /**
   * Matches by runtime type only, so position must be a valid index into items; the adapter
   * framework is expected to pass one.
   */
  @Override
  protected boolean isForViewType(@NonNull List<IGameManagerItem> items, int position) {
    return items.get(position) instanceof GameManagerCapsuleList;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // The tag view is the whole item view, so the holder's itemView and tagView are the same
    // object.
    final Context context = parent.getContext();
    CommonTagView tagView = new CommonTagView(context);
    tagView.hideDivider();
    // The row is 34dp tall and capsules sit 2dp apart; both values are converted to whole pixels
    // for the current screen density.
    tagView.setHeight(DensityUtil.dp2pxInt(context, 34));
    tagView.setItemDistance(DensityUtil.dp2pxInt(context, 2));
    final GameManagerCapsuleItemHolder holder = new GameManagerCapsuleItemHolder(tagView);
    holder.tagView = tagView;
    return holder;
  }

  @Override
  protected void onBindViewHolder(@NonNull List<IGameManagerItem> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    // An out-of-range position leaves the holder showing whatever it was last bound to.
    if (position < 0 || position >= items.size()) {
      return;
    }
    IGameManagerItem item = items.get(position);
    if (item instanceof GameManagerCapsuleList) {
      if (holder instanceof GameManagerCapsuleItemHolder) {
        final GameManagerCapsuleItemHolder capsuleHolder = (GameManagerCapsuleItemHolder) holder;
        // The list is stored before the adapter is attached, because both adapter methods
        // dereference capsuleHolder.capsuleList when the tag view calls them.
        capsuleHolder.capsuleList = (GameManagerCapsuleList) item;
        CommonTagView tagView = capsuleHolder.tagView;
        // A fresh adapter is built on every bind, so the tag view rebuilds its capsules from the
        // current list each time.
        tagView.setAdapter(new Indicator.IndicatorAdapter() {
          @Override
          public int getCount() {
            // A holder with no list reports zero capsules, so getView is not asked for any
            // position.
            if (capsuleHolder.capsuleList == null) {
              return 0;
            } else {
              return capsuleHolder.capsuleList.getList().size();
            }
          }

          @Override
          public View getView(int position, View convertView, ViewGroup parent) {
            final Context context = capsuleHolder.tagView.getContext();
            TextView tv = new TextView(context);
            // Each capsule shows the category of the entry at the same position. For example, a
            // list of three entries yields three centred 12dp TextViews.
            tv.setText(capsuleHolder.capsuleList.getList().get(position).getCategory());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv.setBackgroundResource(R.drawable.white_ext_checkbox_bg_no_size);
            // Padding is 10dp left and right only, so the capsule height comes from the tag view's
            // 34dp row and not from the text.
            tv.setPadding(
                DensityUtil.dp2pxInt(context, 10), 0, DensityUtil.dp2pxInt(context, 10), 0);
            // 标签在容器内底部对齐
            if (parent instanceof LinearLayout) {
              ((LinearLayout) parent).setGravity(Gravity.BOTTOM);
            }
            return tv;
          }
        });
        // Restores the list's remembered selection without animation, so a recycled holder does
        // not visibly slide to it.
        tagView.setCurrentItem(capsuleHolder.capsuleList.getCurrentItem(), false);
      }
    }
  }

  /**
   * Holds the tag view and the list last bound to it; both fields are public so the delegate and
   * the anonymous adapter can reach them.
   */
  public static class GameManagerCapsuleItemHolder extends RecyclerView.ViewHolder {

    public CommonTagView tagView;

    public GameManagerCapsuleList capsuleList;

    GameManagerCapsuleItemHolder(View itemView) {
      super(itemView);
    }
  }
}
