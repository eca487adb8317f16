/*
 * Describes one hot word for layout, keeping its pixel width current for HotTextDivider's row
 * breaking. The constructor and each setter call measureText after changing a value, so
 * getTotalWidth always reflects the latest text size and left margin.
 */
package com.tencent.jaltalor.data.model.chat;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.live.AlgoData;

import java.util.List;

/**
 * 热词描述模型，包含文字，文字位置，文字大小
 * 长度，高度等数据
 */
public class HotText {

  public String text = "";
  public Object obj;
  public AlgoData algoData = new AlgoData();

  /**
   * 字体的左边间隔
   */
  private int mMarginLeft;
  /**
   * 字体的上边间隔
   */
  private int mMarginTop;

  /**
   * 字体大小
   */
  private int mTextSize;

  /**
   * 总的宽度
   */
  private int mTotalWidth;

  /**
   * 总的高度
   */
  private int mTotalHeight;

  /**
   * 所占行数
   */
  public int line;

  /**
   * These dp values are turned into pixels once, when the class is first loaded, using the
   * application obtained from BaseApplication.
   */
  public static final int MARGIN_DIFF = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication()
      .getApplication(), 6);
  public static final int DEFAULT_EXTRA_MARGIN_LEFT = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication()
      .getApplication(), 7);
  public static final int DEFAULT_EXTRA_MARGIN_TOP = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication()
      .getApplication(), 7);
  public static final int DEFAULT_TEXT_SIZE = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication()
      .getApplication(), 14f);
  /**
   * 搜索中关键词的颜色
   */
  public int mKeyWordColor;

  /**
   * 已搜索内容
   */
  public List<String> mSearchedKeyWords;

  public HotText(String hotWord) {
    this.text = hotWord;
    // The default left margin is 7dp plus the 6dp MARGIN_DIFF, 13dp in total; each setter adds
    // MARGIN_DIFF to its argument the same way.
    this.mMarginLeft = DEFAULT_EXTRA_MARGIN_LEFT + MARGIN_DIFF;
    this.mMarginTop = DEFAULT_EXTRA_MARGIN_TOP + MARGIN_DIFF;
    this.mTextSize = DEFAULT_TEXT_SIZE;
    this.mTotalWidth = 0;
    this.mTotalHeight = 0;
    // Later set by HotTextDivider to the word's 1-based row number.
    this.line = 0;

    measureText();
  }

  /**
   * 设置左间隔
   */
  public void setMarginLeft(int margin_left) {
    this.mMarginLeft = margin_left + MARGIN_DIFF;

    measureText();
  }

  public void setMarginTop(int margin_top) {
    this.mMarginTop = margin_top + MARGIN_DIFF;

    measureText();
  }

  /**
   * 设置字体大小
   */
  public void setTextSize(int textSize) {
    this.mTextSize = textSize;

    measureText();
  }

  /**
   * 重新测量总宽度
   */
  private void measureText() {
    // Empty text or a zero text size skips measuring, so the width is just the two side margins.
    if (!TextUtils.isEmpty(text) && mTextSize != 0) {
      // A fresh Paint is built for each measurement, so no Paint state is shared between
      // instances.
      Paint paint = new Paint();
      paint.setTextSize(mTextSize);
      Rect rect = new Rect();
      paint.getTextBounds(text, 0, text.length(), rect);
      int textWidth = rect.width();
      int textHeight = rect.height();
      // getTextBounds gives the tight bounds of the drawn glyphs; for example, a left margin of 20
      // px and a 60 px-wide text produce 20 * 2 + 60 = 100.
      this.mTotalWidth = mMarginLeft * 2 + textWidth;
    } else {
      this.mTotalWidth = mMarginLeft * 2;
    }
  }

  /**
   * 得到所占的总宽度
   */
  public int getTotalWidth() {

    return this.mTotalWidth;
  }

}
