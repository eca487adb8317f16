/*
 * View model for one series result row, which sets up its bindable fields in the constructor and
 * acts as its own click listener. Those fields are cover, update count, highlighted title and
 * description, and up to three issue lines. showType chooses between two sets of report codes: 1
 * picks one set, and any other value picks the other. Exposure reports go out from the
 * constructor, each guarded by a has-exposure check, and click reports go out from onClick. The
 * Context may be null: localized strings are then skipped, and the row and check clicks open no
 * browser.
 */
package com.tencent.jaltalor.presentation.viewmodels.search;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.data.model.search.SearchedIssueItem;
import com.tencent.jaltalor.data.model.search.SearchedSeriesItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.search.SeriesSearchResultActivity;
import com.tencent.jaltalor.presentation.widget.search.SearchResultSeriesAdapterDelegate;

import java.util.List;

/**
 * 搜索节目合辑viewModel
 */

public class SearchSeriesViewModel implements View.OnClickListener {

  /**
   * May be null; every use in the constructor, getIssueDesc and the browser jumps checks it first.
   */
  private Context mContext;
  /**
   * Always overwritten by the constructor argument.
   */
  private int mKeyWordColor = Color.YELLOW;
  private List<String> mSearchedKeyWords;
  private SearchResultSeriesAdapterDelegate.OnSeriesItemClickListener mClickListener;
  private SearchedSeriesItem mSearchItem;

  public SearchSeriesViewModel(Context context, SearchedSeriesItem searchItem, List<String> searchedKeyWords, int keyWordColor) {
    mContext = context;
    mKeyWordColor = keyWordColor;
    mSearchedKeyWords = searchedKeyWords;
    // Publishing this object as the bound listener routes clicks on the views clickable_area,
    // check and issue_1 to issue_3 into onClick below.
    onClickListener.set(this);
    mSearchItem = searchItem;
    picUrl.set(searchItem.logoUrl);
    if(mContext!=null){
      // updateNum stays "" when there is no context; updateIssueId is the format argument.
      updateNum.set(String.format(mContext.getResources().getString(R.string.total_program), searchItem.updateIssueId));
    }
    String searchSeriesTitle = searchItem.title;
    if (Checker.isEmpty(searchSeriesTitle)) {
      title.set("");
    } else {
      if (searchedKeyWords != null && searchedKeyWords.size() != 0) {
        SpannableString searchTxt = TextHelper.getHighlightText(searchedKeyWords, keyWordColor, searchSeriesTitle);
        title.set(searchTxt);
      } else {
        title.set(searchSeriesTitle);
      }
    }
    // The description is the localized update-id text, a full-width colon, and then
    // updateIssueTitle; without a context it is just the colon and the title.
    StringBuilder builder = new StringBuilder();
    if (mContext != null) {
      builder.append(String.format(mContext.getResources().getString(R.string.search_series_update_id), searchItem.updateIssueId));
    }
    builder.append("：").append(searchItem.updateIssueTitle);
    String searchSeriesDesc = builder.toString();
    if(Checker.isEmpty(searchSeriesDesc)){
      this.desc.set("");
    }else{
      if(searchedKeyWords != null && searchedKeyWords.size() != 0){
        SpannableString searchTxt = TextHelper.getHighlightText(searchedKeyWords,keyWordColor,searchSeriesDesc);
        this.desc.set(searchTxt);
      }else {
        this.desc.set(searchSeriesDesc);
      }
    }
    // Only showType 2 reports series exposure here, and only when
    // SeriesSearchResultActivity.hasExposure returns false for this item; the search trace id goes
    // in the extras.
    if (searchItem.showType == 2 && !SeriesSearchResultActivity.hasExposure(searchItem)) {
      ReportConfig.newBuilder("25080201").setExtras(SearchTrace.id).setUrl("" + searchItem.seriesId).report();
    }
    // Each of the three blocks fills one issue line by position and reports its exposure with a
    // 0-based position. Positions past the list end are set to null: a list of 2 fills issue1Str
    // and issue2Str and clears issue3Str.
    if (searchItem.issueItemList != null && searchItem.issueItemList.size() >= 1) {
      issue1Str.set(getIssueDesc(searchItem.issueItemList.get(0)));
      reportExposure(searchItem.showType, searchItem.issueItemList.get(0), 0);
    } else {
      issue1Str.set(null);
    }
    if (searchItem.issueItemList != null && searchItem.issueItemList.size() >= 2) {
      issue2Str.set(getIssueDesc(searchItem.issueItemList.get(1)));
      reportExposure(searchItem.showType, searchItem.issueItemList.get(1), 1);
    } else {
      issue2Str.set(null);
    }
    if (searchItem.issueItemList != null && searchItem.issueItemList.size() >= 3) {
      issue3Str.set(getIssueDesc(searchItem.issueItemList.get(2)));
      reportExposure(searchItem.showType, searchItem.issueItemList.get(2), 2);
    } else {
      issue3Str.set(null);
    }
  }

  /**
   * Builds one issue line as a localized issue-number prefix followed by the title. It returns
   * null when the title is empty, so no prefix is shown alone. Only the title part is highlighted,
   * through the prefix-aware getHighlightText.
   */
  private CharSequence getIssueDesc(SearchedIssueItem issueItem) {
    String prefix = "";
    if (mContext == null) {
      prefix = "";
    } else {
      prefix = String.format(mContext.getResources().getString(R.string.search_series_issue_id), issueItem.issueId);
    }
    String title = issueItem.getTitle();
    if (Checker.isEmpty(title)) {
      return null;
    } else {
      if (mSearchedKeyWords != null && mSearchedKeyWords.size() != 0) {
        return TextHelper.getHighlightText(mSearchedKeyWords, mKeyWordColor, title, prefix);
      } else {
        return prefix.concat(title);
      }
    }
  }

  public ObservableField<String> picUrl = new ObservableField<>("");
  public ObservableField<String> updateNum = new ObservableField<>("");
  public ObservableField<CharSequence> title = new ObservableField<>();
  public ObservableField<CharSequence> desc = new ObservableField<>();
  public ObservableField<CharSequence> issue1Str = new ObservableField<>();
  public ObservableField<CharSequence> issue2Str = new ObservableField<>();
  public ObservableField<CharSequence> issue3Str = new ObservableField<>();
  public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

  /**
   * The listener is told about row and check clicks, after any browser jump, but not about issue
   * clicks.
   */
  public void setItemClickListener(SearchResultSeriesAdapterDelegate.OnSeriesItemClickListener clickListener) {
    mClickListener = clickListener;
  }

  @Override
  public void onClick(View v) {
    if (mSearchItem == null) {
      return;
    }
    // The cases match the view ids that the layout binds to onClickListener; ids not listed here
    // are ignored.
    switch (v.getId()) {
      case R.id.clickable_area:
        if (mContext != null && mSearchItem != null && !Checker.isEmpty(mSearchItem.jumpUrl)) {
          BrowserActivity.start(mContext, mSearchItem.jumpUrl);
          // With showType 1 the row and the check button report the same code; with other types
          // they report different codes.
          ReportConfig.newBuilder(mSearchItem.showType == 1 ? "25040906" : "25080202").setUrl("" + mSearchItem.seriesId).report();
        }
        // Called even when the browser jump was skipped for a missing context or jumpUrl.
        if (mClickListener != null) {
          mClickListener.onSeriesClick(mSearchItem);
        }
        break;
      case R.id.check:
        if (mContext != null && mSearchItem != null && !Checker.isEmpty(mSearchItem.jumpUrl)) {
          BrowserActivity.start(mContext, mSearchItem.jumpUrl);
          ReportConfig.newBuilder(mSearchItem.showType == 1 ? "25040906" : "25080205").setUrl("" + mSearchItem.seriesId).report();
        }
        if (mClickListener != null) {
          mClickListener.onSeriesClick(mSearchItem);
        }
        break;
      case R.id.issue_1:
        // The size check keeps a click on an issue view that has no matching list entry from
        // indexing past the end.
        if (mSearchItem != null && mSearchItem.issueItemList != null && mSearchItem.issueItemList.size() >= 1) {
          // The demand room URL carries the issue's vid.
          JumpActivity.doJumpAction(mContext, "qgameapi://demand/room?vid=" + mSearchItem.issueItemList.get(0).vid, 1150);
          reportClick(mSearchItem.showType, mSearchItem.issueItemList.get(0), 0);
        }
        break;
      case R.id.issue_2:
        if (mSearchItem != null && mSearchItem.issueItemList != null && mSearchItem.issueItemList.size() >= 2) {
          JumpActivity.doJumpAction(mContext, "qgameapi://demand/room?vid=" + mSearchItem.issueItemList.get(1).vid, 1150);
          reportClick(mSearchItem.showType, mSearchItem.issueItemList.get(1), 1);
        }
        break;
      case R.id.issue_3:
        if (mSearchItem != null && mSearchItem.issueItemList != null && mSearchItem.issueItemList.size() >= 3) {
          JumpActivity.doJumpAction(mContext, "qgameapi://demand/room?vid=" + mSearchItem.issueItemList.get(2).vid, 1150);
          reportClick(mSearchItem.showType, mSearchItem.issueItemList.get(2), 2);
        }
        break;
    }
  }

  /**
   * Type 1 deduplicates through ExposureRecorder, and all other types through
   * SeriesSearchResultActivity. matchId is the 1-based position, so pos 0 is sent as "1".
   */
  private void reportExposure(int showType, SearchedIssueItem item, int pos) {
    if (showType == 1) {
      if (!ExposureRecorder.hasExposure(item)) {
        ReportConfig.newBuilder("25040902").setExtras(SearchTrace.id).setAnchorId(item.anchorId).setVideoId(item.vid).setMatchId((pos + 1) + "").setUrl(item.seriesId + "").report();
      }
    } else {
      if (!SeriesSearchResultActivity.hasExposure(item)) {
        ReportConfig.newBuilder("25080203").setExtras(SearchTrace.id).setAnchorId(item.anchorId).setVideoId(item.vid).setMatchId((pos + 1) + "").setUrl(item.seriesId + "").report();
      }
    }
  }

  /**
   * Sends the same fields as the exposure report, with no deduplication: each click is reported.
   */
  private void reportClick(int showType, SearchedIssueItem item, int pos) {
    ReportConfig.newBuilder(showType == 1 ? "25040903" : "25080204").setExtras(SearchTrace.id).setAnchorId(item.anchorId).setVideoId(item.vid).setMatchId((pos + 1) + "").setUrl(item.seriesId + "").report();
  }

  public static int getBrId() {
    return 9;
  }
}
