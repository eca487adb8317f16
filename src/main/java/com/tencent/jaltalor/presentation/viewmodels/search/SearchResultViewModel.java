/*
 * Builds the data-binding fields for one anchor row in the search results from a SearchAnchorItem,
 * doing all the work once in the constructor. The fields are the avatar URL, the live flag, a
 * nickname with the searched keywords colored, and a status line. The status line is the live room
 * name when the anchor is live, and otherwise the formatted fan and video counts, each followed by
 * a localized suffix.
 */
package com.tencent.jaltalor.presentation.viewmodels.search;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.search.SearchAnchorItem;
import com.tencent.jaltalor.helper.util.StringFormatUtil;

import java.util.List;

/**
 * 搜索结果页面单个结果
 */

public class SearchResultViewModel {

  public ObservableField<String> headerUrl = new ObservableField<>("");
  public ObservableField<Boolean> isInLive = new ObservableField<>(false);
  public ObservableField<String> statusDesc = new ObservableField<>("");
  public ObservableField<CharSequence> nickName = new ObservableField<>();

  public SearchResultViewModel(SearchAnchorItem searchAnchorItem, List<String> searchedKey, int keyWordColor) {
    headerUrl.set(searchAnchorItem.anchorFaceUrl);
    String tmpAnchorName = searchAnchorItem.anchorName;
    // A null or empty name becomes "" and is written back into the item, so the SpannableString
    // and later readers of anchorName never get null.
    if (TextUtils.isEmpty(tmpAnchorName)) {
      tmpAnchorName = "";
      searchAnchorItem.anchorName = tmpAnchorName;
    }
    // With a null or empty key list no spans are built and the plain name is shown.
    if (searchedKey != null && searchedKey.size() != 0) {
      SpannableString ss = new SpannableString(tmpAnchorName);
      // Matching here is case-insensitive, because this copy and each key are lowercased.
      String lowerStr = tmpAnchorName.toLowerCase();
      // Only the first occurrence of each key is colored: for name "AbcAbc" and key "abc", only
      // 0..3 gets a span.
      for (String key : searchedKey) {
        int index = lowerStr.indexOf(key.toLowerCase());
        if (index >= 0) {
          // INCLUSIVE_INCLUSIVE makes text inserted at either edge of a match take the color too.
          ss.setSpan(new ForegroundColorSpan(keyWordColor), index, index + key.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
      }
      nickName.set(ss);
    } else {
      nickName.set(searchAnchorItem.anchorName);
    }
    isInLive.set(searchAnchorItem.isLive);
    if (searchAnchorItem.isLive) {
      // When the anchor is live but has no live info, statusDesc keeps its initial "" and only an
      // error is logged.
      if (searchAnchorItem.anchorLiveInfo != null) {
        statusDesc.set(searchAnchorItem.anchorLiveInfo.liveName);
      } else {
        GLog.e(TAG, "searchAnchorItem.anchorLiveInfo ");
      }
    } else {
      // The application context is used here, since the constructor receives no Context.
      Context context = BaseApplication.getApplicationContext();
      String fansCount = StringFormatUtil.formatQuantity(searchAnchorItem.fansCount) + context.getResources().getString(R.string.search_fans);
      String videoCount = StringFormatUtil.formatQuantity(searchAnchorItem.videoCount) + context.getResources().getString(R.string.search_video);
      statusDesc.set(fansCount + videoCount);
    }
  }

  private final static String TAG = "SearchResultViewModel";
}
