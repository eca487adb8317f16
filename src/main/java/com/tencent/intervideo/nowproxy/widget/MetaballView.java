/*
 * Custom view that draws a looping loading animation: a smaller lead ball slides back and forth
 * past a fixed ball, and when they are close the fixed ball swells and a curved bridge joins the
 * two, giving a metaball look. initBalls builds the ball list and the travel distance from
 * getRadius and getItemDivider, which subclasses override. A repeating, reversing WaveAnimation
 * writes progress in 0..1 and invalidates. onDraw then places the lead ball from progress and
 * calls drawBridge for each other ball. The animation starts on attach or when the view becomes
 * visible, and stops when it is hidden or detached.
 */
package com.tencent.intervideo.nowproxy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.ArrayList;

public class MetaballView extends View {

    private Context context;
    /**
     * Distance the lead ball's center moves as progress goes from 0 to 1; initBalls sets it.
     */
    private float travel;
    /**
     * Animation fraction in 0..1, written by WaveAnimation and read by onDraw.
     */
    private float progress;
    /**
     * Counts the lead ball, so the value 2 makes initBalls add exactly one fixed ball.
     */
    private final int segments = 2;
    private int itemDivider = 60;
    private Ball leadBall;
    private final float tension = 0.3f;

    private class Ball {
        float[] center;
        float radius;
    }

    private Paint paint = new Paint();

    private float ballScale = 1;

    /**
     * Base radius in pixels; it also sets the measured size and the reach of the bridge (2 ×
     * radius).
     */
    private float radius = 10;
    private ArrayList<Ball> balls = new ArrayList<Ball>();

    /**
     * Scratch x,y pairs reused by every drawBridge call, so drawing a frame allocates no arrays.
     */
    float[] anchorA = new float[2];
    float[] anchorB = new float[2];
    float[] controlC = new float[2];
    float[] controlD = new float[2];
    float[] pointE = new float[2];
    float[] pointF = new float[2];
    float[] pointG = new float[2];
    float[] pointH = new float[2];
    float[] offsetVector = new float[2];
    float[] handleJ = new float[2];
    float[] handleK = new float[2];
    float[] handleL = new float[2];
    float[] handleM = new float[2];

    /**
     * Moves the view only through progress: each animation step stores the interpolated fraction
     * and requests a redraw, with no transform applied to the view.
     */
    private class WaveAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime,
                                           Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            MetaballView.this.progress = interpolatedTime;
            invalidate();
        }
    }

    private WaveAnimation animation;

    public MetaballView(Context context) {
        super(context);
        this.context = context;
        this.initBalls();
    }

    public MetaballView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // readAttributes runs before initBalls so that subclass sizes already see styled values;
        // it runs before this.context is assigned, so overrides cannot use that field.
        readAttributes(context, attrs, 0);
        this.context = context;
        this.initBalls();
    }

    public MetaballView(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
        this.context = context;
        this.initBalls();
    }

    // Hook for subclasses to read their styled attributes
    protected void readAttributes(Context context, AttributeSet attrs, int defStyle) {
    }

    //size in dp
    protected int getRadius(){
        // Base default; initBalls reads it again on every rebuild, so an override only takes
        // effect when initBalls runs.
        return ViewUtils.dp2px(this.context, 10);
    }

    //size in dp
    protected int getItemDivider(){
        return ViewUtils.dp2px(this.context, 20);
    }

    /**
     * Set paint mode; 0 - stroke, otherwise fill
     * @param paintMode 0/1
     */
    public void setPaintMode(int paintMode) {
        // initBalls resets the style to FILL, so a later rebuild discards the mode set here.
        this.paint.setStyle(0 == paintMode ? Paint.Style.STROKE : Paint.Style.FILL);
        invalidate();
    }


    /**
     * onMeasure reads the same radius and itemDivider, so a changed size only affects layout after
     * a new layout pass.
     */
    protected void initBalls() {
        this.balls.clear();
        this.radius = this.getRadius();
        this.itemDivider = this.getItemDivider();
        // A center at 1.3 r keeps even the enlarged fixed ball (up to 1.3 r) inside the measured
        // height of 2.8 r.
        float centerY = radius * 1.3f;

        paint.setColor(0xFF05D380);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        Ball move = new Ball();
        move.center = new float[]{radius + itemDivider, centerY};
        // The lead ball is three quarters of the base radius, e.g. 15 for radius 20.
        move.radius = radius / 4 * 3;

        balls.add(move);

        for (int i = 1; i < segments; i++) {
            Ball e = new Ball();
            // Fixed balls sit at (2r + divider) × i; with radius 20 and divider 40 the only one is
            // at x = 80.
            e.center = new float[]{((radius * 2) + itemDivider) * i, centerY};
            e.radius = radius;
            balls.add(e);
        }

        // This equals 2r + 2 × divider; for radius 20 and divider 40 it is 120, so the lead center
        // runs from 20 to 140 inside a measured width of 160.
        this.travel = 2 * ((radius * 2) + itemDivider) - radius * 2;
    }

    /**
     * Angle is in radians; target receives the offset from the circle's center, not an absolute
     * point.
     */
    private void polarToCartesian(float angle, float radius, float[] target) {
        target[0] = (float) (radius * Math.cos(angle));
        target[1] = (float) (radius * Math.sin(angle));
    }

    /**
     * Draws ball from and, when it is within maxDistance of ball to, a closed bridge shape joining
     * them; v2 sets how far the attachment points spread and handleScale caps the length of the
     * curve handles.
     */
    private void drawBridge(Canvas canvas, int from, int to, float v2, float handleScale,
                            float maxDistance) {

        Ball b1 = balls.get(to);
        Ball b2 = balls.get(from);
        float d = distance(b1.center, b2.center);
        float r1 = b1.radius;
        float r2 = b2.radius;

        if (d > maxDistance) {
            canvas.drawCircle(b2.center[0], b2.center[1], r2, paint);
        } else {
            // Closer means bigger: the radius grows by 30% at d = 0 and by 15% at d = maxDistance
            // / 2, e.g. 20 becomes 23 when d = 20 and maxDistance = 40.
            r2 *= 1 + 0.3f * (1 - d / maxDistance);
            canvas.drawCircle(b2.center[0], b2.center[1], r2, paint);
        }

        // A zero radius would divide by zero in the angle formulas below.
        if (r1 == 0 || r2 == 0) {
            return;
        }

        // No bridge is drawn when the balls are out of reach or one circle lies inside the other;
        // the second test also keeps (r1 - r2) / d inside the domain of acos.
        if (d > maxDistance || d <= Math.abs(r1 - r2)) {
            return;
        }

        float angle1 = 0, angle2 = 0;

        // Only when the circles overlap does the law of cosines give each center's angle to an
        // intersection point; otherwise both angles stay 0.
        if (d < r1 + r2) {
            angle1 = (float) Math.acos((r1 * r1 + d * d - r2 * r2)
                    / (2 * r1 * d));
            angle2 = (float) Math.acos((r2 * r2 + d * d - r1 * r1)
                    / (2 * r2 * d));
        }

        float angleBetweenCenters = (float) Math.atan2(b2.center[1]
                - b1.center[1], b2.center[0] - b1.center[0]);
        // Angle from the center line to where an outer common tangent touches the circles.
        float maxSpread = (float) Math.acos((r1 - r2) / d);

        // v2 blends each attachment angle from the intersection angle (v2 = 0) toward the tangent
        // angle (v2 = 1); onDraw passes 0.6.
        float angle1Right = angleBetweenCenters + angle1
                + (maxSpread - angle1) * v2;
        float angle1Left = angleBetweenCenters - angle1
                - (maxSpread - angle1) * v2;

        float angle2Right = (float) (angleBetweenCenters + Math.PI - angle2
                - (Math.PI - angle2 - maxSpread) * v2);
        float angle2Left = (float) (angleBetweenCenters - Math.PI + angle2
                + (Math.PI - angle2 - maxSpread) * v2);

        polarToCartesian(angle1Right, r1, anchorA);
        polarToCartesian(angle1Left, r1, anchorB);
        polarToCartesian(angle2Right, r2, controlC);
        polarToCartesian(angle2Left, r2, controlD);

        // Offsets become absolute points: E and F lie on ball to, G and H on ball from.
        pointE[0] = anchorA[0] + b1.center[0];
        pointE[1] = anchorA[1] + b1.center[1];
        pointF[0] = anchorB[0] + b1.center[0];
        pointF[1] = anchorB[1] + b1.center[1];

        pointG[0] = controlC[0] + b2.center[0];
        pointG[1] = controlC[1] + b2.center[1];
        pointH[0] = controlD[0] + b2.center[0];
        pointH[1] = controlD[1] + b2.center[1];

        offsetVector[0] = pointE[0] - pointG[0];
        offsetVector[1] = pointE[1] - pointG[1];

        float controlPointDistance = vectorLength(offsetVector);

        // Handle length as a fraction of radius, capped by v2 × handleScale and by the E–G gap
        // relative to r1 + r2, then reduced further when d is less than half of r1 + r2.
        float midPointRatio = Math.min(v2 * handleScale,
                controlPointDistance / (r1 + r2))
                * Math.min(1, (d * 2) / (r1 + r2));

        float derivativeR1 = r1 * midPointRatio;
        float derivativeR2 = r2 * midPointRatio;

        // Each handle is perpendicular to the radius at its attachment point, which sets the
        // curve's tangent direction there.
        polarToCartesian(angle1Right - (float) Math.PI / 2, derivativeR1, handleJ);
        polarToCartesian(angle2Right + (float) Math.PI / 2, derivativeR2, handleK);
        polarToCartesian(angle2Left - (float) Math.PI / 2, derivativeR2, handleL);
        polarToCartesian(angle1Left + (float) Math.PI / 2, derivativeR1, handleM);

        // The Path is a shared field that is reset on each call, so no Path is allocated per
        // frame.
        metaPath.reset();

        // The outline runs as a curve from E to G, a straight line from G to H, a curve from H to
        // F, then a straight line back to E.
        metaPath.moveTo(pointE[0], pointE[1]);
        metaPath.cubicTo(pointE[0] + handleJ[0], pointE[1] + handleJ[1],
                pointG[0] + handleK[0], pointG[1] + handleK[1],
                pointG[0], pointG[1]);
        metaPath.lineTo(pointH[0], pointH[1]);
        metaPath.cubicTo(pointH[0] + handleL[0], pointH[1] + handleL[1],
                pointF[0] + handleM[0], pointF[1] + handleM[1],
                pointF[0], pointF[1]);
        metaPath.lineTo(pointE[0], pointE[1]);
        metaPath.close();

        canvas.drawPath(metaPath, paint);
    }

    Path metaPath = new Path();

    private float vectorLength(float[] offsetVector) {
        return (float)Math.sqrt(offsetVector[0] * offsetVector[0] + offsetVector[1] * offsetVector[1]);
    }

    private float distance(float[] c1, float[] c2) {
        float x = (c1[0] - c2[0]);
        float y = (c1[1] - c2[1]);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only the lead ball moves: its x is recomputed from progress each frame, and y keeps the
        // value set by initBalls.
        this.leadBall = balls.get(0);
        this.leadBall.center[0] = travel * progress + radius;
        canvas.drawCircle(this.leadBall.center[0], this.leadBall.center[1],
                this.leadBall.radius, paint);

        int i = 1, len = this.balls.size();
        for (; i < len; i++) {
            // Every other ball is bridged to the lead ball with spread 0.6, handle cap ballScale
            // and reach 2r.
            this.drawBridge(canvas, i, 0, 0.6f, ballScale, this.radius * 2);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for two ball slots of width and 2.8 r of height, e.g. 160 × 56 for radius 20 and
        // divider 40, before the parent's limits are applied.
        setMeasuredDimension(
                resolveSizeAndState((int) (2 * (this.radius * 2 + this.itemDivider)), widthMeasureSpec, 0),
                resolveSizeAndState((int) (this.radius * 2 * 1.4f), heightMeasureSpec, 0));
    }

    private void stopAnimation(){
        this.clearAnimation();
        this.postInvalidate();
    }

    private void beginAnimation(){
        // Each call creates a new animation that replaces any running one; it repeats forever and
        // reverses, so progress sweeps from 0 to 1 and back, one second each way.
        animation = new WaveAnimation();
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        this.startAnimation(animation);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs only when both the reported visibility and this view's own visibility are VISIBLE;
        // any other combination stops it.
        if (!(visibility == VISIBLE && getVisibility() == VISIBLE)) {
            this.stopAnimation();
        } else {
            this.beginAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts on attach only if the view is VISIBLE at that moment.
        if(getVisibility() == VISIBLE){
            this.beginAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(getVisibility() == VISIBLE){
            this.stopAnimation();
        }
        super.onDetachedFromWindow();
    }
}
