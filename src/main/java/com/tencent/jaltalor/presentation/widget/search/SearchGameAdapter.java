/*
 * Shows game search results using a single data-binding layout for every row. Each bind builds a
 * new SearchGameViewModel from the item, the stored keywords and the highlight color resolved once
 * in the constructor.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.search.SearchGameItem;
import com.tencent.jaltalor.databinding.GameItemViewBinding;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchGameViewModel;
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter;

import java.util.List;

public class SearchGameAdapter extends CommonListAdapter {

  private List<String> mSearchedKeyWords;
  private int mKeyWordColor;

  public SearchGameAdapter(Activity activity) {
    mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
  }

  public void setSearchedKeyWords(List<String> keyWord) {
    mSearchedKeyWords = keyWord;
  }

  @Override
  public CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // viewType is ignored, because every row uses the same game layout.
    GameItemViewBinding gameItemViewBinding = DataBindingUtil.inflate(inflater, R.layout.game_item_view, parent, false);
    CommonListViewHolder holder = new CommonListViewHolder(gameItemViewBinding.getRoot());
    holder.setBinding(gameItemViewBinding);
    return holder;
  }

  @Override
  public void onBindViewHolder(CommonListViewHolder holder, int position) {
    // The cast requires every item in mListItems to be a SearchGameItem, and the position must be
    // in range.
    SearchGameItem searchGameItem = (SearchGameItem) mListItems.get(position);
    // The row's own context is used, and null and false are passed for the last two parameters.
    SearchGameViewModel searchGameVM = new SearchGameViewModel(holder.itemView.getContext(), searchGameItem, mSearchedKeyWords, mKeyWordColor, null,false);
    // 99 为游戏 view model 的绑定变量 id
    holder.getBinding().setVariable(99, searchGameVM);
    holder.getBinding().executePendingBindings();
  }

}
