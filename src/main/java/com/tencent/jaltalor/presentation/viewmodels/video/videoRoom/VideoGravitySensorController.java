/*
 * Turns device tilt into portrait or landscape switch requests and shows a tappable lock prompt
 * over the activity. An OrientationEventListener sorts each reading into a band; when the band
 * differs from the tracked orientation, the lock is off, the sensor is not frozen and the system
 * auto-rotate setting is on, it asks the registered handler to rotate. A successful rotation
 * records the new orientation and shows the prompt through Handler messages, which hide it again
 * after three seconds. Tapping the prompt toggles the lock that blocks further requests, and the
 * enable/disable methods switch the listener through the sensorEnable and temporaryDisable flags.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.ReportConfig;

public class VideoGravitySensorController implements Handler.Callback,View.OnClickListener {
    private static final String TAG = "VideoGravitySensorController";

    private Activity mContext;
    private OrientationEventListener mOrientationListener;

    /**
     * Returning true means the rotation was applied: the controller then records the orientation
     * and shows the lock prompt, while false leaves the tracked orientation unchanged so the next
     * reading in that band asks again.
     */
    public interface IGravitySensorHandler{
        boolean handleGravitySensor(int orientation);
    }
    private IGravitySensorHandler mGravitySensorHandler;
    private int mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Bound to the constructing thread's Looper, so the controller must be built on a thread that
     * has one, in practice the UI thread because the messages touch views.
     */
    private Handler mHandler = new Handler(Looper.myLooper(),this);

    private static final int MESSAGE_SHOW = 1;
    private static final int MESSAGE_HIDE = 2;


    /**
     * 暂时禁止重力感应
     */
    private boolean temporaryDisable = false;
    /**
     * Set by freezeSensor and cleared only when a reading falls in the band already being tracked;
     * while set, differing readings neither rotate nor show the prompt.
     */
    private boolean sensorFreezed;

    /**
     * Tracks whether the listener counts as on, so that temporaryDisable only acts when it is and
     * tryActive only undoes a temporaryDisable.
     */
    private boolean sensorEnable = false;

    // 锁功能结构
    private LinearLayout mContainerLayout;
    private TextView mLockText;
    private ImageView mLockIcon;

    private int mPaddingHorizontal;
    private int mPaddingVertical;
    private int mMargin;
    private ObjectAnimator mLockAnim;
    private ObjectAnimator mUnlockAnim;
    /**
     * Toggled only by tapping the prompt; while true, tilt readings never reach the handler.
     */
    private boolean mLockStatus = false;

    private boolean mHasShown = false;

    // 锁屏提示自动隐藏的延时(ms)
    private static final int HIDE_DELTA_DURATION = 3000;

    public VideoGravitySensorController(Activity context){
        mContext = context;

        init();
    }

    private void init(){
        // Runs on every sensor sample, so each step either returns early or sends a message; no
        // work is done beyond that.
        mOrientationListener = new OrientationEventListener(mContext, SensorManager.SENSOR_DELAY_NORMAL){
            @Override
            public void onOrientationChanged(int orientation) {
                if(orientation == OrientationEventListener.ORIENTATION_UNKNOWN){
                    //手机平放时，检测不到有效的角度
                    return;
                }
                // Defaults to the current value, and every branch below either assigns it or
                // returns, so readings in the gaps between bands (for example 45) change nothing.
                int newOrientation = mCurrentOrientation;
                //只检测是否有四个角度的改变
                if (orientation > 350 || orientation < 10) { //0度进入判断区间
                    newOrientation = Configuration.ORIENTATION_PORTRAIT;
                } else if (orientation > 80 && orientation < 100) { //90度进入判断区间
                    newOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                } else if (orientation > 170 && orientation < 190) { //180度进入判断区间
                    //反向竖屏不处理
                    return;
                } else if (orientation > 260 && orientation < 280) { //270度进入判断区间
                    newOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                } else {
                    //不符合判断规则的角度
                    return;
                }
                // Reaching the tracked orientation again is the only place the freeze is lifted.
                if(newOrientation == mCurrentOrientation){
                    //游戏屏幕方向未改变
                    sensorFreezed = false;
                    return;
                }
                boolean flipped = false;
                // With the lock on or the sensor frozen this whole block is skipped, flipped stays
                // false, and no prompt is shown.
                if (!mLockStatus && !sensorFreezed) {//没有锁住
					//系统(自动旋转屏幕)也锁住,那么我们的也锁住
                    if (mGravitySensorHandler != null) {
                        try {
                            // A value of 0 means system auto-rotate is off, so no rotation is
                            // requested; if the setting cannot be read, the error is only logged
                            // and the request still goes ahead.
                            int value = Settings.System.getInt(mContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                            if (value == 0) {
                                return;
                            }
                        } catch (Settings.SettingNotFoundException e) {
                            GLog.e(TAG, "onOrientationChanged " + e);
                        } catch (Exception e) {
                            GLog.e(TAG, "onOrientationChanged " + e);
                        }
                        //处理重力感应
                        boolean ret = mGravitySensorHandler.handleGravitySensor(newOrientation);
                        if(ret){
                            //游戏屏幕方向处理成功
                            flipped = true;
                            mCurrentOrientation = newOrientation;
                        }

                    } else {
                        return;
                    }
                }
                // Checked after the rotation block so that a frozen sensor suppresses the prompt
                // even though no rotation was attempted.
                if (sensorFreezed) {//上次同一方向进行了处理，那么在此次点击前不能进行锁屏提示显示
                    return;
                }
                if (flipped) {
                    //show ui
                    //每次旋转都换提示，而非构造一次就行了
                    mHandler.removeMessages(MESSAGE_SHOW);
                    // Removing pending messages first means a quick run of rotations shows the
                    // prompt once and restarts the three-second hide timer each time.
                    mHandler.sendEmptyMessage(MESSAGE_SHOW);
                    //隐藏
                    mHandler.removeMessages(MESSAGE_HIDE);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE, HIDE_DELTA_DURATION);
                }
            }
        };

        // Padding and margin are converted from dp once here, before addLockLayout uses them.
        mPaddingHorizontal = DensityUtil.dp2pxInt(mContext,20);
        mPaddingVertical = DensityUtil.dp2pxInt(mContext,7.5f);
        mMargin = DensityUtil.dp2pxInt(mContext,7.5f);

        //初始化锁界面
        addLockLayout();
    }

    /**
     * On devices that cannot report orientation the listener stays off and sensorEnable stays
     * false, so temporaryDisable has no effect afterwards.
     */
    public void start(){
        if(mOrientationListener.canDetectOrientation()){
            mOrientationListener.enable();
            sensorEnable = true;
        }else{
            mOrientationListener.disable();
        }
    }

    /**
     * Disables the listener and marks the sensor frozen, so after it is re-enabled no rotation or
     * prompt happens until a reading matches the tracked orientation. It also sets sensorEnable
     * and clears temporaryDisable, so a later tryActive does nothing.
     */
    public void freezeSensor() {
        sensorFreezed = true;// 那么在此次点击前不能进行锁屏提示显示
        //重力感应完全disable掉
        temporaryDisable = false;
        sensorEnable = true;
        mOrientationListener.disable();
    }

    /**
     * 点击切换重力感应的处理，需要再次监听方向
     */
    public void onSwitchOrientation(){
        // Resyncs the tracked orientation with the one the activity requests, so the next readings
        // are compared against the real screen state.
        mCurrentOrientation = mContext.getRequestedOrientation();
        if(mOrientationListener.canDetectOrientation()){
            mOrientationListener.enable();
            sensorEnable = true;
        }
    }

    /**
     * 暂时停止重力感应，暂时禁止后可以由tryActive方法恢复
     */
    public void temporaryDisable(){
        // Does nothing unless the listener was marked enabled, which keeps a stopped sensor from
        // being resumed by tryActive.
        if(sensorEnable){
            temporaryDisable = true;
            sensorEnable = false;
            mOrientationListener.disable();
        }
    }

    /**
     * 尝试激活重力感应，激活前必须调用过temporaryDisable方法
     */
    public void tryActive(){
        // Both flags must hold, so tryActive only restores a pause made by temporaryDisable.
        if(!sensorEnable && temporaryDisable){
            sensorEnable = true;
            temporaryDisable = false;
            mOrientationListener.enable();
        }
    }

    public void addLockLayout() {

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameParams.gravity = Gravity.CENTER;

        // On later calls the existing view is moved to the activity's content again instead of
        // being rebuilt, keeping its lock state, text and animators.
        if (mContainerLayout != null) {
            ViewGroup viewGroup = (ViewGroup) mContainerLayout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mContainerLayout);
            }
            mContext.addContentView(mContainerLayout, frameParams);
            return;
        }

        mContainerLayout = new LinearLayout(mContext);
        mContainerLayout.setPadding(mPaddingHorizontal, mPaddingVertical, mPaddingHorizontal, mPaddingVertical);
        mContainerLayout.setOrientation(LinearLayout.HORIZONTAL);
        mContainerLayout.setGravity(Gravity.CENTER);
        mContainerLayout.setBackgroundResource(R.drawable.gravity_container_bg);

        FrameLayout iconLayout = new FrameLayout(mContext);

        ImageView lockOuter = new ImageView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        lockOuter.setBackgroundResource(R.drawable.lock_outer);
        iconLayout.addView(lockOuter, params);

        mLockIcon = new ImageView(mContext);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER;
        mLockIcon.setBackgroundResource(R.drawable.unlock_icon);
        iconLayout.addView(mLockIcon, params1);


        mContainerLayout.addView(iconLayout);


        mLockText = new TextView(mContext);
        mLockText.setText(R.string.lock_screen);
        mLockText.setTextColor(Color.WHITE);
        mLockText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.leftMargin = mMargin;
        mContainerLayout.addView(mLockText, params2);

        // Starts hidden; only a MESSAGE_SHOW after a successful rotation makes it visible.
        mContainerLayout.setVisibility(View.GONE);

        mContainerLayout.setOnClickListener(this);

        // The two animators together turn the outer ring a full circle over a lock and unlock
        // pair: 0 to 180 on lock, 180 to 360 on unlock.
        mLockAnim = ObjectAnimator.ofFloat(lockOuter, "rotation", 0, 180);
        mUnlockAnim = ObjectAnimator.ofFloat(lockOuter, "rotation", 180, 360);

        mLockAnim.addListener(listener);
        mUnlockAnim.addListener(listener);

        // Added with centered wrap-content parameters, so the prompt floats over the middle of the
        // activity's content.
        mContext.addContentView(mContainerLayout, frameParams);
    }

    /**
     * Turns the listener off and detaches the prompt from its parent; the prompt view itself is
     * kept in the field.
     */
    public void destroy(){
        if(mOrientationListener != null){
            mOrientationListener.disable();
        }
        if(mContainerLayout != null){
            ViewGroup viewGroup = (ViewGroup) mContainerLayout.getParent();
            if(viewGroup != null){
                viewGroup.removeView(mContainerLayout);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The text switches at once to the action now available, while the icon only changes when
        // the ring animation ends.
        if (!mLockStatus) {
            mLockStatus = true;
            mLockText.setText(R.string.unlock_screen);
            mLockAnim.start();
        } else {
            mLockStatus = false;
            mLockText.setText(R.string.lock_screen);
            mUnlockAnim.start();
        }

        // The reported event id is picked from the state after the toggle.
        ReportConfig.newBuilder(mLockStatus ? "10020333" : "10020331").report();

        // Each tap restarts the three-second countdown, so the prompt stays up while the user is
        // interacting with it.
        mHandler.removeMessages(MESSAGE_HIDE);
        mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE, HIDE_DELTA_DURATION);
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_SHOW: {
                if (mContainerLayout != null) {
                    ReportConfig.newBuilder(mLockStatus ? "10020332" : "10020330").report();
                    mContainerLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case MESSAGE_HIDE: {
                if (mContainerLayout != null) {
                    mContainerLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
        // Returning false lets the Handler's own handleMessage also run after this callback.
        return false;
    }

    /**
     * Created as a field initializer, so it already exists when the constructor's init call
     * attaches it to the animators.
     */
    private Animator.AnimatorListener listener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Reads the lock flag when the animation ends, so the icon matches the latest state
            // even after quick repeated taps.
            mLockIcon.setBackgroundResource(mLockStatus ? R.drawable.lock_icon : R.drawable.unlock_icon);
        }
    };


    /**
     * Until this is set, every orientation change returns before any rotation or prompt.
     */
    public void setGravitySensorHandler(IGravitySensorHandler gravitySensorHandler) {
        mGravitySensorHandler = gravitySensorHandler;
    }
}
