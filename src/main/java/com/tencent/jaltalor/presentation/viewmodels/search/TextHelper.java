/*
 * Static helpers for search text. They color the first case-insensitive occurrence of each keyword
 * in a string, optionally after an uncolored prefix, and split hot words into display lines.
 * Matching runs on a lowercased copy, while spans are placed on the original text.
 */
package com.tencent.jaltalor.presentation.viewmodels.search;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.chat.HotText;
import com.tencent.jaltalor.data.model.chat.HotTextDivider;
import com.tencent.jaltalor.presentation.widget.search.HotWordsLineAdapterDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 文本帮助类
 */

public class TextHelper {

  /**
   * 设置关键词高亮
   */
  public static SpannableString getHighlightText(List<String> keyWords, int color, String source) {
    // With null keywords the source is returned as-is with no spans, and null or empty source
    // turns into "".
    if (keyWords == null) {
      if (TextUtils.isEmpty(source)) {
        source = "";
      }
      return new SpannableString(source);
    }
    if (TextUtils.isEmpty(source)) {
      return new SpannableString("");
    }
    SpannableString searchTxt = new SpannableString(source);
    String tmpSource = source.toLowerCase();
    for (String key : keyWords) {
      // Empty keys are skipped, because indexOf("") would match at 0.
      if (Checker.isEmpty(key)) {
        continue;
      }
      int index = tmpSource.indexOf(key.toLowerCase());
      if (index >= 0) {
        // INCLUSIVE_EXCLUSIVE extends the color to text inserted at a match's start, but not to
        // text inserted at its end.
        searchTxt.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      }
    }
    return searchTxt;
  }

  /**
   * 设置关键词高亮
   *
   * @param keyWords 关键词
   * @param color    关键词颜色
   * @param source   来源
   * @param prefix   前缀
   */
  public static SpannableString getHighlightText(List<String> keyWords, int color, String source, String prefix) {
    // With null keywords the prefix is dropped and only the source is returned.
    if (keyWords == null) {
      if (TextUtils.isEmpty(source)) {
        source = "";
      }
      return new SpannableString(source);
    }
    if (TextUtils.isEmpty(source)) {
      return new SpannableString("");
    }

    int prefixLen = 0;
    if (prefix == null) {
      prefix = "";
    } else {
      prefixLen = prefix.length();
    }
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(source);
    SpannableString searchTxt = new SpannableString(builder.toString());
    String tmpSource = source.toLowerCase();
    for (String key : keyWords) {
      if (Checker.isEmpty(key)) {
        continue;
      }
      // Only the source is searched, and the match is then shifted past the prefix. A miss gives
      // -1 + prefixLen, which fails the check below. For prefix "No.3 " (5), source "Hello" and
      // key "ell", indexOf is 1, so the span is 6..9 over "ell".
      int index = tmpSource.indexOf(key.toLowerCase()) + prefixLen;
      if (index >= prefixLen) {
        searchTxt.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      }
    }
    return searchTxt;
  }

  /**
   * 获取行数据
   */
  public static ArrayList<ArrayList<HotText>> getFormatLines(ArrayList<String> source) {
    // Lines are divided using the hot-word adapter's default margins, padding and text size. Null
    // or empty lines are removed through the iterator, so removing during the loop doesn't throw
    // ConcurrentModificationException.
    ArrayList<ArrayList<HotText>> lines = HotTextDivider.divideHotText(source, HotWordsLineAdapterDelegate.DEFAULT_HOT_TEXT_MARGIN_LEFT, HotWordsLineAdapterDelegate.DEFAULT_CONTENT_MARGIN_LEFT, HotWordsLineAdapterDelegate.DEFAULT_TEXT_PADDING_LEFT, HotWordsLineAdapterDelegate.DEFAULT_TEXT_SIZE);
    Iterator<ArrayList<HotText>> iterator = lines.iterator();
    while (iterator.hasNext()) {
      ArrayList<HotText> line = iterator.next();
      if(line == null || line.isEmpty()){
        iterator.remove();
      }
    }
    return lines;
  }
}
