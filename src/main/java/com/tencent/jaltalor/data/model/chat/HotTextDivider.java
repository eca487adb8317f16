/*
 * Splits a list of words into rows that fit the screen width, building a HotText for each word and
 * measuring it. It uses greedy packing: words fill the current row until the next one would
 * overflow, and that word then starts a new row. The one- and five-argument overloads both forward
 * to the six-argument version, which does the work.
 */
package com.tencent.jaltalor.data.model.chat;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;

import java.util.ArrayList;

/**
 * 热词分割工具类，可以实现简单的热词内容分割
 */
public class HotTextDivider {

  public static final int DEFAULT_HOT_TEXT_MARGIN = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication()
      .getApplication(), 6.5f);
  public static final int DEFAULT_CONTENT_MARGIN = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication()
      .getApplication(), 15f);

  public static ArrayList<ArrayList<HotText>> divideHotText(ArrayList<String> hotWords, int hotTextMargin, int contentMargin, int margin_left, int textSize) {
    return divideHotText(hotWords, null, hotTextMargin, contentMargin, margin_left, textSize);
  }

  /**
   * 按屏幕宽度把热词分成多行
   */
  public static ArrayList<ArrayList<HotText>> divideHotText(ArrayList<String> hotWords, ArrayList<Object> objs, int hotTextMargin, int contentMargin, int margin_left, int textSize) {
    ArrayList<ArrayList<HotText>> hotTexts = new ArrayList<ArrayList<HotText>>();
    // If Checker reports hotWords as empty, an empty row list comes back.
    if (Checker.isEmpty(hotWords)) {
      return hotTexts;
    }
    // The usable width is the device width minus contentMargin on both sides.
    int width = (int) DeviceInfoUtil.getWidth(BaseApplication.getBaseApplication().getApplication()) - contentMargin * 2;
    int preWidth = 0;
    int line = 0;
    ArrayList<HotText> hotLine = new ArrayList<HotText>();

    for (int i = 0; i < hotWords.size(); i++) {
      String hotWord = hotWords.get(i);
      HotText hotText = new HotText(hotWord);

      // Objects are paired with words by index; words past the end of objs keep a null obj, and
      // extra objects are ignored.
      if (objs != null && i < objs.size()) {
        hotText.obj = objs.get(i);

      }

      // Zero or negative margin and size arguments leave the HotText defaults in place; the
      // one-argument overload passes -1 for both.
      if (margin_left > 0) {
        hotText.setMarginLeft(margin_left);
      }

      if (textSize > 0) {
        hotText.setTextSize(textSize);
      }

      // For example, with a width of 1000 and a gap of 20: a 400-wide word fits (preWidth becomes
      // 400 + 40 = 440), and then a 600-wide word gives 1040 > 1000, so it starts a new row at
      // 600.
      int nowWidth = preWidth + hotText.getTotalWidth();
      if (nowWidth > width) {
        // The empty check keeps an empty row out of the result; a word wider than the whole width
        // is still placed, alone on its row.
        if (!(hotLine.isEmpty())) {
          hotTexts.add(hotLine);
        }
        hotLine = new ArrayList<HotText>();
        line++;
        preWidth = 0;
        nowWidth = preWidth + hotText.getTotalWidth();
      }
      hotText.line = line + 1;
      hotLine.add(hotText);
      // The gap on both sides is added after every word, but it only counts once the next word is
      // measured against the width.
      preWidth = nowWidth + hotTextMargin * 2;

    }

    // Adds the last partly filled row, which the loop never closes.
    if (!Checker.isEmpty(hotLine)) {
      hotTexts.add(hotLine);
    }

    return hotTexts;
  }


  public static ArrayList<ArrayList<HotText>> divideHotText(ArrayList<String> hotWords) {

    // Uses a 6.5dp gap and a 15dp content margin, and keeps HotText's default margin and text
    // size.
    return divideHotText(hotWords, DEFAULT_HOT_TEXT_MARGIN, DEFAULT_CONTENT_MARGIN, -1, -1);
  }

}
