/*
 * Shows search results as a list of blank tip rows and demand rows, working on the mListItems list
 * held by CommonListAdapter. getItemViewType maps each item class to a view type,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder fills it. A
 * demand row gets a new SearchDemandViewModel on every bind, built from the keywords, highlight
 * color and click listener stored by the setters, and sends an exposure report when
 * ExposureRecorder has none for that item. The setters do not refresh the list, so new values
 * reach only rows bound after the call.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.personal.ICommonListItem;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.data.model.search.SearchDemandItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.databinding.SearchBlankViewBinding;
import com.tencent.jaltalor.databinding.SearchResultDemandItemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchDemandViewModel;
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter;

import java.util.List;

/**
 * 搜索结果中的点播列表
 */
public class SearchDemandAdapter extends CommonListAdapter {

  /**
   * Passed by reference to every view model built in onBindViewHolder.
   */
  private List<String> mSearchedKeyWords;
  private Context mContext;
  /**
   * Resolved once from resources in the constructor.
   */
  private int mKeyWordColor;
  /**
   * Defaults to false, so reports send team id "1" until setRecomm(true) is called.
   */
  private boolean mIsRecomm;
  private SearchResultDemandAdapterDelegate.OnDemandItemClickListener listener;

  public SearchDemandAdapter(Activity activity) {
    mContext = activity;
    mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
  }

  /**
   * 高亮显示的关键字
   */
  public void setSearchedKeyWords(List<String> keyWord) {
    mSearchedKeyWords = keyWord;
  }

  public void setClickListener(SearchResultDemandAdapterDelegate.OnDemandItemClickListener listener){
    this.listener = listener;
  }

  @Override
  public CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    CommonListViewHolder holder = null;
    // The view types match getItemViewType: 1 is a blank tip and 4 is a demand item. Any other
    // value leaves holder null.
    switch (viewType) {
      case 1: {
        SearchBlankViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_blank_view, parent, false);
        holder = new CommonListViewHolder(binding.getRoot());
        holder.setBinding(binding);
        break;
      }
      case 4: {
        SearchResultDemandItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_result_demand_item, parent, false);
        holder = new CommonListViewHolder(binding.getRoot());
        holder.setBinding(binding);
      }
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(CommonListViewHolder holder, int position) {
    // A null holder or an out-of-range position binds nothing.
    if(holder != null && position >= 0 && position < mListItems.size()) {
      ICommonListItem item = mListItems.get(position);
      if(item instanceof SearchBlankItem) {
        SearchBlankViewBinding blankViewBinding = (SearchBlankViewBinding) holder.getBinding();
        blankViewBinding.blankText.setText(((SearchBlankItem)item).mTips);
      } else if(item instanceof SearchDemandItem) {
        SearchDemandItem demandItem = (SearchDemandItem) mListItems.get(position);
        // A new view model is built on every bind, so keyword, color and listener changes apply as
        // soon as a row is rebound.
        SearchDemandViewModel demandViewModel = new SearchDemandViewModel(mContext, demandItem, mSearchedKeyWords, mKeyWordColor);
        demandViewModel.setItemClickListener(listener);
        // 136 为点播 view model 的绑定变量 id
        holder.getBinding().setVariable(136, demandViewModel);
        holder.getBinding().executePendingBindings();
        // Checked per item, so each demand item is reported only while hasExposure returns false
        // for it.
        if(!ExposureRecorder.hasExposure(demandItem)) {
          ReportConfig.newBuilder("25020402")
              .setExtras(SearchTrace.id)
              .setAnchorId(demandItem.mUid)
              .setVideoId(demandItem.mVid)
              .setMatchId(String.valueOf(demandItem.pos))
              .setTeamId(mIsRecomm ? "2" : "1")
              .report();
        }
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Items of other classes, and positions out of range, fall back to the parent's view type.
    if(position >= 0 && position < mListItems.size()) {
      if(mListItems.get(position) instanceof SearchBlankItem) {
        return 1;
      } else if(mListItems.get(position) instanceof SearchDemandItem) {
        return 4;
      }
    }
    return super.getItemViewType(position);
  }

  /**
   * Affects only the team id of reports sent by later binds.
   */
  public void setRecomm(boolean recomm) {
    mIsRecomm = recomm;
  }

}
