/*
 * Records named timing points on the way from entering a live room to the first video frame, all
 * in one TimeTrace looked up by TAG. Callers mark each stage with traceStart and traceEnd, using
 * the key constants below. reportTraceTime then reads every point's sysCost, builds a Properties
 * event and sends it through ReportUtil.mtaEvent. Afterwards it clears the trace, so the next room
 * entry starts empty; reset clears it without reporting. reportVideoPlayCost is a separate path
 * that sends only the first-frame cost as a CMS event.
 */
package com.tencent.jaltalor.helper.util;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.TimeTrace;
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig;
import com.tencent.jaltalor.helper.report.CMSReport;

import java.util.HashMap;
import java.util.Properties;

/**
 * 点击-视频出现帧的时间跟踪
 */
public class EnterRoomTrace {

  /**
   * Name of the shared trace: every method here finds the same TimeTrace through it.
   */
  public static final String TAG = "EnterRoomTrace";

  /** 进入房间的起点 */
  public static final String ENTER_OPEN = "enter_open";
  /** 创建房间的时间 */
  public static final String CREATE_ROOM = "create_room";
  /** 获取视频参数的时间 */
  public static final String GET_VIDEO_INFO = "get_video_info";
  /** 去请求播放地址的时间 */
  public static final String ENTER_START_PLAY = "enter_start_play";
  /** 直接尝试ip播放地址的时间 */
  public static final String ENTER_START_IP_PLAY = "enter_start_ip_play";

  /** 播放器开始接收p2p auth的时间 */
  public static final String ENTER_P2P_RECEIVE_REQUEST = "enter_p2p_receive_request";
  /** 获取p2p auth结果的时间 */
  public static final String ENTER_P2P_ONLOADED = "enter_p2p_onloaded";
  /** 连接成功的时间 */
  public static final String ENTER_CONNECT_SUCC = "enter_connect_succ";
  /** 开始缓冲的时间 */
  public static final String ENTER_FIRST_LOADING = "enter_first_loading";
  /** 第一个音频/视频/I帧到达的时间 */
  public static final String ENTER_FIRST_I_FRAME = "enter_first_i_frame";
  /** 第一个画面显示出来的时间*/
  public static final String ENTER_FIRST_FRAME = "enter_first_frame";

  /**
   * Event name under which the timing Properties are sent to ReportUtil.mtaEvent.
   */
  private static final String MTA_EVENT_KEY = "jaltalor_enter_room_monitor_new";

  /**
   * Marks the start of a stage. Use one of the key constants, because the report looks points up
   * only by those keys.
   */
  public static void traceStart(String key) {
    TimeTrace.getTrace(TAG).traceStart(key);
  }

  /**
   * Same, but hands TimeTrace a sysCost supplied by the caller together with the key.
   */
  public static void traceStart(String key, long sysCost) {
    TimeTrace.getTrace(TAG).traceStart(key, sysCost);
  }

  public static void traceEnd(String key) {
    TimeTrace.getTrace(TAG).traceEnd(key);
  }

  /**
   * Ends the stage with a description. The third argument to TimeTrace is always false here.
   */
  public static void traceEnd(String key, String description) {
    TimeTrace.getTrace(TAG).traceEnd(key, description, false);
  }

  public static void reportTraceTime(CloudVideoConfig mVideoConfig, String bizId, int levelType) {
    reportNewTraceTime(mVideoConfig, bizId,levelType);
  }

  /**
   * getRealTrace is null-checked, so it can return null; in that case nothing is reported or
   * reset. Each point not found in the map is sent as 0.
   */
  private static void reportNewTraceTime(CloudVideoConfig mVideoConfig, String bizId, int levelType) {
    TimeTrace trace = TimeTrace.getRealTrace(TAG);
    try {
      if (trace != null) {
        HashMap<String, TimeTrace.TimePoint> timePointMap = trace.getTimePointMap();
        TimeTrace.TimePoint enterFistFrame = timePointMap.get(ENTER_FIRST_FRAME);

        TimeTrace.TimePoint enterFirstIFrame = timePointMap.get(ENTER_FIRST_I_FRAME);
        TimeTrace.TimePoint enterConnectSucc = timePointMap.get(ENTER_CONNECT_SUCC);
        TimeTrace.TimePoint enterFirstLoading = timePointMap.get(ENTER_FIRST_LOADING);
        TimeTrace.TimePoint enterStartIpPlay = timePointMap.get(ENTER_START_IP_PLAY);
        TimeTrace.TimePoint enterStartPlayTime = timePointMap.get(ENTER_START_PLAY);
        TimeTrace.TimePoint createRoom = timePointMap.get(CREATE_ROOM);
        TimeTrace.TimePoint enterOpen = timePointMap.get(ENTER_OPEN);
        TimeTrace.TimePoint getVideoInfo = timePointMap.get(GET_VIDEO_INFO);

        TimeTrace.TimePoint p2pOnLoaded = timePointMap.get(ENTER_P2P_ONLOADED);
        TimeTrace.TimePoint p2pReceiveRequest = timePointMap.get(ENTER_P2P_RECEIVE_REQUEST);

        //精准控制上报有效时长
        if (enterFistFrame != null && enterFistFrame.sysCost <= 15000) {
          // Cost arguments are positional and must follow getProperties' parameter order exactly.
          // The operate id is fixed at "10000", and no varargs are passed, so ext1 to ext12 are
          // all sent empty.
          Properties properties = getProperties("10000", mVideoConfig, bizId,
              levelType,
              enterStartPlayTime == null ? 0 : enterStartPlayTime.sysCost,
              enterStartIpPlay == null ? 0 : enterStartIpPlay.sysCost,
              p2pOnLoaded == null ? 0 : p2pOnLoaded.sysCost,
              enterFirstLoading == null ? 0 : enterFirstLoading.sysCost,
              enterConnectSucc == null ? 0 : enterConnectSucc.sysCost,
              enterFirstIFrame == null ? 0 : enterFirstIFrame.sysCost,
              enterFistFrame == null ? 0 : enterFistFrame.sysCost,
              p2pReceiveRequest == null ? 0 : p2pReceiveRequest.sysCost,
              createRoom == null ? 0 : createRoom.sysCost,
              enterOpen == null ? 0 : enterOpen.sysCost,
              getVideoInfo == null ? 0 : getVideoInfo.sysCost
          );
          if (properties != null) {
            ReportUtil.mtaEvent(MTA_EVENT_KEY, properties);
          }
        } else {
          GLog.i(TAG, "firstFrame is null , not onUploadLogFile , firstFrame.sysCost : " + (enterFistFrame!=null?enterFistFrame.sysCost:""));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Runs whether or not a report was sent, so points from this room entry cannot leak into the
      // next report.
      if (trace != null && !trace.getTimePointMap().isEmpty()) {
        trace.reset();
      }
    }
  }

  /**
   * Discards all recorded points without reporting, for example when an entry is abandoned.
   */
  public static void reset() {
    TimeTrace trace = TimeTrace.getRealTrace(TAG);
    if (trace != null && !trace.getTimePointMap().isEmpty()) {
      trace.reset();
    }
  }

  /**
   * 组装上报的properties，各耗时需要按顺序传
   * @param values 依次填入 ext1 ~ ext12 的值
   */
  private static Properties getProperties(String operateId, CloudVideoConfig mVideoConfig,String bizId, int levelType,
                                          long start_play, long start_ip_play, long p2p_onloaded, long first_loading, long connect_succ,
                                          long first_i_frame, long first_frame, long p2p_receive_request, long create_room, long enter_open,
                                          long get_video_info,
                                          String ... values) {
    // Builds one flat key/value event. Booleans become 1 or 0, and a null bizId becomes an empty
    // string.
    Properties properties = new Properties();
    properties.put("operate_id", operateId);
    properties.put("device", DeviceInfoUtil.getDeviceModel());  //设备
    properties.put("os_version", String.valueOf(DeviceInfoUtil.getOsVersion()));  //系统版本号
    properties.put("video_mode", mVideoConfig.getVideoMode());  // 视频模式
    properties.put("p2p", mVideoConfig.getUseP2P() ? 1 : 0);  // 是否使用p2p
    properties.put("p2p_proxy", mVideoConfig.getP2pProxyUrlSuccess() ? 1 : 0);  //获取p2p授权地址是否成功
    properties.put("p2p_conf", mVideoConfig.isHasConfData() ? 1 : 0);  //获取p2p 授权配置是否成功
    properties.put("biz_id",bizId == null?"" : bizId);
    properties.put("level_type", levelType);
    properties.put("server_ip", mVideoConfig.getSvrIp());  // server ip
    properties.put("start_play", start_play);  // 开始请求播发地址
    properties.put("start_ip_play", start_ip_play);  // 开始请求IP播发地址
    properties.put("p2p_onloaded", p2p_onloaded);  // p2p授权地址回调
    properties.put("first_loading", first_loading);  // 开始第一次loading
    properties.put("p2p_receive_request", p2p_receive_request);  //进入p2p auth的时间
    properties.put("connect_succ", connect_succ);  //连接成功
    properties.put("first_i_frame", first_i_frame);  //开始第一次I帧
    properties.put("first_frame", first_frame);  //开始第一次渲染
    properties.put("get_video_info", get_video_info);
    properties.put("create_room", create_room);
    properties.put("enter_open", enter_open);
    // Uses the application's server time instead of the device clock.
    properties.put("time", BaseApplication.getBaseApplication().getServerTime());  //服务器时间
    properties.put("is_preplay", mVideoConfig.isPrePlay()?1:0);  //是否预播放 0：否；1：是

    // Every key from ext1 to ext12 is always present, empty by default. Then up to the first 12
    // values overwrite them in order. For example, two values fill ext1 and ext2, ext3 to ext12
    // stay empty, and any values past 12 are ignored.
    for (int i = 1; i <= 12; i++) {
      properties.put("ext"+i, "");
    }
    if (values != null && values.length > 0) {
      for (int i = 0; i < 12 && i < values.length; i++) {
        //防止出现null的情况
        properties.put("ext" + (i + 1), values[i] == null ? "" : values[i]);
      }
    }
    // Logs the whole event before it is returned for sending.
    printMtaData(properties);
    return properties;
  }

  /**
   * Builds a single log line of key = value pairs in the order of the Properties key set.
   */
  private static void printMtaData(Properties properties) {
    if (properties != null) {
      StringBuilder sb = new StringBuilder();
      for (Object key : properties.keySet()) {
        sb.append(key + " = ").append(properties.get(key)).append(" , ");
      }
      GLog.i(TAG, sb.toString());
    }
  }

  /**
   * Returns a point's sysCost only when it is below 10000. A null trace, a missing point, or a
   * cost of 10000 or more gives 0.
   */
  private static long getTimePointCost(TimeTrace trace, String key) {
    if (trace != null) {
      TimeTrace.TimePoint tp = trace.getTimePointMap().get(key);
      if (tp != null) {
        //如果时间太长，就舍弃
        if (tp.sysCost < 10 * 1e3) {
          return tp.sysCost;
        }
      }
    }
    return 0;
  }

  /**
   * 上报首帧耗时
   */
  public static void reportVideoPlayCost() {

    TimeTrace trace = TimeTrace.getTrace(EnterRoomTrace.TAG);
    // Goes through getTimePointCost, so a first-frame cost of 10000 or more is sent as 0, for
    // example 12000 becomes "0".
    long totalCost = getTimePointCost(trace, EnterRoomTrace.ENTER_FIRST_FRAME);
    String reportKey = "00700035482";
    HashMap<String, String> extParams = new HashMap<>(2);
    extParams.put("pageid", "liveroom");
    extParams.put("total_cost", Long.toString(totalCost));
    CMSReport.INSTANCE.reportCMSAsync("", extParams, 0, reportKey);
  }

}
