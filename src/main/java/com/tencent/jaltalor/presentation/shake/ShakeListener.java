/*
 * Detects a shake from accelerometer samples, vibrates for 300 ms and reports the shake once
 * through ShakeCallback. onResume registers the listener and onStop unregisters it.
 * onSensorChanged adds up movement between samples spaced more than 30 ms apart, and initShake
 * clears that running state. A shake fires only while ShakeUtils allows it, and firing blocks
 * further shakes until ShakeUtils.resetShake is called.
 */
package com.tencent.jaltalor.presentation.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;

public class ShakeListener implements SensorEventListener {
  private static final String TAG = "ShakeListener";
  private Vibrator mVibrator;
  private SensorManager mSensorManager;
  private ShakeCallback mCallback;
  private static final int MIN_UPDATE_INTERVAL_TIME = 30; // 最小更新间隔时间/ms
  private static final int MAX_UPDATE_INTERVAL_TIME = 5000;  // 最大更新间隔时间/ms
  private static final int TOTAL_THRESHOLD = 200;              // 总偏差的阈值
  private static final double SPEED_THRESHOLD = 20;                // 摇晃的检测加速度
  private static final double THRESHOLD = 0.00000001;
  private static final int MIN_SHAKE_COUNT = 3;
  private static final int MAX_SHAKE_COUNT = 10;

  private long mLastUpdateTime = 0;
  private float mLastX = 0, mLastY = 0, mLastZ = 0;
  private float mTotalShake = 0;
  private double mMaxSpeed = 0;
  private int mCnt = 0;

  public ShakeListener(ShakeCallback callback) {
    mCallback = callback;
    mSensorManager = (SensorManager) BaseApplication.getBaseApplication().getApplication().getSystemService(Context.SENSOR_SERVICE);
    mVibrator = (Vibrator) BaseApplication.getBaseApplication().getApplication().getSystemService(Context.VIBRATOR_SERVICE);
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      float[] values = event.values;
      float x = values[0];
      float y = values[1];
      float z = values[2];
      long currentUpdateTime = System.currentTimeMillis();
      // Samples 30 ms or closer to the last one are dropped without updating mLastUpdateTime, so
      // this gap keeps growing until a sample is accepted.
      long timeInterval = currentUpdateTime - mLastUpdateTime;

      // 超出一定时间, 初始化
      if (timeInterval > MAX_UPDATE_INTERVAL_TIME) {
        initShake(currentUpdateTime);
        return;
      } else if (timeInterval > MIN_UPDATE_INTERVAL_TIME) {
        float s = 0;
        double speed = 0;
        // All-zero last values mark the first sample after a reset, which adds nothing. Example: a
        // change of (3, 4, 0) over 50 ms gives s = 7 and speed = 5 / 50 * 100 = 10.
        if (mLastX != 0 || mLastY != 0 || mLastZ != 0) {
          s = Math.abs(x - mLastX) + Math.abs(y - mLastY) +
              Math.abs(z - mLastZ);
          speed = Math.sqrt(Math.abs(x - mLastX) * Math.abs(x - mLastX)
              + Math.abs(y - mLastY) * Math.abs(y - mLastY)
              + Math.abs(z - mLastZ) * Math.abs(z - mLastZ)) / timeInterval * 100;
        }
        mTotalShake += s;

        // 超过总偏差阈值，检测到晃动
        if (mTotalShake > TOTAL_THRESHOLD && mCnt >= MIN_SHAKE_COUNT) {
          if (ShakeUtils.isAllowShake() && mMaxSpeed - SPEED_THRESHOLD > THRESHOLD) {
            if (mVibrator != null) {
              mVibrator.vibrate(300);
            }

            if (mCallback != null && ShakeUtils.isAllowShake()) {
              ShakeUtils.disAllowShake();
              mCallback.onShake();
            }
          }

          // Reset whether or not the shake was reported, so a burst that was not allowed starts
          // over.
          initShake(currentUpdateTime);
          return;
        } else {
          if (mCnt < MAX_SHAKE_COUNT) {
            mCnt++;
            mLastX = x;
            mLastY = y;
            mLastZ = z;
            mLastUpdateTime = currentUpdateTime;
            // Keeps the highest speed seen: the new value replaces the maximum unless it falls
            // below it by THRESHOLD or more.
            if (mMaxSpeed - speed < THRESHOLD) {
              mMaxSpeed = speed;
            }
          } else {
            // After ten accepted samples without a shake, the window starts over from this time.
            initShake(currentUpdateTime);
          }
        }
      }
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    if (AppSetting.isDebugVersion) {
    }
  }

  public void onResume() {
    if (mSensorManager != null) {
      // 注册传感器Sensor.TYPE_ACCELEROMETER：加速度传感器
      mSensorManager.registerListener(this, mSensorManager.
              getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
          SensorManager.SENSOR_DELAY_NORMAL);
    }
  }

  /**
   * Nulls the manager, so onStop must run first to unregister the listener; after this, onResume
   * and onStop do nothing.
   */
  public void onDestroy() {
    mCallback = null;
    mSensorManager = null;
    mVibrator = null;
  }

  public void onStop() {
    if (mSensorManager != null) {
      mSensorManager.unregisterListener(this);
    }
  }

  private void initShake(long currentUpdateTime) {
    mLastUpdateTime = currentUpdateTime;
    mLastX = 0;
    mLastY = 0;
    mLastZ = 0;
    mTotalShake = 0;
    mMaxSpeed = 0;
    mCnt = 0;
  }

  public interface ShakeCallback {
    void onShake();
  }
}
