/*
 * A frame layout that inflates the red packet layout and switches it between a countdown state and
 * a normal state. In the normal state the icon shakes on a repeating animation. Both state methods
 * first call reset(), which cancels any fade-out, restores full opacity, stops the shake and
 * zeroes the icon rotation, so a state change always starts from a visible, upright view.
 * setRedPacketWidget passes one widget to both the button and the icon. destroy stops the button
 * animations and the shake.
 */
package com.tencent.jaltalor.presentation.widget.redpacket.view;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.redpacket.IRedPacketWidget;

public class RedPacketView extends FrameLayout implements RedPacketStatus {

  // 红包icon晃动动画持续时间
  private static final int WAIT_DURATION = 600;
  // 红包隐藏动画持续时间
  private static final int HIDE_DURATION = 160;
  // 晃动动画持续时间(总时间)
  private static final int WAIT_TOTAL_DURATION = 960;

  /**
   * The two animators are built lazily on first use and then restarted, not rebuilt, on later
   * calls.
   */
  private RedPacketIconView mIconView;
  private RedPacketButtonView mButtonView;
  private TextView mBroadcastView;
  private ObjectAnimator mShakeAnimator;
  private ObjectAnimator mHideAnimator;

  private IRedPacketWidget mRedPacketWidget;

  public RedPacketView(Context context) {
    super(context);
    init(context);
  }

  public RedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public void setRedPacketWidget(IRedPacketWidget widget) {
    mRedPacketWidget = widget;
    mButtonView.setRedPacketWidget(mRedPacketWidget);
    mIconView.setRedPacketWidget(mRedPacketWidget);
  }

  private void init(Context context) {
    // attachToRoot is true, so the inflated children become children of this view and the lookups
    // below search them.
    View view = LayoutInflater.from(context).inflate(R.layout.red_packet_view, this, true);
    mButtonView = view.findViewById(R.id.rp_button);
    mIconView = view.findViewById(R.id.rp_icon);
    mBroadcastView = view.findViewById(R.id.rp_notify);
    // The broadcast line starts hidden and only appears in the countdown state when the text is
    // non-empty.
    mBroadcastView.setVisibility(GONE);
  }

  @Override
  public void startCountDown(int seconds, String broadcast) {
    // Reset runs first so a fade-out or shake from the previous state cannot leave the view
    // transparent or tilted during the countdown.
    reset();
    mButtonView.startCountDown(seconds, broadcast);
    mIconView.reset();
    if (mBroadcastView != null) {
      mBroadcastView.setText(broadcast);
      // A null or empty broadcast hides the line instead of showing an empty row.
      mBroadcastView.setVisibility(TextUtils.isEmpty(broadcast) ? GONE : VISIBLE);
      mBroadcastView.setSelected(true);
    }
  }

  @Override
  public void normalStatus() {
    reset();
    mButtonView.normalStatus();
    mIconView.reset();
    waitToClick();
  }

  /**
   * 等待用户点击红包，tips: 红包icon具有晃动效果
   * 红包icon晃动动画不停重复，在重复周期中有WAIT_DURATION的晃动时间，剩余时间保持静止
   * @see RedPacketView#WAIT_DURATION
   * @see RedPacketView#WAIT_TOTAL_DURATION
   */
  private void waitToClick() {
    if (mShakeAnimator == null) {
      // With WAIT_TOTAL_DURATION 960 ms, each 0.125 step is 120 ms. The icon swings ±24 degrees
      // until fraction 0.625, which is 600 ms (WAIT_DURATION), and then rests at 0 for the
      // remaining 360 ms of each cycle.
      float rotation = (float) 24;
      PropertyValuesHolder frame0 = PropertyValuesHolder
          .ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f),
              Keyframe.ofFloat(0.125f, rotation), Keyframe.ofFloat(0.25f, -rotation),
              Keyframe.ofFloat(0.375f, rotation), Keyframe.ofFloat(0.5f, -rotation),
              Keyframe.ofFloat(0.625f, 0f),Keyframe.ofFloat(1f, 0f)
          );
      mShakeAnimator = ObjectAnimator.ofPropertyValuesHolder(mIconView, frame0);
      // A linear interpolator keeps the keyframe fractions proportional to elapsed time, so the
      // 600/360 ms split above holds.
      mShakeAnimator.setInterpolator(new LinearInterpolator());
      mShakeAnimator.setDuration(WAIT_TOTAL_DURATION);
      mShakeAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }
    mShakeAnimator.start();
  }

  private void clearWait() {
    if (mShakeAnimator != null) {
      mShakeAnimator.cancel();
    }
    // cancel() stops the animator wherever it is, so the icon could be left mid-swing. Rotation is
    // forced back to 0 here.
    mIconView.setRotation(0f);
  }

  /**
   * Opening stops the shake and hides the broadcast text before the icon runs its own open
   * behaviour.
   */
  public void openRedPacket() {
    clearWait();
    mBroadcastView.setVisibility(GONE);
    mIconView.openPacket();
  }

  public void hideRedPacket() {
    if (mHideAnimator == null) {
      // Fades the whole view from alpha 1 to 0 over 160 ms. The view then stays at alpha 0 until
      // reset() sets it back to 1.
      mHideAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
      mHideAnimator.setDuration(160);
    }
    mHideAnimator.start();
  }

  private void reset() {
    if (mHideAnimator != null) {
      mHideAnimator.cancel();
    }
    setAlpha(1f);
    clearWait();
  }

  public void destroy() {
    mButtonView.clearAnim();
    clearWait();
  }

}
