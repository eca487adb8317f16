/*
 * Builds and sends a report about one push message reaching the device or being clicked. The
 * constructor fixes the message id, user, touch status, version and creation time. Chained setters
 * then fill the optional fields and must run before report. report validates the id and status,
 * splits the fields into numeric and text maps under fixed keys, and hands them to CommonReport; a
 * successful result triggers the optional callback.
 */
package com.tencent.jaltalor.domain.interactor.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.PushStep;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.data.repository.CommonReportRepositoryImpl;
import com.tencent.jaltalor.helper.util.NotificationsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送消息上报
 */
public class MessageReport {
  /**
   * Only these two values pass the check in report. Any other touch status makes report return
   * false without sending anything.
   */
  public static final int TOUCH_STATUS_REACH = 1; // 到达
  public static final int TOUCH_STATUS_CLICK = 2; // 点击

  private static final String TAG = "MessageReport";
  private static final String S_REPORT_ID = "dc01674";
  private static final String TIME_KEY = "time";
  private static final String PLAT_KEY = "plat";
  private static final long S_PLAT = 2L;

  private static final String VERSION_KEY = "version";
  private static final String MSG_ID_KEY = "msgid";

  private static final String USER_ID_KEY = "userid";

  // 用来标识消息的处理形态：到达，点击
  private static final String TOUCH_STATUS_KEY = "touchstatus";

  private static final String SOURCE_KEY = "source";
  private static final long S_SOURCE = 2L;

  // 用来标识消息的渠道
  private static final String PUSH_TYPE_KEY = "pushtype";

  // 消息类型信息Key
  private static final String MSG_TYPE_KEY = "msgtype";

  // 主播ID
  private static final String ANCHOR_ID_KEY = "anchor_id";

  // 服务ID
  private static final String SERVICE_ID_KEY = "service_id";

  // 模块ID
  private static final String MOD_ID_KEY = "mod_id";
  // 通知是否开启
  private static final String NOTIFY_STATUS_KEY = "notifystatus";

  private static final String REMIND_COUNT_KEY = "remind_count";
  // push通道
  private static final String PUSH_CHANNEL = "channel";

  private final String mVer;
  private final String mMsgId;
  /**
   * Taken when the object is built rather than when report runs, so a delayed report still carries
   * the original time.
   */
  private final long mReportTime;
  private long mUserId;
  private final long mTouchStatus;

  private long mPushType = 0L;
  private String mMsgtype = "";
  private int mAnchorId = 0;
  private String mServiceId = "";
  private String mModId = "";
  private long mRemindCount = 0L;
  private String mChannel = "";
  private String mMsgCmd = "";
  private String mXGMsgType = "notify";
  private OnSuccessCallback mCallback = null;
  private Map<String, String> mReportInfoMap;

  /**
   * 上报推送消息
   *
   * @param msgId       消息ID
   * @param userId      用户ID
   * @param touchStatus 到达或者点击上报
   */
  public MessageReport(String msgId, long userId, int touchStatus) {
    mMsgId = msgId;
    mVer = AppSetting.VERSION_NAME;
    mReportTime = System.currentTimeMillis();
    mUserId = userId;
    mTouchStatus = touchStatus;
    // A zero user id falls back to the id from WnsManager, read once here. This is why mUserId is
    // not final.
    if (mUserId == 0L) {
      mUserId = WnsManager.getInstance().getWid();
    }
  }

  /**
   * Stores the channel text as given and maps the known names to a numeric push type: "wnspush" 0,
   * "xmpush" 1, "hwpush" 2, "xgpush" 3. Any other name, including null, leaves the push type
   * unchanged, for example still 0 on a new object.
   */
  public MessageReport setPushType(String channel) {
    mChannel = channel;
    if (TextUtils.equals(channel, "wnspush")) {
      mPushType = 0L;
    } else if (TextUtils.equals(channel, "xmpush")){
      mPushType = 1L;
    } else if (TextUtils.equals(channel, "hwpush")){
      mPushType = 2L;
    } else if (TextUtils.equals(channel, "xgpush")){
      mPushType = 3L;
    }
    return this;
  }

  public MessageReport setMsgtype(String msgType) {
    mMsgtype = msgType;
    return this;
  }

  public MessageReport setAnchorId(int anchorId) {
    mAnchorId = anchorId;
    return this;
  }

  public MessageReport setModId(String modId) {
    mModId = modId;
    return this;
  }

  public MessageReport setServiceId(String serviceId) {
    mServiceId = serviceId;
    return this;
  }

  public MessageReport setPushCmd(String cmd) {
    mMsgCmd = cmd;
    return this;
  }

  public MessageReport setXGPushType(String XGMsgType){
    mXGMsgType = XGMsgType;
    return this;
  }

  public MessageReport setOnSuccessCallback(OnSuccessCallback callback) {
    mCallback = callback;
    return this;
  }

  public MessageReport setRemindCount(long count) {
    mRemindCount = count;
    return this;
  }

  /**
   * A null map is ignored, so it cannot clear a map set earlier. A non-null map replaces the
   * earlier one by reference, without a copy.
   */
  public MessageReport setReportInfoMap(Map<String, String> map) {
    if (map != null) {
      mReportInfoMap = map;
    }
    return this;
  }
  /**
   * 上报消息
   */
  public boolean report() {
    // An empty or null message id stops the report before any map is built, and report returns
    // false.
    if (TextUtils.isEmpty(mMsgId)) {
      GLog.e(TAG, "push message onUploadLogFile wrong ,msgId is null");
      return false;
    }

    // Status must equal TOUCH_STATUS_REACH or TOUCH_STATUS_CLICK; a status of 0, for example,
    // fails here.
    if ((mTouchStatus != TOUCH_STATUS_CLICK) && (mTouchStatus != TOUCH_STATUS_REACH)) {
      GLog.e(TAG, "push message onUploadLogFile wrong ,touchStatus error");
      return false;
    }

    Map<String, Long> i = new HashMap<String, Long>();
    i.put(TIME_KEY, mReportTime);
    i.put(PLAT_KEY, S_PLAT);
    i.put(USER_ID_KEY, mUserId);
    i.put(TOUCH_STATUS_KEY, mTouchStatus);
    i.put(SOURCE_KEY, S_SOURCE);
    i.put(PUSH_TYPE_KEY, mPushType);
    i.put(REMIND_COUNT_KEY, mRemindCount);
    // The anchor id is sent only when positive, so the default 0 or a negative id leaves the key
    // out.
    if (mAnchorId > 0) {
      i.put(ANCHOR_ID_KEY, (long) mAnchorId);
    }
    // 查询通知开关状态
    i.put(NOTIFY_STATUS_KEY, (long) NotificationsUtils.isNotificationEnabled(BaseApplication.getApplicationContext()));

    // Version falls back to an empty string when null; brand, token, push type and command are put
    // as they are.
    Map<String, String> s = new HashMap<String, String>();
    s.put(VERSION_KEY, mVer == null ? "" : mVer);
    s.put(MSG_ID_KEY, mMsgId);
    s.put(PUSH_CHANNEL, mChannel);
    s.put("brand", Build.BRAND);
    s.put("xg_user", PushStep.getToken());
    s.put("xg_push_type", mXGMsgType);
    s.put("push_cmd", mMsgCmd);

    // Optional text fields are added only when non-empty, so the key is absent rather than blank.
    if (!TextUtils.isEmpty(mMsgtype)) {
      s.put(MSG_TYPE_KEY, mMsgtype);
    }
    if (!TextUtils.isEmpty(mServiceId)) {
      s.put(SERVICE_ID_KEY, mServiceId);
    }
    if (!TextUtils.isEmpty(mModId)) {
      s.put(MOD_ID_KEY, mModId);
    }
    // Extra entries go in last, so a key matching a built-in one, such as "msgid", overrides it.
    if (mReportInfoMap != null && !mReportInfoMap.isEmpty()){
      s.putAll(mReportInfoMap);
    }

    // oper turns the fields into text now. The callback, however, is read through reporter when
    // the result arrives, so a callback set after report still runs.
    final MessageReport reporter = this;
    final String oper = toString();
    // 上报数据
    CommonReport report = new CommonReport(new CommonReportRepositoryImpl(), S_REPORT_ID, i, s);
    // On success this logs the returned code and calls the callback if one is set. An error only
    // logs the message id and error text.
    report.execute().subscribe(ret -> {
      GLog.i(TAG, "push message onUploadLogFile success, ret=" + ret + "," + oper);
      if (reporter.mCallback != null) {
        reporter.mCallback.callback();
      }
    }, error -> GLog.e(TAG, "push message onUploadLogFile error, mMsgId=" + reporter.mMsgId + ",msg=" + error.getMessage()));
    // true means the request was started, not that it succeeded.
    return true;
  }

  @Override
  public String toString() {
    return "MessageReport{" +
            "mVer='" + mVer + '\'' +
            ", mMsgId='" + mMsgId + '\'' +
            ", mReportTime=" + mReportTime +
            ", mUserId=" + mUserId +
            ", mTouchStatus=" + mTouchStatus +
            ", mPushType=" + mPushType +
            ", mMsgtype='" + mMsgtype + '\'' +
            ", mAnchorId=" + mAnchorId +
            ", mServiceId='" + mServiceId + '\'' +
            ", mModId='" + mModId + '\'' +
            ", mRemindCount=" + mRemindCount +
            ", mChannel='" + mChannel + '\'' +
            ", mMsgCmd='" + mMsgCmd + '\'' +
            ", mXGMsgType='" + mXGMsgType + '\'' +
            ", mReportInfoMap=" + mReportInfoMap +
            '}';
  }

  public interface OnSuccessCallback{
    void callback();
  }
}
