/*
 * Registers the device for push at startup and keeps the push token linked to the logged-in
 * account. Three static fields carry state between calls. isXGRegistered becomes true once
 * registration succeeds, mLastToken holds the latest device token, and tokenMap records which
 * token has been sent to the server for each uid. setAccountToken and bindPushAccount both return
 * early until registration has succeeded. Registration itself binds the account and uploads the
 * token when the user is already logged in; otherwise these must be called later.
 */
package com.tencent.jaltalor.app.startup.step;

import android.content.Context;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.push.PushManager;
import com.tencent.jaltalor.component.push.base.IPushOperateCallback;
import com.tencent.jaltalor.component.push.base.PushConfig;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.domain.interactor.push.SetPushToken;
import com.tencent.jaltalor.domain.interactor.report.PushReport;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.helper.push.BadgeDispatcher;
import com.tencent.jaltalor.helper.push.PushDispatcher;
import com.tencent.jaltalor.helper.util.AccountUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class PushStep extends Step {
   private static final String TAG = "TPush";
   public static final long ACCESS_ID_DEBUG = 0L;
   public static final String ACCESS_KEY_DEBUG = "YOUR_PUSH_ACCESS_KEY_DEBUG";
   public static final long ACCESS_ID = 0L;
   public static final String ACCESS_KEY = "YOUR_PUSH_ACCESS_KEY";
   private static String mLastToken = "";
   /**
    * Keyed by uid. An entry is written before the server call finishes and removed if that call
    * fails.
    */
   private static LongSparseArray<String> tokenMap = new LongSparseArray<>();
   private static AtomicBoolean isXGRegistered = new AtomicBoolean(false);

   @Override
   protected boolean doStep() {
      return true;
   }

   @Override
   protected void doNetStep() {
      Context context = BaseApplication.getApplicationContext();

      PushConfig pushConfig = new PushConfig();
      // Debug mode of the push SDK follows whether the account is a color user, not the build
      // type.
      pushConfig.debug = AccountUtil.isColorUser();
      pushConfig.hwAppId = "YOUR_HUAWEI_APP_ID";
      pushConfig.xmAppId = "YOUR_XIAOMI_APP_ID";
      pushConfig.xmAppKey = "YOUR_XIAOMI_APP_KEY";
      // The test environment selects the debug access id and key, and any other environment
      // selects the production pair.
      if (WnsSwitchManager.isTestEnv()) {
         PushManager.setAccessIdAndKey(context, ACCESS_ID_DEBUG, ACCESS_KEY_DEBUG);
      } else {
         PushManager.setAccessIdAndKey(context, ACCESS_ID, ACCESS_KEY);
      }
      PushManager.getInstance().registerPush(context, pushConfig, new IPushOperateCallback() {
         @Override
         public void onSuccess(Object data, int flag) {
            GLog.i(TAG, "register success, token=" + data + ",flag=" + flag + ",isLogin=" + AccountUtil.isLogin());
            // Set before the token check, so registration counts as done even when data is null.
            isXGRegistered.set(true);
            if (data != null) {
               mLastToken = data.toString();
               if (AccountUtil.isLogin()) {
                  // 登录之后注册, 进行绑定
                  bindPushAccount();
                  doSetAccountToken(data.toString());
               } else {
                  GLog.w(TAG, "register success but not login");
               }
            }
            PushReport.report(PushReport.EVENT_REGISTER, 0, "");
         }

         @Override
         public void onFail(Object data, int errCode, String msg) {
            GLog.i(TAG, "register failure , errCode=" + errCode + ",errMsg=" + msg + ",data=" + data);
            // Failure clears the last token but leaves isXGRegistered as it was. After an earlier
            // success, setAccountToken can then run with an empty token, which doSetAccountToken
            // skips.
            mLastToken = "";
            PushReport.report(PushReport.EVENT_REGISTER, errCode, msg);
         }
      });

      PushManager.getInstance().registerPushDispatcher(new PushDispatcher());

      PushManager.getInstance().registerPushDispatcher(new BadgeDispatcher());
      // 上报启动消息推送
      PushReport.report(PushReport.EVENT_START, 0, "");
   }

   /**
    * Uploads the last registered token for the current account. Before registration succeeds, it
    * only logs.
    */
   public static void setAccountToken() {
      if (isXGRegistered.get()) {
         doSetAccountToken(mLastToken);
      } else {
         GLog.i(TAG, "setAccountToken XG has not registered");
      }
   }

   /**
    * Synchronized on the class, so checking and writing tokenMap happen as one step across
    * threads. A token is sent only if it is non-empty and differs from the one recorded for this
    * uid. For uid 42, a first call with token abc sends it, a repeat with abc is skipped, and a
    * later call with def sends again.
    */
   private synchronized static void doSetAccountToken(String token) {
      final long uid = AccountUtil.getUid();
      GLog.i(TAG, "setAccountToken uid=" + uid + ",xgToken=" + token);
      String accountToken = tokenMap.get(uid);
      if (!TextUtils.isEmpty(token) && !TextUtils.equals(token, accountToken)){
         tokenMap.put(uid, token);
         SetPushToken setPushToken = new SetPushToken(uid, token);
         setPushToken.execute()
               .subscribe(result -> {
                  GLog.i(TAG, "setAccountToken result:" + result);
                  PushReport.report(PushReport.EVENT_COLLECT_ACCOUNT, 0, "");
               }, throwable -> {
                  GLog.e(TAG, "setAccountToken exception:" + throwable.toString());
                  // Dropping the entry on failure lets the next call with the same token retry.
                  tokenMap.remove(uid);
                  PushReport.report(PushReport.EVENT_COLLECT_ACCOUNT, -1, throwable.toString());

               });
      } else {
         GLog.i(TAG, "setAccountToken exists uid=" + uid + ",xgToken=" + token);
      }
   }

   public static void bindPushAccount() {
      if (isXGRegistered.get()) {
         // When registered but logged out, nothing happens and nothing is logged.
         if (AccountUtil.isLogin()) {
            Context context = BaseApplication.getApplicationContext();
            final String uid = String.valueOf(AccountUtil.getUid());
            GLog.i(TAG, "bindPushAccount start uid=" + uid);
            PushManager.getInstance().bindAccount(context, uid, new IPushOperateCallback() {
               @Override
               public void onSuccess(Object data, int flag) {
                  GLog.i(TAG, "bindAccount success uid=" + uid + ",token=" + data + ",flag=" + flag);
                  PushReport.report(PushReport.EVENT_BIND, 0, "");
               }

               @Override
               public void onFail(Object data, int errCode, String msg) {
                  GLog.e(TAG, "bindAccount fail uid=" + uid + ",errCode=" + errCode + ",errMsg=" + msg + ",data=" + data);
                  PushReport.report(PushReport.EVENT_BIND, errCode, msg);
               }
            });
         }
      } else {
         GLog.i(TAG, "bindAccount xg not registered wait for register");
      }
   }

   /**
    * Takes the uid as a parameter and does not check isXGRegistered before calling unbindAccount.
    */
   public static void unBindPushAccount(final long uid) {
      Context context = BaseApplication.getApplicationContext();
      final String account =  String.valueOf(uid);
      GLog.i(TAG, "unBindPushAccount start uid=" + uid);
      PushManager.getInstance().unbindAccount(context, account, new IPushOperateCallback() {
         @Override
         public void onSuccess(Object data, int flag) {
            GLog.i(TAG, "unBindPushAccount success uid=" + account + ",token=" + data + ",flag=" + flag);
            PushReport.report(PushReport.EVENT_UNBIND, 0, "");
         }

         @Override
         public void onFail(Object data, int errCode, String msg) {
            GLog.e(TAG, "unBindPushAccount fail uid=" + account + ",errCode=" + errCode + ",errMsg=" + msg + ",data=" + data);
            PushReport.report(PushReport.EVENT_UNBIND, errCode, msg);
         }
      });
   }

   public static String getToken() {
      final long uid = AccountUtil.getUid();
      String token = tokenMap.get(uid);
      // Prefers the token recorded for the current uid and falls back to mLastToken. The recorded
      // token may still be waiting on its server call.
      return TextUtils.isEmpty(token) ? mLastToken : token;
   }
}
