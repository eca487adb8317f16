/*
 * In debug or QT test builds, registers a broadcast receiver on the step's context so test tooling
 * can open a live room, switch the server environment or launch a schema. Other builds register
 * nothing, and doStep reports success either way.
 */
package com.tencent.jaltalor.app.startup.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;

/**
 * 一些监听
 */
public class MonitorStep extends Step {
   public static final String ACTION_OPEN_LIVE_ROOM = "com.tencent.jaltalor.action.open_live_room";
   public static final String ACTION_SWITCH_ENV = "com.tencent.jaltalor.action.switch_env";
   public static final String ACTION_LAUNCH_SCHEMA = "com.tencent.jaltalor.action.launch_schema";

   @Override
   protected boolean doStep() {
      GLog.i(TAG, "monitorStep init");
      if (AppSetting.isQtTestVersion || AppSetting.isDebugVersion) {
         // 注册广播，用于测试
         BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               String action = intent.getAction();
               if (TextUtils.equals(action, ACTION_OPEN_LIVE_ROOM)) {
                  String anchorId = intent.getStringExtra("anchorId");
                  if (TextUtils.isEmpty(anchorId)) {
                     GLog.e("QT4A", "anchorId empty " + anchorId);
                     return;
                  }
                  // A non-numeric anchorId makes Long.parseLong throw a NumberFormatException out
                  // of onReceive, since nothing here catches it.
                  long aInt = Long.parseLong(anchorId);
                  VideoActionBuilder.createBuilder(mContext, 1)
                          .setAnchorId(aInt)
                          .build()
                          .action();
               } else if (TextUtils.equals(action, ACTION_SWITCH_ENV)) {
                  // A missing which extra defaults to 0, which is passed on to switchEnv like any
                  // other value.
                  int which = intent.getIntExtra("which", 0);
                  GLog.i("QT4A", "switch env to " + which);
                  WnsSwitchManager.switchEnv(which);
               } else if (TextUtils.equals(ACTION_LAUNCH_SCHEMA, action)) {
                  // action="com.tencent.jaltalor.action.launch_schema"
                  String schema = intent.getStringExtra("schema");
                  // Only null is rejected. An empty schema falls through to JumpActivity because
                  // it does not start with http.
                  if (schema == null) {
                     GLog.e("QT4A", "schema empty");
                     return;
                  }
                  // The prefix check also matches https, so both web schemes open in
                  // BrowserActivity and everything else is handled as an in-app jump.
                  if (schema.startsWith("http")) {
                     BrowserActivity.start(mContext, schema);
                  } else {
                     JumpActivity.doJumpAction(mContext, schema, -1);
                  }
               }
            }
         };
         // The filter lists exactly the three actions that onReceive handles, so no other
         // broadcast reaches it.
         IntentFilter filter = new IntentFilter();
         filter.addAction(ACTION_OPEN_LIVE_ROOM);
         filter.addAction(ACTION_SWITCH_ENV);
         filter.addAction(ACTION_LAUNCH_SCHEMA);
         mContext.registerReceiver(broadcastReceiver, filter);
      }
      return true;
   }
}
