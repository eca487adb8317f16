/*
 * Configures the Tinker hot-fix framework at startup, installs it, and then records in
 * AppSetting.mIsLoadPatch whether a patch loaded successfully. The listener, crash protection,
 * retry setting, reporter and log implementation are all set before installTinker is called.
 * Fetching new patches is separate: the network hook calls updatePatch only when the static
 * mIsAccountAuth flag is set, and updatePatch can also be called directly.
 */
package com.tencent.jaltalor.app.startup.step;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.hotfix.JaltalorPatchManager;
import com.tencent.jaltalor.component.hotfix.JaltalorTinkerManager;
import com.tencent.jaltalor.component.hotfix.reporter.JaltalorTinkerReport;
import com.tencent.jaltalor.component.hotfix.util.FastCrashCallback;
import com.tencent.jaltalor.component.hotfix.util.JaltalorLogImp;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameProcessUtils;
import com.tencent.jaltalor.domain.interactor.personal.FeatureFlagsConfigManager;
import com.tencent.jaltalor.hotfix.QgameAppInfoListener;
import com.tencent.jaltalor.hotfix.QgameReporter;
import com.tencent.tinker.lib.library.TinkerLoadLibrary;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.TinkerLog;

/**
 * 启动时初始化热修复（Tinker）相关配置并安装 patch
 */
public class HotPatchStep extends Step {

   /**
    * Volatile, so a write from one thread is visible to doNetStep on another. doNetStep skips the
    * patch update while the flag is false.
    */
   public static volatile boolean mIsAccountAuth = false;

   @Override
   protected boolean doStep() {
      JaltalorPatchManager.setAppInfoListener(QgameAppInfoListener.getInstance());
      JaltalorTinkerManager.setTinkerApplicationLike(BaseApplication.getBaseApplication());
      JaltalorTinkerManager.initFastCrashProtect();
      setFastCrashCallback();
      JaltalorTinkerManager.setUpgradeRetryEnable(true);
      JaltalorTinkerReport.setReporter(new QgameReporter());

      setTinkerLog();

      JaltalorTinkerManager.installTinker(BaseApplication.getBaseApplication());
      try {
         // A failure to install the armeabi-v7a native libraries is swallowed so it cannot stop
         // the step, which still returns true.
         TinkerLoadLibrary.installNavitveLibraryABI(BaseApplication.getApplicationContext(), "armeabi-v7a");
      } catch (Throwable e) {
         // ignore
      }
      Tinker tinker = Tinker.with(BaseApplication.getApplicationContext());
      if (tinker.getTinkerLoadResultIfPresent().loadCode == 0) {
         // Patch 是否成功安装
         AppSetting.mIsLoadPatch = true;
      }
      return true;
   }

   @Override
   protected void doNetStep() {
      if (mIsAccountAuth) {
         updatePatch();
      }
   }

   /**
    * 仅在 Tinker 已安装且处于主进程时拉取 patch
    */
   public static void updatePatch() {
      try {
         // Both conditions must hold, or nothing happens. Any throw, including one from the
         // process check, is only logged.
         if (Tinker.isTinkerInstalled() && GameProcessUtils.isMainProcess(BaseApplication.getBaseApplication().getApplication())) {
            TinkerLog.i(TAG, "main process , try to updatePatch");
            JaltalorPatchManager manager = JaltalorPatchManager.getInstance(BaseApplication.getBaseApplication().getApplication());
            manager.updatePatch();
         }
      } catch (Throwable e) {
         TinkerLog.e(TAG, "updatePatch error ", e);
      }
   }

   public void setTinkerLog() {
      try {
         GLog.i(TAG, "ProcessName : " + BaseApplication.getBaseApplication().mProcessName + " , GLog can use");
         // If setting the Tinker log implementation throws, only a GLog line notes it, and startup
         // continues.
         TinkerInstaller.setLogIml(new JaltalorLogImp());
      } catch (Throwable throwable) {
         GLog.i(TAG, "ProcessName : " + BaseApplication.getBaseApplication().mProcessName + " , GLog can not use");
      }
   }

   public void setFastCrashCallback() {
      JaltalorTinkerManager.setFastCrashCallback(new QGFastCrashCallback());
   }

   /**
    * An inner, non-static class, so each instance holds a reference to the HotPatchStep that made
    * it. On a fast crash it clears the feature-flag config held by FeatureFlagsConfigManager.
    */
   public class QGFastCrashCallback extends FastCrashCallback {

      public QGFastCrashCallback() {
         versionKey = "common_ver_1280";
      }

      @Override
      public void onFastCrash() {
         FeatureFlagsConfigManager.INSTANCE.clearConfig();
      }
   }
}
