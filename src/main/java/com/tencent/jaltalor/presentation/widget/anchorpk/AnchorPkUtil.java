/*
 * Installs a LogUtils proxy that forwards lines to GLog by priority: 2 to verbose, 4 to info, 5 to
 * warn, 6 to error. Priority 3 and any other value are dropped, and flush does nothing because
 * lines are passed straight through.
 */
package com.tencent.jaltalor.presentation.widget.anchorpk;

import com.tencent.jaltalor.component.anchorpk.util.LogUtils;
import com.tencent.jaltalor.component.utils.GLog;

public class AnchorPkUtil {
   public static void initLogProxy() {
      LogUtils.setProxy(new LogUtils.LogProxy() {
         @Override
         public void println(int priority, String tag, String msg) {
            switch(priority) {
            case 2:
               GLog.v(tag, msg);
               break;
            case 3:
            default:
               break;
            case 4:
               GLog.i(tag, msg);
               break;
            case 5:
               GLog.w(tag, msg);
               break;
            case 6:
               GLog.e(tag, msg);
            }

         }

         @Override
         public void flush() {
         }
      });
   }
}
