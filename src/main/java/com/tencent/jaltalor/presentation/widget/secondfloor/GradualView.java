/*
 * Plays a one-time vertical gradient reveal. The caller supplies colors and stops through init.
 * The first measure renders the gradient into a 1000-row bitmap and starts a background thread,
 * and onDraw stretches a moving window of that bitmap over the whole view. The thread slides the
 * window upward every 16 ms, then posts onBgChangeComplete to the UI thread. clear stops the
 * thread and resets inited, so the next measure rebuilds everything and plays again.
 */
package com.tencent.jaltalor.presentation.widget.secondfloor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 二楼渐变背景View
 */
public class GradualView extends View {
    private static final String TAG = "GradualChangeBgView";
    /**
     * Gradient strip that is sampled and scaled into the view; rectSrc is the window read from it
     * and rectDst is the view area.
     */
    Bitmap bmp;
    Rect rectSrc;
    Rect rectDst;
    Paint paint;
    long startTime;
    private int[] drawColors;
    private float[] drawPositions;
    private int increment;//单次变化高度
    private final static int DEAW_TIME = 1000;//渐变动画时长
    private final static int INTERVAL = 16;//每次重绘间隔时间
    private final static int PICE_COUNT = 1000;//渐变段切分数
    private boolean show;
    boolean inited;
    private int width, height;
    private double bgLength; //渐变背景总长度
    public void setCallback(OnCompleteCallback callback) {
        this.callback = callback;
    }

    private OnCompleteCallback callback;


    public GradualView(Context context) {
        super(context);
    }

    public GradualView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GradualView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * colors.length 需要等于positions.length，且不能为0
     * @param colors 颜色范围
     * @param positions 颜色位置范围
     */
    public void init(int[] colors, String[] positions) {
        Log.v(TAG,"init");

        this.bgLength = 6000f;
        // init must run before the first measure, because onMeasure builds the shader from
        // drawColors and drawPositions.
        if(colors.length == 0 || colors.length != positions.length) {
            throw new IllegalArgumentException("colors.length = " + colors.length + "positions.length = " + positions.length
            + ", length should be equal in size !");
        }
        drawColors = new int[colors.length];
        drawPositions = new float[positions.length];
        for(int i = 0; i < colors.length; i++) {
            drawColors[i] = colors[i];
            // Stops are parsed as floats, so a non-numeric string throws NumberFormatException
            // here.
            drawPositions[i] = Float.parseFloat(positions[i]);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Setup runs once per clear cycle; later measure passes only update the measured size.
        if(inited == true){
            return;
        }

        inited = true;
        show = true;
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        //计算每次增量
        int temp = DEAW_TIME / INTERVAL;//动画播放时长/重绘一次所需的时间
        //计算背景渐变区域的总共像素高
        double tempH = bgLength / height;
        // Example with height 1500: bgLength / height is 4, so tempH = 1000 - 250 = 750. With temp
        // = 1000 / 16 = 62, the increment is 750 / 62 = 12 rows per frame.
        tempH = PICE_COUNT - (PICE_COUNT / tempH);
        increment = (int)tempH / temp;

        // In the example, the first window covers rows 750 to 1000, the bottom quarter of the
        // strip. height / PICE_COUNT is integer division, so the measured height must be at least
        // 1000 px for this width to be defined.
        rectSrc = new Rect(0,(int)tempH,width/(height/PICE_COUNT),PICE_COUNT);
        rectDst = new Rect(0,0,width,height);

        paint = new Paint();

        bmp = Bitmap.createBitmap(width/(height / PICE_COUNT), PICE_COUNT, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);

        Paint paintLg = new Paint();
        // The gradient runs from y = 1000 up to y = 0, so the first color sits at the bottom of
        // the strip.
        final LinearGradient linearGradient = new LinearGradient(
                0,
                PICE_COUNT,
                0,
                0,
                drawColors,
                drawPositions,
                Shader.TileMode.CLAMP);
        paintLg.setShader(linearGradient);
        // The white fill is fully opaque, so SRC_IN draws the gradient with its own colors and
        // alpha.
        paintLg.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        c.drawRect(0, 0, width/(height / PICE_COUNT), PICE_COUNT, paintLg);

        startTime = System.currentTimeMillis();
        startDraw();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        if(rectDst == null){
            return;
        }
        // Grows the destination if the view got taller after setup, so the stretched bitmap still
        // fills it.
        if(height>rectDst.bottom){
            rectDst.bottom = height;
        }
        canvas.drawBitmap(bmp, rectSrc, rectDst, paint);
    }

    /**
     * 播放渐变动画
     */
    private void startDraw(){
        new Thread(){

            @Override
            public void run() {
                Rect src = rectSrc;
                // Runs off the UI thread and changes rectSrc in place; postInvalidate schedules
                // each redraw. The loop ends when show turns false or top reaches 0: from 750 at
                // 12 per step, that takes 63 steps, about one second.
                while(show && src != null && src.top>0){
                    Log.v(TAG,"startDraw : " + src.top);
                    // Top is clamped at 0 but bottom keeps moving by the full increment, so the
                    // last window can be slightly shorter.
                    src.top -= increment;
                    if(src.top<0){
                        src.top = 0;
                    }
                    src.bottom -= increment;
                    postInvalidate();

                    try {
                        Thread.sleep(INTERVAL);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The callback is posted once the loop ends for any reason, including clear.
                if(callback != null){
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onBgChangeComplete();
                        }
                    });
                }

                Log.v(TAG,"time = " + (System.currentTimeMillis() - startTime));
            }
        }.start();

    }

    /**
     * 释放资源
     */
    public void clear(){
        // Clearing show ends the loop. src is a local reference, so nulling rectSrc alone would
        // not stop it, but setEmpty sets the shared rect's top to 0, which also ends it.
        show = false;
        inited = false;
        if(rectSrc != null) {
            rectSrc.setEmpty();
            rectSrc = null;
        }
        if(rectDst!=null){
            rectDst.setEmpty();
            rectDst = null;
        }
    }


    public interface OnCompleteCallback {
        /***
         * 背景色渐变完成回调
         */
        void onBgChangeComplete();
    }

}
