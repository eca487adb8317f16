/*
 * Draws two nested rounded hexagon outlines, rotated 30 degrees, in one of several preset styles
 * chosen by a type code. Two drawing modes share state through isMove. While isMove is true,
 * onDraw reveals both outlines in proportion to mProgress. Once animatePath clears it, a handler
 * loop advances step every duration/steps ms, and onDraw uses precomputed dash effects that run a
 * gap around each outline, the outer and inner in opposite directions. Any non-visible
 * setVisibility call, including those from resetPath and detaching, cancels queued frames and
 * returns to reveal mode at progress 0.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.tencent.jaltalor.widget.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class AnimatedPathView extends View {
    /**
     * Style codes come from the constructors or from the type attribute. init gives codes 1 and 4
     * the same style, and any other value, including 3, takes the default branch.
     */
    public static final int PULL_TO_REFRESH = 1;//下拉刷新

    public static final int BANNER_TO_REFRESH = 2;//轮播刷新

    public static final int LOADING_DATA = 3;// 普通加载

    public static final int MAIN_LOADING_DATA = 4;//大厅加载

    public static final int VIDEO_STARTING = 5;//开播

    public static final int DEVICE_SEARCHING = 6;//设备搜索

    private static final String TAG = "AnimatedPathView";

    private static final int MESSAGE_ANIMATE_PATH = 1;

    /**
     * init sets this to 1500 ms and steps to duration / 25, so each frame lasts 25 ms and a cycle
     * has 60 frames.
     */
    float duration;//动画一圈的时长

    int mStrokeColor;

    float mStrokeWidth;

    float cornerRadius;

    float outerWidth;

    /**
     * setPath sets this to 0.08, so each dash covers 92 % of the outline. The inner outline's
     * dashes are built from this value too.
     */
    float distance = 0f;//虚线空白段占路径长度的比例

    float distance2 = 0f;


    /**
     * Reveal fraction, clamped to [0, 1] by movePath. onDraw reads it only while isMove is true.
     */
    float mProgress = 0f;
    float mPathLength = 0f;//外框路径的长度
    float mPathLength2 = 0f;

    /**
     * True selects reveal mode and means no frame loop is queued. animatePath sets it false when
     * it starts the loop, and movePath sets it true again.
     */
    Boolean isMove = true;
    /**
     * When true, onDraw shifts both hexagons 7 px further right. Only the device-search style
     * turns it off.
     */
    Boolean paddingMore = true;

    Paint mPaint;
    Paint mPaint2;

    Timer timer;

    long timestamp;
    /**
     * init replaces this with duration / 25, which is 60.
     */
    int steps = (int) (duration / 15);//15ms走一步

    Path mPathOuter;
    Path mPathInner;

    /**
     * Index into the dash lists. The lists hold steps + 1 entries, so every value movePath
     * derives, up to steps, is a valid index.
     */
    int step = 0;
    /**
     * Shared by every instance in the process. The first instance of a type builds the lists from
     * its own path lengths, and later instances of that type reuse them.
     */
    static SparseArray<List<DashPathEffect>> allShowDashPathEffect = new SparseArray<>();//动画参数
    static SparseArray<List<DashPathEffect>> allShowDashPathEffect2 = new SparseArray<>();//动画参数

    List<DashPathEffect> arrayPathEffect;//动画参数
    List<DashPathEffect> arrayPathEffect2;//动画参数


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so
     * frames run on that thread.
     */
    private RefreshHandler2 mMainHandler = new RefreshHandler2(this);
    /**
     * Reused buffer for getLocationOnScreen.
     */
    int[] pos = new int[2];

    /**
     * Stays true until the view is first seen at a positive screen y. Until then, a view above the
     * screen top takes its progress from how much of it is visible.
     */
    boolean isFirstTrack = true;

    public AnimatedPathView(Context context, int type) {
        super(context);
        init(type);
    }

    public AnimatedPathView(Context context, AttributeSet attrs, int defStyleAttr, int type) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedPathView);

        // Falls back to the type argument when the attribute is absent or not positive. The
        // two-argument constructor passes 0 down the chain, so an XML view without the attribute
        // gets the default style.
        int mShowType = a.getInt(R.styleable.AnimatedPathView_type, type);
        if (mShowType <= 0) {
            mShowType = type;
        }
        a.recycle();
        init(mShowType);

    }

    public AnimatedPathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedPathView(Context context, AttributeSet attrs, int type) {
        this(context, attrs, 0, type);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast, then returns a float. For
     * example, 4.5 dp at density 3 gives 13.5 + 0.5 = 14 px.
     */
    private float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void init(int type) {
        duration = 1500;
        switch (type) {
            case PULL_TO_REFRESH:
            case MAIN_LOADING_DATA:
                mStrokeColor = 0xffb2b2bc;
                cornerRadius = dip2px(getContext(), 4.5f);
                outerWidth = dip2px(getContext(), 36);
                mStrokeWidth = dip2px(getContext(), 1);
                break;
            case BANNER_TO_REFRESH:
                mStrokeColor = 0xffffffff;
                cornerRadius = dip2px(getContext(), 5.5f);
                outerWidth = dip2px(getContext(), 36);
                mStrokeWidth = dip2px(getContext(), 1);
                break;
            case VIDEO_STARTING:
                mStrokeColor = 0xffffffff;
                cornerRadius = dip2px(getContext(), 7f);
                outerWidth = dip2px(getContext(), 50);
                mStrokeWidth = dip2px(getContext(), 1);
                break;
            case DEVICE_SEARCHING:
                paddingMore = false;
                mStrokeColor = 0xff888899;
                cornerRadius = dip2px(getContext(), 3f);
                outerWidth = dip2px(getContext(), 24);
                mStrokeWidth = dip2px(getContext(), 0.5f);
                break;
            default:
                mStrokeColor = 0xffb2b2bc;
                cornerRadius = dip2px(getContext(), 7f);
                outerWidth = dip2px(getContext(), 50);
                mStrokeWidth = dip2px(getContext(), 1);
                break;

        }
        steps = (int) (duration / 25);
        mPaint = new Paint();
        mPaint.setColor(mStrokeColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAntiAlias(true);

        mPaint2 = new Paint();
        mPaint2.setColor(mStrokeColor);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeWidth(mStrokeWidth);
        mPaint2.setAntiAlias(true);

        // Must run before the dash lists are built, because their dash lengths come from
        // mPathLength and mPathLength2.
        setPath();
        setWillNotDraw(false);
        // Rebuilds when either map lacks the type, and then overwrites both entries.
        if (allShowDashPathEffect.get(type) == null || allShowDashPathEffect2.get(type) == null) {
            // A 300 px outline, for example, gives 276 px on and 24 px off.
            float[] floats = new float[]{mPathLength - (mPathLength * distance), (mPathLength * distance)};
            float[] floats2 = new float[]{mPathLength2 - (mPathLength2 * distance), (mPathLength2 * distance)};

            List<DashPathEffect> list = new ArrayList<>();
            List<DashPathEffect> list2 = new ArrayList<>();
            for (int i = 0; i <= steps; i++) {
                // Entry i shifts the phase by i/steps of the length, so walking through the
                // entries moves the gap once around the outline. The inner list negates the phase,
                // so its gap travels the other way.
                DashPathEffect dashPathEffect = new DashPathEffect(floats, (mPathLength / steps) * i);
                list.add(i, dashPathEffect);
                DashPathEffect dashPathEffect2 = new DashPathEffect(floats2, -(mPathLength2 / steps) * i);
                list2.add(i, dashPathEffect2);
            }
            arrayPathEffect = list;
            allShowDashPathEffect.put(type, list);
            arrayPathEffect2 = list2;
            allShowDashPathEffect2.put(type, list2);
        } else {
            arrayPathEffect = allShowDashPathEffect.get(type);
            arrayPathEffect2 = allShowDashPathEffect2.get(type);
        }
        // The overridden setVisibility also calls movePath(0), which posts an invalidate.
        setVisibility(INVISIBLE);
    }


    private void setStrokeColor(int color) {
        this.mStrokeColor = color;
        mPaint.setColor(mStrokeColor);
        mPaint2.setColor(mStrokeColor);
    }

    private void setCornerRadius(float radius) {
        this.cornerRadius = dip2px(getContext(), radius);
    }

    private void setOuterWidth(float width) {
        this.outerWidth = dip2px(getContext(), width);
    }

    /**
     * Builds the inner hexagon at 0.6 of the outer width and corner radius, then measures both
     * lengths for the dash effects.
     */
    private void setPath() {

        distance = 0.08f;
        distance2 = 0.048f;

        mPathOuter = roundedPolygonPath(outerWidth, mStrokeWidth, 6, cornerRadius);
        mPathInner = roundedPolygonPath(outerWidth * 0.6f, mStrokeWidth, 6, cornerRadius * 0.6f);
        PathMeasure pm = new PathMeasure(mPathOuter, false);
        mPathLength = pm.getLength();

        // 内圈居中到外圈里
        Matrix translate = new Matrix();
        // 0.2 of the outer width on each axis centres a box 0.6 wide inside one of full width,
        // since 0.2 + 0.6 + 0.2 = 1.
        translate.postTranslate(outerWidth * 0.19999999f, outerWidth * 0.19999999f);
        mPathInner.transform(translate);

        PathMeasure pm2 = new PathMeasure(mPathInner, false);
        mPathLength2 = pm2.getLength();

    }


    /**
     * Traces a closed rounded polygon inside a square of side arcWidth. It starts on the bottom
     * edge heading left and turns 2π/edges at each corner. With arcWidth 100, strokeWidth 2, six
     * edges and radius 10: the turn is 60°, co ≈ 5.77, fg ≈ 98·tan 30° + 2.89 ≈ 59.47, side ≈
     * 34.34, the start is about (61.4, 79.7), and each straight run is side − 2·co ≈ 22.8.
     */
    private Path roundedPolygonPath(float arcWidth, float strokeWidth, int edges, float radius) {

        Path path = new Path();

        float avg2 = (float) (Math.PI * 2 / edges);//每条边转过的角度
        float co = (float) (radius * Math.tan(avg2 / 2));//圆角在一条边上占的长度

        float fg = arcWidth - strokeWidth;
        if (edges % 4 != 0) {
            fg = (float) (fg * Math.tan(avg2 / 2) + co / 2.0);
        }
        float side = (float) (fg * Math.tan(avg2 / 2));//边长
        float coord[] = new float[2];//计算起始坐标点
        float start[] = new float[2];//卷边圆心

        coord[0] = (float) (arcWidth / 2.0 + side / 2.0 - co);//最右边点的位置
        coord[1] = (float) (arcWidth - ((arcWidth - fg) / 2.0));//arcWidth减去最上面一段长度，再除2，得出顶边在中间的位置
        path.moveTo(coord[0], coord[1]);
        float radian2 = (float) Math.PI;//初始角度

        for (int i = 0; i < edges; i++) {
            // 沿当前方向画直线部分
            double line = side - co * 2.0;
            coord[0] = (float) (coord[0] + Math.cos(radian2) * line);
            coord[1] = (float) (coord[1] + line * Math.sin(radian2));
            path.lineTo(coord[0], coord[1]);
            // The corner circle's centre lies radius away at heading + 90°, so the arc meets the
            // line just drawn as a tangent.
            start[0] = (float) (coord[0] + radius * Math.cos(radian2 + Math.PI / 2));
            start[1] = (float) (coord[1] + radius * Math.sin(radian2 + Math.PI / 2));

            // Angles are in degrees around that centre. The sweep arcRightOpen − arcLeftOpen
            // always equals the turn, which is 60° here.
            float arcLeftOpen = (float) ((radian2 - Math.PI / 2) * 180 / Math.PI);
            radian2 += avg2;
            float arcRightOpen = (float) ((radian2 - Math.PI / 2) * 180 / Math.PI);
            path.arcTo(new RectF(start[0] - radius, start[1] - radius, start[0] + radius, start[1] + radius), arcLeftOpen, arcRightOpen - arcLeftOpen);

            // 圆弧终点作为下一条边的起点
            coord[0] = (float) (start[0] + ((radius) * Math.cos(arcRightOpen * Math.PI / 180)));
            coord[1] = (float) (start[1] + ((radius) * Math.sin(arcRightOpen * Math.PI / 180)));
        }
        path.moveTo(coord[0], coord[1]);//起始点
        path.close();
        return path;
    }

    /**
     * 恢复初始状态
     */
    public void resetPath() {
        // Hiding is enough to reset, because setVisibility sends every non-visible state through
        // movePath(0).
        setVisibility(INVISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Cancels queued frames and returns to reveal mode with nothing drawn.
        if (visibility != View.VISIBLE) {
            movePath(0f);
        }
    }


    /**
     * Cancels any queued frame, then clamps and maps progress to step. For example, 0.5 with 60
     * steps gives step 30.
     */
    private void movePath(float progress) {
        isMove = true;
        mMainHandler.removeMessages(MESSAGE_ANIMATE_PATH);

        if (progress < 0f) {
            progress = 0f;
        }

        if (progress > 1f) {
            progress = 1f;
        }

        mProgress = progress;
        step = (int) (mProgress * steps);
        postInvalidate();
    }

    /**
     * Runs one frame from the handler. For example, a view 100 px tall at screen y −40 gets
     * mProgress (−40 + 100) / 100 = 0.6, and at y −120 it gets 0. Otherwise progress grows by
     * 1/steps and wraps past 1. The next frame is queued only while the view is visible, so hiding
     * it ends the loop.
     */
    private void refreshTimePaint() {
        getLocationOnScreen(pos);

        if (pos[1] > 0) {
            isFirstTrack = false;
        }

        if (pos[1] < 0 && isFirstTrack) {
            if (pos[1] + getHeight() > 0) {
                mProgress = (pos[1] + getHeight()) / (float) getHeight();
            } else {
                mProgress = 0;
            }
        } else {
            mProgress = mProgress + (1f / steps);
        }

        step++;
        if (mProgress > 1f) {
            mProgress = 0f;
        }

        // Wraps before reaching steps, so a cycle uses entries 0 to steps − 1.
        if (step > steps - 1) {
            step = 0;
        }

        if (getVisibility() == View.VISIBLE) {
            mMainHandler.sendEmptyMessageDelayed(MESSAGE_ANIMATE_PATH, (long) (duration / steps));
        }

        postInvalidate();
    }

    /**
     * 开启动画
     */
    public void animatePath() {
        // Showing the view does not reset it. The isMove check keeps repeated calls while running
        // from queuing extra frames.
        setVisibility(VISIBLE);
        if (isMove) {
            mMainHandler.sendEmptyMessageDelayed(MESSAGE_ANIMATE_PATH, (long) (duration / steps));
            isMove = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hiding on detach removes queued frame messages.
        resetPath();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Extra left shift in raw pixels, not scaled by density.
        int paddingMore;
        if (!this.paddingMore) {
            paddingMore = 0;
        } else {
            paddingMore = 7;
        }
        if (!isMove) {
            // Running mode reuses the precomputed effect for the current step instead of
            // allocating effects each frame.
            mPaint.setPathEffect(arrayPathEffect.get(step));
            mPaint2.setPathEffect(arrayPathEffect2.get(step));
            canvas.save();
            // Rotates 30° about the canvas centre, which is half the hexagon's 60° turn, and then
            // applies the padding offset.
            canvas.translate(canvas.getWidth() / 2f, canvas.getHeight() / 2f);
            canvas.rotate(30);
            canvas.translate(-canvas.getWidth() / 2f, -canvas.getHeight() / 2f);
            canvas.translate(getPaddingLeft() + paddingMore, getPaddingTop());
            canvas.drawPath(mPathOuter, mPaint);

            canvas.drawPath(mPathInner, mPaint2);
        } else {
            // Reveal mode uses one full length on and one off. Progress 0 leaves each outline
            // wholly in the gap, and progress 1 (phase 0) draws it whole. The opposite phase signs
            // make the outer and inner outlines fill from opposite ends of their paths.
            DashPathEffect mEffect = new DashPathEffect(
                    new float[]{mPathLength, mPathLength}, -(mPathLength - (mPathLength * mProgress)));
            mPaint.setPathEffect(mEffect);
            DashPathEffect mEffect2 = new DashPathEffect(
                    new float[]{mPathLength2, mPathLength2}, (mPathLength2 - (mPathLength2 * mProgress)));
            mPaint2.setPathEffect(mEffect2);

            canvas.save();
            canvas.translate(canvas.getWidth() / 2f, canvas.getHeight() / 2f);
            canvas.rotate(30);
            canvas.translate(-canvas.getWidth() / 2f, -canvas.getHeight() / 2f);
            canvas.translate(getPaddingLeft() + paddingMore, getPaddingTop());
            canvas.drawPath(mPathOuter, mPaint);

            canvas.drawPath(mPathInner, mPaint2);
        }
        canvas.restore();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //Get the width measurement
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //Get the height measurement
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //Get the width mode (ie fill, wrap etc)
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST) {
            throw new IllegalStateException("AnimatedPathView cannot have a WRAP_CONTENT property");
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            throw new IllegalStateException("AnimatedPathView cannot have a WRAP_CONTENT property");
        }
        //MUST call this to store the measurements
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Holds the view weakly, so queued frame messages do not keep a discarded view alive. Each
     * message runs one frame, and that frame queues the next while the view is visible.
     */
    static class RefreshHandler2 extends Handler {
        WeakReference<AnimatedPathView> viewRef;

        RefreshHandler2(AnimatedPathView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_ANIMATE_PATH:
                    AnimatedPathView view = viewRef.get();
                    if (view != null) {
                        view.refreshTimePaint();
                    }
                    break;
                default:
                    // no default action
            }
        }
    }
}
