package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * The mask over the photo crop picture: dims all but the crop box (a circle for shape type 0, a
 * square otherwise) and cuts out what the box shows, scaled to the target size.
 */
public class RegionView extends View {

    private static final int MASK_SHAPE_CIRCLE = 0;

    private final PortraitImageview mImageView;
    private final int mTargetWidth;
    private final int mTargetHeight;
    private final int mMaskShapeType;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public RegionView(Context context, PortraitImageview imageView, int targetWidth, int targetHeight, int maskShapeType) {
        super(context);
        mImageView = imageView;
        mTargetWidth = targetWidth;
        mTargetHeight = targetHeight;
        mMaskShapeType = maskShapeType;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF box = mImageView.getRestrictRect();
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mMaskShapeType == MASK_SHAPE_CIRCLE) {
            mPath.addOval(box, Path.Direction.CW);
        } else {
            mPath.addRect(box, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(mPath);
        canvas.drawColor(0x99000000);
        canvas.restore();
        if (mMaskShapeType == MASK_SHAPE_CIRCLE) {
            canvas.drawOval(box, mBorderPaint);
        } else {
            canvas.drawRect(box, mBorderPaint);
        }
    }

    /** Touches go through to the picture below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mImageView.onTouchEvent(event);
    }

    /** What the crop box shows, at the target size. */
    public Bitmap getBitmap() {
        RectF box = mImageView.getRestrictRect();
        Bitmap out = Bitmap.createBitmap(mTargetWidth, mTargetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.scale(mTargetWidth / box.width(), mTargetHeight / box.height());
        canvas.translate(-box.left, -box.top);
        mImageView.draw(canvas);
        return out;
    }
}
