/*
 * Draws a filled pie sector whose angle comes from progress / max. In normal mode the sector grows
 * clockwise from 0 degrees. In anti mode it draws the part not yet used, which ends at mStartAngle
 * and shrinks as progress rises. setProgress and setMax are synchronized and redraw through
 * postInvalidate, so progress can be set from any thread.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.jaltalor.component.utils.GLog;

/**
 * 扇形进度条
 */
public class SectorClipView extends View {
  private Paint paint = new Paint();

  private RectF oval;
  /**
   * 进度的颜色
   */
  private int roundProgressColor = Color.WHITE;

  /**
   * 最大进度
   */
  private int max = 100;
  /**
   * 当前进度
   */
  private int progress;
  /**
   * 进度的风格，实心或者空心
   */
  private int style = FILL;

  /**
   * When true, onDraw draws the remaining circle instead of the progress.
   */
  private boolean mAntiProgress = false;  // 是否为盘旋递减效果
  private int mStartAngle;  // 盘旋起始角度，默认为0度


  public static final int STROKE = 0;
  public static final int FILL = 1;

  public SectorClipView(Context context) {
    this(context, null);
  }

  public SectorClipView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SectorClipView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setAntiProgress(boolean antiProgress, int startAngle) {
    mAntiProgress = antiProgress;
    mStartAngle = startAngle;
    GLog.i("SectorClipView", "setAntiProgress: --> antiProgress: " + antiProgress + ", startAngle: " + startAngle);
  }


  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The size is read once, on the first draw with a width. The oval spans 0 to 2*(mWidth/2), so
    // an odd width like 101 gives a 100-pixel square at the top-left.
    if (mWidth == 0) {    // initialize width and arc
      this.mWidth = getWidth();
      this.oval = new RectF(mWidth / 2 - (mWidth / 2), mWidth / 2 - (mWidth / 2), mWidth / 2 + (mWidth / 2),
          mWidth / 2 + (mWidth / 2));
    }

    /**
     * 绘制进度扇形 或带状  由progress属性确定总共进度
     */
    paint.setColor(roundProgressColor);
    paint.setAntiAlias(true); // 消除锯齿
    paint.setStyle(Paint.Style.FILL);

    if (!mAntiProgress) {
      if (progress != 0 && oval != null) {
        // Example: progress 90 with max 360 draws a 90-degree slice clockwise from 3 o'clock. The
        // multiply happens before the divide to keep integer precision.
        canvas.drawArc(oval, 0, progress * 360 / max, true, paint); // 根据进度画圆弧
      }
    } else {
      if (progress != 0 && oval != null) {
        // Example with start 270 and max 360: progress 90 gives 360, which is above 270, so it
        // wraps to 0 and sweeps 270. Progress 360 wraps to 270 and sweeps 0, so nothing shows.
        int startAngle = mStartAngle + (progress * 360 / max);
        if (startAngle < mStartAngle - 360) {
          startAngle += 360;
        }

        if (startAngle > mStartAngle) {
          startAngle -= 360;
        }

        // The sweep always ends at mStartAngle, so the sector is 360 minus the progress angle.
        int sweepAngle = mStartAngle - startAngle;

        canvas.drawArc(oval, startAngle, sweepAngle, true, paint); // 根据进度画盘旋的圆弧
      }
    }
  }

  private int mWidth;


  public synchronized int getMax() {
    return max;
  }

  /**
   * 设置进度的最大值
   */
  public synchronized void setMax(int max) {
    // Negative values are rejected with an exception rather than clamped.
    if (max < 0) {
      throw new IllegalArgumentException("max not less than 0");
    }
    this.max = max;
  }

  /**
   * 获取进度.需要同步
   */
  public synchronized int getProgress() {
    return progress;
  }

  /**
   * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
   */
  public synchronized void setProgress(int progress) {
    if (progress < 0) {
      throw new IllegalArgumentException("progress not less than 0");
    }
    // Values above max are clamped, for example 400 with max 360 is stored as 360. Negative values
    // throw an exception.
    if (progress > max) {
      progress = max;
    }
    if (progress <= max) {
      this.progress = progress;
      postInvalidate();
    }

  }

}
