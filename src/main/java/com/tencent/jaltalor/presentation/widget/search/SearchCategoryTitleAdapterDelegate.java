/*
 * Renders the category title rows of a search result list as one delegate among several, claiming
 * only positions whose item is a SearchResultTitle. Each bind first resets the title to the
 * first-level style, then restyles it, sets padding and decides icon and count visibility by
 * searchResultType. Each bind also sends a block exposure report when the type has an operId and
 * ExposureRecorder has not yet recorded it. Clicks on the icon or the whole row go to a single
 * shared handler, which reads the bound title from the view's tag and forwards it to the
 * registered TitleClickListenter.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchResultTitle;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.data.model.search.SearchedSeriesItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * 搜索结果分类标题的 adapter delegate
 */
public class SearchCategoryTitleAdapterDelegate extends AdapterDelegate<List<ISearchItem>> implements View.OnClickListener {

  /**
   * Used for resources and dp conversion during binding, and to build the inflater.
   */
  private Activity mActivity;
  private LayoutInflater mInflater;

  /**
   * May be null; onClick then drops every click.
   */
  private TitleClickListenter mTitleClickListenter;
  /**
   * Keyed by searchResultType. A type with no entry, such as 18, gets null from get and so never
   * sends an exposure report.
   */
  private SparseArray<String> operIdMap = new SparseArray<>();

  public SearchCategoryTitleAdapterDelegate(Activity activity) {
    // 结果类型 -> 曝光上报的 operId
    operIdMap.put(1, "25010301");
    operIdMap.put(3, "25010201");
    operIdMap.put(13, "25010401");
    operIdMap.put(10, "25020101");
    operIdMap.put(5, "160005012040");
    operIdMap.put(6,"160005012010");

    operIdMap.put(7,"160005012100");
    operIdMap.put(8,"25020122");
    operIdMap.put(14,"160005012070");
    operIdMap.put(16,"25040901");
    operIdMap.put(17,"160005012130");

    // The inflater is created once here and reused for every holder.
    mActivity = activity;
    mInflater = LayoutInflater.from(activity);
  }

  @Override
  protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
    // The casts in onBindViewHolder rely on this check, because this delegate is only asked to
    // bind positions it claims here.
    return items.get(position) instanceof SearchResultTitle;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    TitleViewHolder holder = new TitleViewHolder(mInflater.inflate(R.layout.search_result_title,parent,false));
    // The delegate itself is the listener for both views, so onClick tells them apart by view id.
    // A tap on the row reaches onTotalTitleClick only if the layout's root view has the id
    // title_layout.
    holder.iconView.setOnClickListener(this);
    holder.itemView.setOnClickListener(this);
    return holder;
  }

  @Override
  protected void onBindViewHolder(@NonNull List<ISearchItem> items, final int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    // Out-of-range positions bind nothing and leave the holder as it was.
    if(position >= 0 && position < items.size()) {
      TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
      SearchResultTitle resultTitle = (SearchResultTitle) items.get(position);
      titleViewHolder.titleView.setText(resultTitle.searchResultTitle);
      // Holders are recycled, so the tag must be reset on every bind or a click would report the
      // previously bound title.
      titleViewHolder.iconView.setTag(resultTitle);
      titleViewHolder.itemView.setTag(resultTitle);
      // Color, size and typeface are reset to the first-level style on every bind, because a
      // recycled holder keeps the last type's style. Types 1, 3, 13 and 18 then switch to the
      // second-level style below.
      titleViewHolder.titleView.setTextColor(mActivity.getResources().getColor(R.color.first_level_text_color));
      titleViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mActivity.getResources().getDimensionPixelSize(R.dimen.first_level_text_size));
      titleViewHolder.titleView.setTypeface(Typeface.DEFAULT_BOLD);
      // Stays 0 for type 1, for types 7 and 8, and for any type the chain does not list.
      int titlePadingBottom = 0;

      // 按结果类型设置标题底部边距和文字样式
      if(resultTitle.searchResultType == 5) {
        // Type 5 gets the value dp2pxInt returns for 15, which becomes the bottom padding below.
        titlePadingBottom = DensityUtil.dp2pxInt(mActivity,15);
      } else if(resultTitle.searchResultType == 6) {
        titlePadingBottom = DensityUtil.dp2pxInt(mActivity,5);
      } else if(resultTitle.searchResultType == 7 || resultTitle.searchResultType == 8) {
        titlePadingBottom = 0;
      } else if (resultTitle.searchResultType == 1) {
        titleViewHolder.titleView.setTextColor(mActivity.getResources().getColor(R.color.second_level_text_color));
        titleViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mActivity.getResources().getDimensionPixelSize(R.dimen.second_level_text_size));
      } else if (resultTitle.searchResultType == 3) {
        titlePadingBottom = DensityUtil.dp2pxInt(mActivity,5);
        // Only type 3 touches titleIconView.
        titleViewHolder.titleIconView.setVisibility(View.GONE);
        titleViewHolder.titleView.setTextColor(mActivity.getResources().getColor(R.color.second_level_text_color));
        titleViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mActivity.getResources().getDimensionPixelSize(R.dimen.second_level_text_size));
      } else if (resultTitle.searchResultType == 13) {
        titlePadingBottom = DensityUtil.dp2pxInt(mActivity,10);
        titleViewHolder.titleView.setTextColor(mActivity.getResources().getColor(R.color.second_level_text_color));
        titleViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mActivity.getResources().getDimensionPixelSize(R.dimen.second_level_text_size));
      } else if (resultTitle.searchResultType == 14) {
        titlePadingBottom = DensityUtil.dp2pxInt(mActivity,10);
      } else if (resultTitle.searchResultType == 17) {
        titlePadingBottom = DensityUtil.dp2pxInt(mActivity,0);
      } else if (resultTitle.searchResultType == 18) {
        titlePadingBottom = DensityUtil.dp2pxInt(mActivity,15);
        titleViewHolder.titleView.setTextColor(mActivity.getResources().getColor(R.color.second_level_text_color));
        titleViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mActivity.getResources().getDimensionPixelSize(R.dimen.second_level_text_size));
      }
      // Left, top and right always use the value for 15, and only the bottom padding varies by
      // type.
      titleViewHolder.itemView.setPadding(DensityUtil.dp2pxInt(mActivity,15), DensityUtil.dp2pxInt(mActivity,15),
          DensityUtil.dp2pxInt(mActivity,15), titlePadingBottom);

      // icon的展示
      if(resultTitle.searchResultType == 3 || resultTitle.searchResultType == 5
          || resultTitle.searchResultType == 6 || resultTitle.searchResultType == 7
          || resultTitle.searchResultType == 8 || resultTitle.searchResultType == 17) {
        // Within this icon group only type 3 shows the delete drawable; the others get no
        // drawable, which the count block below may replace with the arrow.
        if(resultTitle.searchResultType == 3) {
          titleViewHolder.iconView.setImageResource(R.drawable.btn_delete);
        } else {
          titleViewHolder.iconView.setImageDrawable(null);
        }

        // A title marked as the end hides its icon here, but for every type except 3 the count
        // block below decides the final visibility.
        if(resultTitle.mIsEnd) {
          titleViewHolder.iconView.setVisibility(View.GONE);
        } else {
          titleViewHolder.iconView.setVisibility(View.VISIBLE);
        }
      } else {
        titleViewHolder.iconView.setVisibility(View.GONE);
      }
      // For every type but 3 and 1, this block runs after the icon block and overrides it. A
      // non-empty searchCount shows the count with the right arrow and forces the icon visible
      // even when mIsEnd is set. An empty count hides both. Types 1 and 3 hide countView and
      // leave the icon as set above.
      if(resultTitle.searchResultType != 3 && resultTitle.searchResultType != 1) {
        if(!Checker.isEmpty(resultTitle.searchCount)) {
          titleViewHolder.countView.setText(resultTitle.searchCount);
          titleViewHolder.iconView.setImageResource(R.drawable.common_arrow_right);
          titleViewHolder.countView.setVisibility(View.VISIBLE);
          titleViewHolder.iconView.setVisibility(View.VISIBLE);
        } else {
          titleViewHolder.countView.setText("");
          titleViewHolder.countView.setVisibility(View.GONE);
          titleViewHolder.iconView.setVisibility(View.GONE);
        }
      } else {
        // Types 1 and 3 never show a count, and their text is cleared so a recycled count does not
        // linger.
        titleViewHolder.countView.setText("");
        titleViewHolder.countView.setVisibility(View.GONE);
      }

      // SparseArray.get returns null for an unmapped type, and TextUtils.isEmpty(null) is true, so
      // those types skip reporting.
      String operId = operIdMap.get(resultTitle.searchResultType);
      // The report is sent only while ExposureRecorder.hasExposure(operId) returns false.
      if(!TextUtils.isEmpty(operId) && !ExposureRecorder.hasExposure(operId)) {
        //区块曝光
        if (resultTitle.searchResultType == 16) {
          // Stays an empty string unless obj is a SearchedSeriesItem; the + "" turns the numeric
          // seriesId into text.
          String seriesId = "";
          if (resultTitle.obj != null && resultTitle.obj instanceof SearchedSeriesItem) {
            seriesId = ((SearchedSeriesItem)resultTitle.obj).seriesId + "";
          }
          // Type 16 reports the series id as the url and sets no team id, unlike the branch below.
          ReportConfig.newBuilder(operId)
              .setExtras(SearchTrace.id)
              .setRaceId(ExposureRecorder.getExposureCount(resultTitle.searchResultType) + "")
              .setMatchId(ExposureRecorder.SearchResultBlockPos++ + "")
              .setUrl(seriesId)
              .report();
        } else {
          // Type 14 sends an extra report before its own, with the race id taken from
          // getExposureCount(15). Each report post-increments the static SearchResultBlockPos, so
          // type 14 uses two positions: with the counter at 4, the extra report sends 4, the type
          // 14 report sends 5, and the counter ends at 6.
          if (resultTitle.searchResultType == 14) {
            ReportConfig.newBuilder("25040601")
                .setExtras(SearchTrace.id)
                .setRaceId(ExposureRecorder.getExposureCount(15) + "")
                .setMatchId(ExposureRecorder.SearchResultBlockPos++ + "")
                .report();
          }
          // The team id is "2" when getExposureRecomm returns true for this type, otherwise "1".
          ReportConfig.newBuilder(operId)
              .setExtras(SearchTrace.id)
              .setRaceId(ExposureRecorder.getExposureCount(resultTitle.searchResultType) + "")
              .setMatchId(ExposureRecorder.SearchResultBlockPos++ + "")
              .setTeamId(ExposureRecorder.getExposureRecomm(resultTitle.searchResultType) ? "2" : "1")
              .report();
        }
      }
    }
  }

  @Override
  public void onClick(View v) {
    // instanceof is false for a null tag, so views that were never bound are ignored as well.
    if(!(v.getTag() instanceof SearchResultTitle) || mTitleClickListenter == null) {
      return;
    }
    // Clicks from views with any other id fall through and do nothing.
    switch (v.getId()) {
      case R.id.icon:
        mTitleClickListenter.onIconClick((SearchResultTitle) v.getTag());
        break;
      case R.id.title_layout:
        mTitleClickListenter.onTotalTitleClick((SearchResultTitle) v.getTag());
        break;
    }
  }

  /**
   * onClick reads the field on each click, so a new listener applies from the next click on.
   */
  public void setTitleClickListenter(TitleClickListenter titleClickListenter) {
    mTitleClickListenter = titleClickListenter;
  }

  /**
   * Caches the row's subviews by id once per holder, so binding does not look them up again.
   */
  private static class TitleViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    ImageView iconView;
    ImageView titleIconView;
    TextView countView;

    TitleViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.title);
      iconView = itemView.findViewById(R.id.icon);
      titleIconView = itemView.findViewById(R.id.title_icon);
      countView = itemView.findViewById(R.id.count);
    }
  }

  /**
   * Receives the SearchResultTitle taken from the clicked view's tag.
   */
  public interface TitleClickListenter {
    void onIconClick(SearchResultTitle resultTitle);
    void onTotalTitleClick(SearchResultTitle resultTitle);
  }
}
