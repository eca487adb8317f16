/*
 * Builds a horizontal, scrollable strip of game tags and keeps its selection in step with a
 * SecondLevelTagData item. onCreateViewHolder stacks a 45dp ScrollIndicatorView, a right-edge
 * shadow and a bottom divider in one RelativeLayout, and hides the shadow based on scroll status.
 * onBindViewHolder works out the selected position from selectedId and selectedSubId, syncs the
 * selected tag's selectedLeafTagId, and installs an indicator adapter that builds one capsule view
 * per dataList entry. It then moves the indicator to that position and installs a selection
 * listener. The adapter and listener closures share the same tagData: a user selection writes
 * selectedId back into it and forwards the event to GameTagViewChangeListener.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.List;

public class LiveIndexGameTagAdapterDelegate extends AdapterDelegate<List<Object>> {
  private static final String TAG = "LiveIndexGameTagAdapterDelegate";
  /**
   * Notified on every tag selection when not null.
   */
  private GameTagViewChangeListener mGameTagViewChangerListener;
  /**
   * Null when the one-argument constructor is used; it is checked before each call.
   */
  private GameTagViewScrollListener mGameTagViewScrollListener;
  public int adapterType;

  public LiveIndexGameTagAdapterDelegate(GameTagViewChangeListener listener) {
    this(listener, null);
  }

  public LiveIndexGameTagAdapterDelegate(GameTagViewChangeListener gameTagViewChangeListener, GameTagViewScrollListener mGameTagViewScrollListener) {
    this.mGameTagViewChangerListener = gameTagViewChangeListener;
    this.mGameTagViewScrollListener = mGameTagViewScrollListener;
  }

  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    Object item = items.get(position);
    return item instanceof ItemViewConfig && ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_GAME_TAG;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

    // This container becomes the holder's itemView, because GameTagViewHolder takes the
    // indicator's parent.
    RelativeLayout relativeLayout = new RelativeLayout(parent.getContext());
    ViewGroup.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    relativeLayout.setLayoutParams(rlLayoutParams);

    ScrollIndicatorView view = new ScrollIndicatorView(parent.getContext(), null);
    // The 45dp height matches the shadow height and the tag row height set in getView.
    ViewGroup.LayoutParams vLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(parent.getContext(), 45));
    view.setLayoutParams(vLayoutParams);
    view.setPairColor(parent.getResources().getColor(R.color.black), parent.getResources().getColor(R.color.black));
    view.setItemDistance(DensityUtil.dp2pxInt(parent.getContext(), 15));
    view.setFirstItemPadding(DensityUtil.dp2pxInt(parent.getContext(), 7.5f));
    view.setLastItemPadding(DensityUtil.dp2pxInt(parent.getContext(), 7.5f));



    // The indicator is added first, so the shadow and divider added later draw on top of it.
    relativeLayout.addView(view);

    //阴影效果
    View shadowView = new View(parent.getContext());
    shadowView.setBackgroundResource(R.drawable.game_tag_shadow_right);
    RelativeLayout.LayoutParams shadowLayoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2pxInt(parent.getContext(), 70), DensityUtil.dp2pxInt(parent.getContext(), 45));
    // The 70dp-wide shadow is pinned to the right edge and overlays the last 70dp of the strip.
    shadowLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    shadowView.setLayoutParams(shadowLayoutParams);

    relativeLayout.addView(shadowView);

    View divideView = new View(parent.getContext());
    RelativeLayout.LayoutParams dividerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(parent.getContext(), 0.5f));
    // The thin divider is pinned to the bottom of the container, across its full width.
    dividerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    divideView.setLayoutParams(dividerLayoutParams);
    divideView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.common_item_divider_color));

    relativeLayout.addView(divideView);

    view.setOnIndicatorScrollListener(new Indicator.OnIndicatorScrollListener() {
      @Override
      public void onScrollStatus(MotionEvent event, int status) {
        // status 2 hides the right shadow, status -1 leaves it unchanged
        if (status != -1) {
          if (status == 2) {
            shadowView.setVisibility(View.GONE);
          } else {
            shadowView.setVisibility(View.VISIBLE);
          }
        }

        // This is forwarded on every scroll callback, including status -1.
        if (mGameTagViewScrollListener != null) {
          mGameTagViewScrollListener.onScrollChanged();
        }
      }
    });

    // The background goes on the container, not the indicator, so it also shows behind the shadow
    // and divider.
    if (adapterType == 1) {
      //设置内容背景色
        relativeLayout.setBackgroundResource(R.color.common_content_bg_color);
    }

    // The indicator was added to relativeLayout above; GameTagViewHolder reads getParent, so this
    // call must come after addView.
    return new GameTagViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    if (!(holder instanceof GameTagViewHolder)) {
      return;
    }
    Object item = items.get(position);

    if (!(item instanceof ItemViewConfig)) {
      return;
    }
    ItemViewConfig itemViewConfig = (ItemViewConfig) item;
    if (!(itemViewConfig.data instanceof SecondLevelTagData)) {
      return;
    }


    SecondLevelTagData tagData = (SecondLevelTagData) itemViewConfig.data;
    GameTagViewHolder gameTagViewHolder = (GameTagViewHolder) holder;

    // selectedPosition is used both to pick selectTag and for setCurrentItem below.
    int selectedPosition = tagData.getselectedTagPosByRequestId(tagData.selectedId, tagData.selectedSubId);
    // item1 is the tag matched by the selected id and sub id across dataList, while selectTag is
    // the top-level entry at selectedPosition.
    SecondLevelTagData.SecondLevelTagItem item1 = SecondLevelTagData.getTagByTagsIdAndSubTag(tagData.dataList, tagData.selectedId, tagData.selectedSubId);
    SecondLevelTagData.SecondLevelTagItem selectTag = tagData.getByIndex(selectedPosition);
    // The leaf id is written only when both lookups succeed; otherwise selectedLeafTagId keeps its
    // earlier value.
    if (selectTag != null && item1 != null) {
      // If the match is the tag's default leaf, the id is reset to 0, so getView shows the plain
      // tagName. Any other match stores its tagId, so getView finds that leaf and shows its path
      // name.
      if (selectTag.getDefaultLeaf() == item1) {
        selectTag.selectedLeafTagId = 0;
      } else {
        selectTag.selectedLeafTagId = item1.tagId;
      }
    }
    // A new adapter is installed on every bind and closes over this bind's tagData.
    gameTagViewHolder.gameTagView.setAdapter(new Indicator.IndicatorAdapter() {
      @Override
      public int getCount() {
        // The count is read from dataList each time it is asked for, not copied at bind time.
        return tagData.dataList.size();
      }

      @Override
      public View getView(int position, View itemView, ViewGroup parentViewGroup) {

        // The itemView argument is not reused; getView builds a new view tree on every call.
        SecondLevelTagData.SecondLevelTagItem item = tagData.dataList.get(position);


          Context context = parentViewGroup.getContext();

          // The FrameLayout wraps a 45dp-high RelativeLayout with centre-vertical gravity, so the
          // capsule sits vertically centred in the strip.
          FrameLayout fl = new FrameLayout(context);
          ViewGroup.LayoutParams lp0 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          fl.setLayoutParams(lp0);

          RelativeLayout rl = new RelativeLayout(context);
          ViewGroup.LayoutParams rlLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2pxInt(context, 45));
          rl.setLayoutParams(rlLayoutParams);

          rl.setGravity(Gravity.CENTER_VERTICAL);


          BaseTextView textView = new BaseTextView(parentViewGroup.getContext());
          // Every tag's text view gets this same id.
          textView.setId(R.id.secondary_capsule_live);
          textView.setText(item.tagName);
          textView.setGravity(Gravity.CENTER);
          textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
          textView.setTextColor(Color.BLACK);
          textView.setBackgroundResource(R.drawable.white_ext_checkbox_bg_no_size);
          ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);

          textView.setLayoutParams(layoutParams);
          textView.setPadding(DensityUtil.dp2pxInt(parentViewGroup.getContext(), 10), 0,
              DensityUtil.dp2pxInt(parentViewGroup.getContext(), 10), 0);



          // Only tags with leaf levels get the arrow. Their label switches to the leaf path only
          // when selectedLeafTagId names a child that is not the default leaf; otherwise tagName
          // stays.
          if (item.getMaxLeafLevel() > 0) {

            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tag_arrow, 0);

            SecondLevelTagData.SecondLevelTagItem leafTagItem = item.getChildByTagId(item.selectedLeafTagId);
            if (leafTagItem != null && item.getDefaultLeaf() != leafTagItem) {
              textView.setText(item.getChildTagPathName(leafTagItem));
            }

          }

          rl.addView(textView);
          fl.addView(rl);


          return fl;

          }
    });
    // This is set after setAdapter, so the position refers to the new adapter's items.
    gameTagViewHolder.gameTagView.setCurrentItem(selectedPosition, false);
    GLog.i(TAG, "currentItem which is going to set: tagid: " + tagData.selectedId + ", position: " + selectedPosition);
    // The listener captures this bind's tagData and position, so a rebind replaces both.
    gameTagViewHolder.gameTagView.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
      @Override
      public void onItemSelected(View selectItemView, int selectPosition, int preSeclectedPosition) {
        // Only selectedId is updated here; selectedSubId keeps whatever it held.
        tagData.selectedId = tagData.dataList.get(selectPosition).tagId;
        GLog.i(TAG, "item which is selected: tagid: " + tagData.selectedId + ", selectPosition: " + selectPosition + ", preSeclectedPosition: " + preSeclectedPosition);
        if (mGameTagViewChangerListener != null) {
          // position is the adapter position captured at bind time, and selectPosition is the tag
          // index within the strip.
          mGameTagViewChangerListener.onGameTagChanged(position, selectItemView, selectPosition, tagData.dataList.get(selectPosition), preSeclectedPosition);

        }
      }
    });

  }

  public interface GameTagViewChangeListener {
    void onGameTagChanged(int adapterPosition, View currentTagView, int position, SecondLevelTagData.SecondLevelTagItem currentTagItem, int preSelectTagPosition);
  }

  public interface GameTagViewScrollListener {
    void onScrollChanged();
  }

  /**
   * itemView is the container built in onCreateViewHolder, not the indicator itself, which is kept
   * separately for binding.
   */
  public static class GameTagViewHolder extends RecyclerView.ViewHolder {
    ScrollIndicatorView gameTagView;

    GameTagViewHolder(ScrollIndicatorView v) {
      super((View) v.getParent());
      this.gameTagView = v;
    }
  }


}
