/*
 * Starts the Wns layer from a title-less activity that closes itself in onCreate. It initialises
 * WnsManager with the current app id, logs the action of the launching intent, and then finishes.
 */
package com.tencent.jaltalor.keepalive;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.presentation.activity.BaseActivity;

@SuppressLint("ActivityRouterAnnotationDetector")
public class KeepAliveActivity extends BaseActivity {

  public static final String TAG = "KeepAliveProvider";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Requested before super.onCreate, because Android only accepts window features before the
    // window's content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    WnsManager.getInstance().initWns(this.getApplication(), WnsSwitchManager.getCurAppId(), "", false);
    GLog.i(TAG, "keep alive activity,action=" + getIntent().getAction());
    // Calling finish() inside onCreate ends the activity before it is shown, so the Wns
    // initialisation above is its only lasting effect.
    finish();
  }
}
