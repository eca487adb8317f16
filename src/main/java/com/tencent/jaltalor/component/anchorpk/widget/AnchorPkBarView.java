/*
 * Draws one side of a PK bar with the anchor's avatar, level badge and a lightning animation. The
 * showPkStyle attribute (1 left/red, 2 right/blue) is read before initView, which uses it to
 * choose the layout, face overlay, bar bitmap and slide style. onLayout picks between a
 * SlideDrawable over the bar bitmap and a long bar resource, depending on whether the bar view is
 * wider than that bitmap. A Handler created on attach steps the lightning frames every 80 ms, and
 * detach clears any pending frames.
 */
package com.tencent.jaltalor.component.anchorpk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.component.anchorpk.R;
import com.tencent.jaltalor.component.anchorpk.data.AnchorInfo;
import com.tencent.jaltalor.component.anchorpk.help.SlideDrawable;
import com.tencent.jaltalor.component.anchorpk.util.LogUtils;

import java.util.HashMap;

/**
 * link Pkview 锚点按钮
 */

public class AnchorPkBarView extends RelativeLayout {

    private static final String TAG = "AnchorPkBar";

    private static final int SHOW_STYLE_LEFT = 1;
    private static final int SHOW_STYLE_RIGHT = 2;

    // bar长度最大宽度
    private int maxWidth;

    /**
     * Only the attribute constructor overrides this; the one-argument constructor always builds
     * the left style.
     */
    private int mShowStyle = SHOW_STYLE_LEFT;

    private AnchorInfo mAnchorInfo;

    private Context mContext;
    private View mRootView; // Layout Root View
    private ImageView mAnchorBarView; // 锚点长条
    private ImageView mLightingView; // 内部动画闪电
    private SimpleDraweeView mAnchorFaceView;
    private ImageView mAnchorLevelView;

    // 缩放的 canvasDrawable
    private SlideDrawable mPkBarDrawable;

    //锚点标识
    private HashMap<String, Integer> mLevelMap = new HashMap<String, Integer>();

    private Handler mUiHandler;

    public AnchorPkBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The style must be read before initView, because initView picks every resource from
        // mShowStyle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnchorPkBarView);
        mShowStyle = typedArray.getInteger(R.styleable.AnchorPkBarView_showPkStyle, SHOW_STYLE_LEFT);
        typedArray.recycle();
        initView(context);
    }

    public AnchorPkBarView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LogUtils.d(TAG, "initView mShowStyle=" + mShowStyle);
        mContext = context;
        int res = mShowStyle == SHOW_STYLE_LEFT? R.layout.anchor_pk_bar_left : R.layout.anchor_pk_bar_right;
        mRootView = inflate(mContext, res, this);
        mAnchorBarView = (ImageView) mRootView.findViewById(R.id.anchor_pk_bar_bg);
        mLightingView = (ImageView) mRootView.findViewById(R.id.anchor_pk_bar_lightning);
        mAnchorFaceView = (SimpleDraweeView) mRootView.findViewById(R.id.anchor_pk_bar_face);
        GenericDraweeHierarchy hierarchy = mAnchorFaceView.getHierarchy();
        hierarchy.setActualImageFocusPoint(new PointF(0.5f, 0.5f));
        int faceDefaultRes = mShowStyle == SHOW_STYLE_LEFT? R.drawable.anchor_pk_face_red_circle : R.drawable.anchor_pk_face_blue_circle;
        hierarchy.setOverlayImage(getResources().getDrawable(faceDefaultRes));
        mAnchorLevelView = (ImageView) mRootView.findViewById(R.id.anchor_pk_bar_level);

        int drawableId = mShowStyle == SHOW_STYLE_LEFT?R.drawable.anchor_pk_red_bar:R.drawable.anchor_pk_blue_bar;
        Drawable src = getResources().getDrawable(drawableId);
        // The bar resource must decode to a BitmapDrawable, otherwise this cast throws.
        Bitmap srcBitmap = ((BitmapDrawable) src).getBitmap();
        maxWidth = srcBitmap.getWidth();

        // The left style passes 2 and the right style passes 1; the lightning frames later use the
        // opposite mapping.
        int drawStyle = mShowStyle == SHOW_STYLE_LEFT? 2 : 1;
        mPkBarDrawable = new SlideDrawable(getResources(), srcBitmap, drawStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bar is re-evaluated only when the bounds changed. Example: with a 300 px bitmap, a
        // 280 px view gets the SlideDrawable, while a 320 px view gets the long resource.
        if(changed) {
            int width = mAnchorBarView.getWidth();
            if (mShowStyle == SHOW_STYLE_LEFT) {
                if(maxWidth - width >= 0) {
                    mAnchorBarView.setImageDrawable(mPkBarDrawable);
                } else {
                    mAnchorBarView.setImageResource(R.drawable.anchor_pk_red_bar_long);
                }
            } else if(mShowStyle == SHOW_STYLE_RIGHT) {
                // Only the right style also switches the scale type: FIT_XY for the long bar and
                // MATRIX for the slide drawable.
                if(width > maxWidth) {
                    mAnchorBarView.setScaleType(ImageView.ScaleType.FIT_XY);
                    mAnchorBarView.setImageResource(R.drawable.anchor_pk_blue_bar_long);
                } else {
                    mAnchorBarView.setScaleType(ImageView.ScaleType.MATRIX);
                    mAnchorBarView.setImageDrawable(mPkBarDrawable);
                }
            }
        }
    }

    /**
     * A null argument is ignored. The face is reloaded only when its URL differs, and the badge
     * only when the level differs (TextUtils.equals treats two nulls as equal). The new object is
     * kept for the next comparison.
     */
    public void updateAnchorInfo(AnchorInfo anchorInfo) {
        if(anchorInfo != null) {
            if (mAnchorInfo == null || !TextUtils.equals(mAnchorInfo.faceUrl, anchorInfo.faceUrl)) {
                mAnchorFaceView.setImageURI(Uri.parse(anchorInfo.faceUrl));
            }
            if (mAnchorInfo == null || !TextUtils.equals(mAnchorInfo.pkLevel, anchorInfo.pkLevel)) {
                updateAnchorLevel(anchorInfo.pkLevel);
            }
            mAnchorInfo = anchorInfo;
        }
    }

    public void updateAnchorLevel(String level) {
        // A null or empty level shows the F badge.
        if (TextUtils.isEmpty(level)) {
            level = "F";
        }
        if (mAnchorLevelView != null) {
            if (mLevelMap.isEmpty()) {
                mLevelMap.put("S", R.drawable.anchor_pk_level_s);
                mLevelMap.put("A", R.drawable.anchor_pk_level_a);
                mLevelMap.put("B", R.drawable.anchor_pk_level_b);
                mLevelMap.put("C", R.drawable.anchor_pk_level_c);
                mLevelMap.put("D", R.drawable.anchor_pk_level_d);
                mLevelMap.put("E", R.drawable.anchor_pk_level_e);
                mLevelMap.put("F", R.drawable.anchor_pk_level_f);
            }
            // Lowercase input such as "a" maps to the A badge; a letter not in the map leaves the
            // previous badge unchanged.
            level = level.toUpperCase();
            if (mLevelMap.containsKey(level)) {
                mAnchorLevelView.setImageResource(mLevelMap.get(level));
            }
        }
    }

    /**
     * 开始PK闪电动画
     */
    public void startPkLighting() {
        LogUtils.d(TAG, "startPkLighting start");
        if (mLightingView != null) {
            if (mUiHandler != null) {
                // Pending frames are cleared so that a restart does not interleave with a sequence
                // already running.
                mUiHandler.removeCallbacksAndMessages(null);
            }
            int lightRes = mShowStyle == SHOW_STYLE_LEFT?R.array.anchor_pk_red_lightning:R.array.anchor_pk_blue_lightning;
            // Shows frames 0 to 9 of the chosen array.
            showPkDrawableIndex(lightRes, 0, 10);
        }
    }

    /**
     * 显示动画中第几帧图片
     * 每帧图片延迟80毫秒，进行动画执行
     * @param index
     */
    public void showPkDrawableIndex(final int arrayRes, final int index, final int maxIndex) {
        // Each frame posts the next index after 80 ms, so 10 frames take about 800 ms. When index
        // reaches maxIndex, or before attach when no handler exists, the lightning view is hidden.
        if (mUiHandler != null && index < maxIndex) {
            TypedArray array = getResources().obtainTypedArray(arrayRes);
            int groupRes = array.getResourceId(index, -1);
            array.recycle();
            // getResourceId returns -1 for a missing entry; that frame is skipped but the timing
            // chain continues.
            if(groupRes > 0) {
                Drawable drawable = getResources().getDrawable(groupRes);
                Bitmap srcBitmap = ((BitmapDrawable) drawable).getBitmap();
                int drawStyle = mShowStyle != SHOW_STYLE_LEFT? 2 : 1;
                SlideDrawable slideDrawable = new SlideDrawable(getResources(), srcBitmap , drawStyle);
                mLightingView.setImageDrawable(slideDrawable);
                if (mLightingView.getVisibility() != View.VISIBLE) {
                    mLightingView.setVisibility(View.VISIBLE);
                }
            }
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPkDrawableIndex(arrayRes, index+1, maxIndex);
                }
            }, 80);
        } else {
            mLightingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        LogUtils.i(TAG, "onAttachedToWindow start");
        super.onAttachedToWindow();
        // The Handler binds to the looper of the thread running attach, so frame callbacks run
        // there.
        mUiHandler = new Handler();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Exceptions from the superclass or from clearing callbacks are logged instead of
        // propagated.
        try {
            super.onDetachedFromWindow();
            LogUtils.i(TAG, "onDetachedFromWindow start");
            if (mUiHandler != null) {
                mUiHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "onDetachedFromWindow exception:" + e.toString());
        }
    }
}
