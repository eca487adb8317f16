/*
 * Sets up configuration, a global image LRU cache sized from available memory, and the install
 * checker in one startup step that reports success even if any part throws.
 */
package com.tencent.jaltalor.app.startup.step;

import android.util.Log;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.InstallChecker;
import com.tencent.jaltalor.component.utils.CommonLruCache;
import com.tencent.jaltalor.component.utils.Configuration;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;

public class ConfigStep extends Step {

   @Override
   protected boolean doStep() {
      try {

         Configuration.getInstance().init(BaseApplication.getBaseApplication().getApplication());
         long sWidth = DeviceInfoUtil.getSystemAvailableMemory(mContext);
         // The cache gets three sixteenths of the memory figure: 1600 available gives 4800 / 16 =
         // 300. The same int value is also kept in globalImageCacheSize.
         long cacheSize = (sWidth * 3) / 16;
         BaseApplication.globalImageCache = new CommonLruCache((int)cacheSize);
         BaseApplication.globalImageCacheSize = (int)cacheSize;

         InstallChecker.getInstance().initChecker();
      } catch (Throwable e) {
         Log.e(TAG, "ConfigStep exception:" + e.toString());
      }
      return true;
   }
}
