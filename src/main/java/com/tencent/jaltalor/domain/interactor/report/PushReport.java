/*
 * Sends a push event report in one static call. report puts the event type, error code, user id,
 * platform and version code into a numeric map. It puts the description, push token, device model,
 * OS release and network name into a text map. Both go to CommonReport under a fixed id; the
 * request is subscribed at once and its result is only logged.
 */
package com.tencent.jaltalor.domain.interactor.report;

import android.os.Build;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.PushStep;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.data.repository.CommonReportRepositoryImpl;
import com.tencent.jaltalor.helper.util.AccountUtil;

import java.util.HashMap;
import java.util.Map;

public class PushReport {
  private static String TAG = "PushReport";

  // 事件类型
  public static int EVENT_START                = 1000;
  /**
   * Event codes passed as errorType, which together with EVENT_START run from 1000 to 1004.
   */
  public static int EVENT_REGISTER             = 1001;
  public static int EVENT_BIND                 = 1002;
  public static int EVENT_UNBIND               = 1003;
  public static int EVENT_COLLECT_ACCOUNT      = 1004;

  private static String FIELD_ERROR_TYPE = "error_type";
  private static String FIELD_ERROR_CODE = "error_code";
  private static String FIELD_ERROR_DESC = "error_desc";
  private static String FIELD_USER_ID = "userid";
  private static String FIELD_VERSION = "version";
  private static String FIELD_PLATFORM = "plat";
  private static String FIELD_TOKEN = "token";
  private static String FIELD_DEVICE = "device";
  private static String FIELD_OS = "os";
  private static String FILED_NET_TYPE = "net";
  private static String PUSH_REPORT_ID = "dc03451";

  /**
   * Push相关的上报
   * @param errorType 事件类型
   * @param errorCode 错误码
   * @param errorDesc 错误的具体描述
   */
  public static void report(int errorType, int errorCode, String errorDesc){
    // 数值型数据
    Map<String, Long> i = new HashMap<String, Long>();
    i.put(FIELD_ERROR_TYPE, (long) errorType);
    i.put(FIELD_ERROR_CODE, (long) errorCode);
    i.put(FIELD_USER_ID, AccountUtil.getUid());
    // Fixed platform value 2, the same number MessageReport sends under its plat key.
    i.put(FIELD_PLATFORM, 2L);
    // The version code is sent here as a number, whereas MessageReport sends the version name as
    // text.
    i.put(FIELD_VERSION, (long) AppSetting.VERSION_CODE);

    // 字符串数据
    Map<String, String> s = new HashMap<String, String>();
    s.put(FIELD_ERROR_DESC, errorDesc);
    s.put(FIELD_TOKEN, PushStep.getToken());
    s.put(FIELD_DEVICE, Build.MODEL);
    s.put(FIELD_OS, Build.VERSION.RELEASE);
    s.put(FILED_NET_TYPE, NetworkUtils.getNetWorkName(BaseApplication.getApplicationContext()));
    // 上报数据
    CommonReport report = new CommonReport(new CommonReportRepositoryImpl(), PUSH_REPORT_ID, i, s);
    // errorType, errorCode and errorDesc are captured by the lambda only so the success log can
    // show them.
    report.execute().subscribe(ret -> {
      GLog.i(TAG, "onUploadLogFile success, ret=" + ret + ",event=" + errorType + ",error=" + errorCode + ",errMsg=" + errorDesc);
    }, error -> GLog.e(TAG, "onUploadLogFile error, msg=" + error.getMessage()));
  }
}
