/*
 * Builds the category tab strip for a GameManagerCategoryItem row: dividers above, a scrolling
 * indicator with a right-edge shadow, and a thin divider below. The mNewCreate flag is shared
 * between creation, binding and switchToFirstPage, and it makes a bind install a fresh
 * CategoryIndicatorAdapter only after a new holder was made or a reset was requested. mIndicator
 * keeps the most recently created indicator so switchToFirstPage can reset its selection from
 * outside the adapter.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement.delegate;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerCategoryItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.IGameManagerItem;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.CategoryIndicatorAdapter;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.indicator.ColorBar;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;

import java.util.List;

public class GameManagerCategoryDelegate extends AdapterDelegate<List<IGameManagerItem>> {

  private GameManagerViewModel mGameManagerViewModel;

  private ScrollIndicatorView mIndicator;

  /**
   * When true, the next bind of a category row installs a new adapter and clears the flag. When
   * false, binds leave the existing tabs untouched.
   */
  private boolean mNewCreate = false; // 新添加item

  private Indicator.OnItemSelectedListener mOnItemSelectedListener;

  /**
   * The listener is only passed on when a holder is created, so it must be set before the row's
   * holder is made to have any effect.
   */
  @SuppressWarnings("unused")
  public void setOnItemSelectedListener(Indicator.OnItemSelectedListener onItemSelectedListener) {
    mOnItemSelectedListener = onItemSelectedListener;
  }

  public GameManagerCategoryDelegate(GameManagerViewModel gameManagerViewModel) {
    mGameManagerViewModel = gameManagerViewModel;
  }

  @Override
  protected boolean isForViewType(@NonNull List<IGameManagerItem> items, int position) {
    return items.get(position) instanceof GameManagerCategoryItem;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // Marks that the next bind must fill this new indicator, which otherwise has no adapter.
    mNewCreate = true;
    final Context context = parent.getContext();
    LinearLayout rootView = new LinearLayout(context);
    rootView.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    rootView.setOrientation(LinearLayout.VERTICAL);

    // A 10dp band in the content background colour sits above a 12dp band in the divider colour,
    // separating the strip from the row before it.
    View topDivider = getDivider(context, DensityUtil.dp2pxInt(context, 10), R.color.common_content_bg_color);
    View dividerSpace = getDivider(context, DensityUtil.dp2pxInt(context, 12), R.color.common_item_divider_color);
    FrameLayout frameLayout = new FrameLayout(context);
    frameLayout.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // indicator
    final int tabDistance = DensityUtil.dp2pxInt(context, 30);
    // Tabs are 30dp apart, the last tab gets 20dp of extra padding, and the first gets half the
    // tab distance, i.e. 15dp.
    final int tabFixedLeftPadding = DensityUtil.dp2pxInt(context, 20);
    final int indicatorHeight = DensityUtil.dp2pxInt(context, 45);
    ScrollIndicatorView scrollIndicatorView = new ScrollIndicatorView(context);
    scrollIndicatorView.setId(R.id.game_manager_indicator);
    scrollIndicatorView
        .setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight));
    // Sets the highlight colour and black as the two tab text colours.
    scrollIndicatorView.setPairColor(BaseApplication.getApplicationContext().getResources()
            .getColor(R.color.white_bg_highlight_txt_color),
        BaseApplication.getApplicationContext().getResources().getColor(R.color.black));

    // The scroll bar under the selected tab uses the highlight colour and is 2dp high, measured
    // against the application context's density.
    ColorBar sc = new ColorBar(context,
        BaseApplication.getApplicationContext().getResources().getColor(R.color.white_bg_highlight_txt_color),
        DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 2));
    scrollIndicatorView.setScrollBar(sc);
    scrollIndicatorView.setItemDistance(tabDistance);
    scrollIndicatorView.setLastItemPadding(tabFixedLeftPadding);
    scrollIndicatorView.setFirstItemPadding(tabDistance / 2);
    if (mOnItemSelectedListener != null) {
      scrollIndicatorView.setOnItemSelectListener(mOnItemSelectedListener);
    }

    // The shadow is 70dp wide and pinned to the right edge over the full height of the indicator.
    final int radientWidth = DensityUtil.dp2pxInt(context, 70);
    // 右侧阴影遮罩
    final View shadowView = new View(context);
    FrameLayout.LayoutParams lp =
        new FrameLayout.LayoutParams(radientWidth, FrameLayout.LayoutParams.MATCH_PARENT);
    lp.gravity = Gravity.RIGHT;
    shadowView.setLayoutParams(lp);
    shadowView.setBackgroundResource(R.drawable.game_tag_shadow_right);
    scrollIndicatorView.setOnIndicatorScrollListener(new Indicator.OnIndicatorScrollListener() {
      @Override
      public void onScrollStatus(MotionEvent event, int indicateType) {
        // A type of -1 leaves the shadow as it is; 2 hides it; any other value shows it.
        if (indicateType != -1) {
          if (indicateType == 2) {
            shadowView.setVisibility(View.GONE);
          } else {
            shadowView.setVisibility(View.VISIBLE);
          }
        }
      }
    });

    // The shadow is added after the indicator, so the FrameLayout draws it on top of the tabs.
    frameLayout.addView(scrollIndicatorView);
    frameLayout.addView(shadowView);
    View bottomDivider = getDivider(context, DensityUtil.dp2pxInt(context, 0.5f), R.color.common_item_divider_color);
    rootView.addView(topDivider);
    rootView.addView(dividerSpace);
    rootView.addView(frameLayout);
    rootView.addView(bottomDivider);
    final IndicatorHolder holder = new IndicatorHolder(rootView);
    holder.indicator = scrollIndicatorView;
    // Only the last created indicator is remembered; earlier holders are not reachable through
    // switchToFirstPage.
    mIndicator = scrollIndicatorView;
    return holder;
  }

  /**
   * Builds a full-width strip of the given pixel height in a colour resolved from the resource id.
   */
  @NonNull
  private View getDivider(Context context, int height, int color) {
    View dividerTop = new View(context);
    dividerTop.setLayoutParams(
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    dividerTop.setBackgroundColor(context.getResources().getColor(color));
    return dividerTop;
  }

  @Override
  protected void onBindViewHolder(@NonNull List<IGameManagerItem> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    if (position < 0 || position >= items.size()) {
      return;
    }
    IGameManagerItem item = items.get(position);
    if (item instanceof GameManagerCategoryItem) {
      if (holder instanceof IndicatorHolder) {
        // The adapter is set once per creation or reset. A later bind of the same holder keeps its
        // tabs even if the item's list differs.
        if (mNewCreate) {
          mNewCreate = false;
          ScrollIndicatorView indicator = ((IndicatorHolder) holder).indicator;
          CategoryIndicatorAdapter adapter = new CategoryIndicatorAdapter(indicator.getContext());
          indicator.setAdapter(adapter);
          adapter.refreshItems(((GameManagerCategoryItem) item).getList());
        }
      }
    }
  }

  /**
   * Selects the first tab without animation and raises mNewCreate, so the next bind of the
   * category row rebuilds the tabs. Does nothing before any holder exists.
   */
  public void switchToFirstPage() {
    if (mIndicator != null) {
      mNewCreate = true;
      mIndicator.setCurrentItem(0, false);
    }
  }

  private static class IndicatorHolder extends RecyclerView.ViewHolder {

    public ScrollIndicatorView indicator;

    IndicatorHolder(View itemView) {
      super(itemView);
    }
  }
}
