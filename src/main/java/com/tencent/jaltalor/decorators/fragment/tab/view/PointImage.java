package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.jaltalor.R;

/**
 * Description：消息图标view，可在图片右上角显示红点，红点中间显示消息条数，也可隐藏红点
 */
public class PointImage extends View {
    //画笔
    private Paint mTextPaint;
    //是否显示红点
    private boolean isVisible = false;
    //红点图片
    private Drawable mRedDot;

    /**
     * Centered in the view at its intrinsic size, with no scaling.
     */
    private Drawable mSrcImage;

    private int redDotWidth;

    private int redDotHeight;

    private int srcImageWidth;

    private int srcImageHeight;

    //消息件数
    private String mText = "8";

    public PointImage(Context context) {
        super(context);
        init();
    }

    public PointImage(Context context, AttributeSet atts) {
        super(context, atts);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the image; for example, a view 100 wide and an image 40 wide gives left = 30.
        int left  = getWidth() / 2 - srcImageWidth / 2;
        int top   = getHeight() / 2 - srcImageHeight / 2;

        mSrcImage.setBounds(left, top, left + srcImageWidth, top + srcImageHeight);
        //显示原始图片
        mSrcImage.draw(canvas);

        if (isVisible) {
            Rect rec = mSrcImage.getBounds();

            // The dot's right edge lines up with the image's right edge, and its top with the
            // image's top, so the dot sits inside the image's top-right corner.
            int leftR = rec.right - redDotWidth;
            int topR  = rec.top;
            mRedDot.setBounds(leftR, topR, leftR + redDotWidth, topR + redDotHeight);
            //显示红点
            mRedDot.draw(canvas);

            Rect textRec = new Rect();
            mTextPaint.getTextBounds(mText, 0, mText.length(), textRec);

            int tw = textRec.width();
            int th = textRec.height();

            // Centers the text's measured bounds in the dot. textRec.top is negative (above the
            // baseline), so subtracting it moves the baseline down. For example, a dot 30 high
            // with th 18 and top -18 gives ty = topR + 6 + 18 = topR + 24.
            int tx = leftR + (redDotWidth - tw) / 2 - textRec.left;
            int ty = topR + (redDotHeight - th) / 2 - textRec.top;

            //显示消息件数
            canvas.drawText(mText, tx, ty, mTextPaint);
        }
    }

    private void init() {
        mTextPaint = new Paint();
        // Text size is in pixels and does not scale with screen density.
        mTextPaint.setTextSize(25F);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setFakeBoldText(true);
        //加载原始图片
        mSrcImage = getResources().getDrawable(R.drawable.app_header_message_black);
        srcImageWidth = mSrcImage.getIntrinsicWidth();
        srcImageHeight = mSrcImage.getIntrinsicHeight();
        //加载红点图片
        mRedDot = getResources().getDrawable(R.drawable.point_2x);
        redDotWidth = mRedDot.getIntrinsicWidth();
        redDotHeight = mRedDot.getIntrinsicHeight();
    }

    /**
     * 显示红点
     */
    public void showPoint() {
        isVisible = true;
        invalidate();
    }

    /**
     * 隐藏红点
     */
    public void dismissPoint() {
        isVisible = false;
        invalidate();
    }

    /**
     * 设置消息个数
     */
    public void setText(String text) {
        // Setting text always makes the dot visible as well.
        this.mText = text;
        showPoint();
    }


    /**
     * 设置图标图片
     */

    public void setImageResource(int resourceId) {
        // Takes the new drawable's intrinsic size.
        mSrcImage = getResources().getDrawable(resourceId);
        srcImageWidth = mSrcImage.getIntrinsicWidth();
        srcImageHeight = mSrcImage.getIntrinsicHeight();
    }

    public void show() {
        this.setVisibility(VISIBLE);
    }

    public void hide() {
        this.setVisibility(GONE);
    }

}
