/*
 * Turns a mixed list of objects into the rows of a schedule list and keeps a per-type pixel height
 * cache, so callers can add up the heights of rows that are not on screen. Each element's runtime
 * type picks its row type in getItemViewType: Integer is a divider whose value is its pixel
 * height, String is a title, ScheduleItem is a card, Boolean is the loading footer, and anything
 * else is a spacer. setItems replaces the list, adds a footer flag to long lists and refreshes the
 * view. onCreateViewHolder and onBindViewHolder build and fill each row, then call
 * measureItemHeight, which stores the first measured height of each type in itemHeights (index =
 * view type; the spacer slot is preset). getHeightBetween adds up those cached heights through
 * getItemHeight, and hasMeasuredTitleAndCard reports whether the two main row types have been
 * measured yet.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.league.ScheduleItem;
import com.tencent.jaltalor.databinding.LeagueScheduleTitleLayoutBinding;
import com.tencent.jaltalor.databinding.ScheduleCardLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;

import java.util.ArrayList;

/**
 * 联赛首页排期适配器
 */

public class LeagueHomeScheduleAdapter extends RecyclerView.Adapter {

  public static final int TYPE_NONE = -1;

  public static final int TYPE_SPACER = 0;

  public static final int TYPE_TITLE = 1;

  public static final int TYPE_DIVIDER = 2;// 分割线

  public static final int TYPE_SCHEDULE = 3;

  public static final int TYPE_LOADING = 4;

  private static final String TAG = "LeagueHomeScheduleAdapter";

  /**
   * 10dp converted to pixels once, when the class loads, through the application context. At
   * density 3 this is 30px. Spacers are never measured, so itemHeights starts with this value in
   * slot 0.
   */
  public static final int SPACER_HEIGHT = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 10.0f);

  /**
   * The element types here, not separate fields, decide each row's layout. Null elements are
   * skipped when binding and are treated as spacers when typing.
   */
  ArrayList<Object> items = new ArrayList<>();

  /**
   * Passed to every ScheduleCardViewModel created during binding.
   */
  private int scheduleType;

  /**
   * 存储每个类型的view的高度
   */
  public int[] itemHeights = new int[]{SPACER_HEIGHT, 0, 0, 0, 0};

  public LeagueHomeScheduleAdapter(int scheduleType) {
    this.scheduleType = scheduleType;
  }

  /**
   * Title and card rows hold a data binding; divider, spacer and loading rows hold a plain
   * contentView. viewType is stored so binding switches on the created type instead of looking it
   * up again.
   */
  class ItemViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;

    public int viewType;

    public View contentView;

    public ItemViewHolder(ViewDataBinding binding, int viewType) {
      super(binding.getRoot());
      this.binding = binding;
      this.viewType = viewType;
    }

    public ItemViewHolder(View view, int viewType) {
      super(view);
      this.contentView = view;
      this.viewType = viewType;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (parent == null) {
      return null;
    }
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case TYPE_TITLE:
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.league_schedule_title_layout, parent, false);
        binding.getRoot().setBackgroundColor(BaseApplication.getBaseApplication().getApplication().getResources().getColor(R.color.common_content_bg_color));
        return new ItemViewHolder(binding, viewType);
      case TYPE_SCHEDULE:
        ViewDataBinding scheduleCardLayoutBinding = DataBindingUtil.inflate(inflater, ScheduleCardViewModel.getLayoutId(), parent, false);
        scheduleCardLayoutBinding.getRoot().setBackgroundColor(BaseApplication.getBaseApplication().getApplication().getResources().getColor(R.color.common_content_bg_color));
        return new ItemViewHolder(scheduleCardLayoutBinding, viewType);
      case TYPE_DIVIDER:
        View dividerView = new View(parent.getContext());
        dividerView.setBackgroundColor(BaseApplication.getBaseApplication().getApplication().getResources().getColor(R.color.common_content_bg_color));
        return new ItemViewHolder(dividerView, viewType);
      case TYPE_SPACER:
        View spacerView = new View(parent.getContext());
        spacerView.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SPACER_HEIGHT);
        spacerView.setLayoutParams(params);
        return new ItemViewHolder(spacerView, viewType);
      case TYPE_LOADING:
        LoadingFooter loadingFooter = new LoadingFooter(parent.getContext());
        loadingFooter.setState(2, true);
        loadingFooter.findViewById(R.id.loading_view).setBackgroundColor(parent.getResources().getColor(R.color.blank_color));
        // The footer is measured at creation because onBindViewHolder has no case for
        // TYPE_LOADING.
        measureItemHeight(viewType, loadingFooter);
        return new ItemViewHolder(loadingFooter, viewType);
    }
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Out-of-range positions and null entries leave the holder as it was.
    if (items == null || position < 0 || position >= items.size() || items.get(position) == null) {
      return;
    }
    if (holder instanceof ItemViewHolder) {
      ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
      Object obj = items.get(position);
      // Both the item class and the binding class are checked, so an item that does not match its
      // holder's type leaves the view unchanged.
      switch (itemViewHolder.viewType) {
        case TYPE_TITLE:
          if (obj instanceof String && itemViewHolder.binding instanceof LeagueScheduleTitleLayoutBinding) {
            ((LeagueScheduleTitleLayoutBinding) itemViewHolder.binding).scheduleTitle.setText((String) obj);
            // Measured after the text is set, but only the first title ever measured is cached, so
            // all titles are assumed to be as tall as that one.
            measureItemHeight(itemViewHolder.viewType, itemViewHolder.binding.getRoot());
          }
          break;
        case TYPE_SCHEDULE:
          if (obj instanceof ScheduleItem && itemViewHolder.binding instanceof ScheduleCardLayoutBinding) {
            ScheduleItem scheduleItem = (ScheduleItem) obj;
            ScheduleCardViewModel model = new ScheduleCardViewModel(scheduleItem);
            model.setScheduleType(scheduleType);
            model.prepare();
            // 下一项不是赛程卡片时，标记为该组的最后一张
            if (position + 1 >= items.size()) {
              model.markLastInGroup();
            } else if (!(items.get(position + 1) instanceof ScheduleItem)) {
              model.markLastInGroup();
            }
            itemViewHolder.binding.setVariable(ScheduleCardViewModel.getVariableId(), model);
            // Applies the binding now, so the measure that follows sees the filled layout rather
            // than an empty one.
            itemViewHolder.binding.executePendingBindings();
            measureItemHeight(itemViewHolder.viewType, itemViewHolder.binding.getRoot());
          }
          break;
        case TYPE_DIVIDER:
          if (obj instanceof Integer && itemViewHolder.contentView != null) {
            // The Integer is used directly as a pixel height. Every bind sets fresh full-width
            // params, because recycled divider views may have had a different height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)obj);
            itemViewHolder.contentView.setLayoutParams(params);
          }
          break;
      }
    }
  }

  /**
   * Measures at full screen width with an unspecified height mode, so the view picks its own
   * height, then adds the vertical margins. Example: 120px measured plus 8px top and 8px bottom
   * margins caches 136. Views without layout params are skipped. A slot that is still 0 is tried
   * again on the next call.
   */
  private void measureItemHeight(int viewType, View contentView) {
    if (viewType < 0 || viewType >= itemHeights.length) {
      return;
    }
    // 测量view，并且计算指定viewType的高度
    if (contentView == null || contentView.getLayoutParams() == null) {
      return;
    }
    // Once a type's slot is nonzero it is never measured again, not even after setItems.
    if (itemHeights[viewType] == 0) {
      contentView.measure(View.MeasureSpec.makeMeasureSpec(contentView.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(contentView.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED));
      itemHeights[viewType] = contentView.getMeasuredHeight();
      // 把view的margin计算进高度中
      ViewGroup.LayoutParams currentLayoutParams = contentView.getLayoutParams();
      if (currentLayoutParams instanceof ViewGroup.MarginLayoutParams) {
        itemHeights[viewType] += ((ViewGroup.MarginLayoutParams)currentLayoutParams).topMargin + ((ViewGroup.MarginLayoutParams)currentLayoutParams).bottomMargin;
      }
    }
  }

  /**
   * 指定items中index范围内的item的高度和
   * @param fromIndex 包含
   * @param endIndex 不包含
   * @return 负数表示end-start返回的是个负数
   */
  public int getHeightBetween(int fromIndex, int endIndex) {
    // fromIndex must be below size, but endIndex may equal size, because it is exclusive. Equal
    // indices or any out-of-range index give 0.
    if (fromIndex == endIndex || fromIndex < 0 || fromIndex >= items.size() || endIndex < 0 || endIndex > items.size()) {
      return 0;
    }
    int start = fromIndex;
    int end = endIndex;
    // 处理end-start返回负数的情况
    int prefix = endIndex - fromIndex < 0 ? -1 : 1;
    // The indices are swapped so the loop always runs upward, and the sign is put back at the
    // return. Example: with titles cached at 60 and cards at 200, getHeightBetween(3, 1) over
    // ["T", card, card, ...] adds items 1 and 2 to get 400, then returns -400.
    if (endIndex < fromIndex) {
      start = endIndex;
      end = fromIndex;
    }
    int sumHeight = 0;
    for (int index = start; index < end; index++) {
      sumHeight += getItemHeight(index);
    }
    return sumHeight * prefix;
  }

  /**
   * Until this is true, getHeightBetween counts unmeasured titles or cards as 0 and so reports too
   * little.
   */
  public boolean hasMeasuredTitleAndCard() {
    return itemHeights[TYPE_TITLE] != 0 && itemHeights[TYPE_SCHEDULE] != 0;
  }

  /**
   * 获取指定index的item在View中的高度
   */
  private int getItemHeight(int index) {
    // 根据index获取对应item的viewType，尝试从缓存中得到高度
    int itemViewType = getItemViewType(index);
    switch (itemViewType) {
      case TYPE_SPACER:
        return itemHeights[TYPE_SPACER];
      case TYPE_TITLE:
        return itemHeights[TYPE_TITLE];
      case TYPE_DIVIDER:
        // 动态高度的view，实时计算
        int dividerHeight = (int)items.get(index);
        // Dividers are not cached because each carries its own height; the stored value is
        // used as pixels, as in onBindViewHolder.
        return dividerHeight;
      case TYPE_SCHEDULE:
        return itemHeights[TYPE_SCHEDULE];
      case TYPE_LOADING:
        return itemHeights[TYPE_LOADING];
    }
    return 0;
  }

  @Override
  public int getItemCount() {
    // Includes the Boolean footer flag added by setItems.
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Invalid positions are logged and shown as spacers instead of throwing.
    if (items == null || position < 0 || position >= items.size() || items.get(position) == null) {
      Logger.e(TAG, "getItemViewType error, position:" + position + " size:" + (items == null ? -1 : items.size()));
      return TYPE_SPACER;
    }
    Object item = items.get(position);
    // Dividers must be stored as Integer and the footer as Boolean. Any other class falls through
    // to TYPE_SPACER.
    if (item instanceof Integer) {
      return TYPE_DIVIDER;
    } else if (item instanceof String) {
      return TYPE_TITLE;
    } else if (item instanceof ScheduleItem) {
      return TYPE_SCHEDULE;
    } else if (item instanceof Boolean) {
      return TYPE_LOADING;
    }
    return TYPE_SPACER;
  }

  /**
   * The elements are copied into the adapter's own list, so later changes to the caller's list are
   * not seen. The height cache is kept.
   */
  public void setItems(ArrayList<Object> items) {
    this.items.clear();
    this.items.addAll(items);
    // 只有在多于10个item时才在items中添加显示loading的footer标志（后面绑定的时候显示loadingFooter）
    if (this.items.size() > 10) {
      this.items.add(true);
    }
    notifyDataSetChanged();
  }

}
