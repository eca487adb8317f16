/*
 * Launches VideoRoomActivity for one video room by packing the fields into Intent extras. action()
 * first adds the common extras, then lets the subclass add its own in beforeAction(), then checks
 * the fields with judgeIllegal(), and only after that asks VideoUtil to start the room. The fields
 * are package-private and are filled by VideoActionBuilder before action() runs, and
 * getVideoType() supplies the "video_type" extra.
 */
package com.tencent.jaltalor.helper.jump.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.helper.util.VideoUtil;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;

import org.jetbrains.annotations.NotNull;

public abstract class BaseVideoAction {
  private static final String TAG = "BaseVideoAction";

  int videoPlayerType;
  long anchorId; //主播id
  String channelId; //频道Id
  String programId;    // 节目ID
  long dataTime;
  String playUrl;  //房间播放地址
  String voiceTitle;   //语音房间的Title
  String h5Url = "";   // h5 url
  int provider; //视频播放器提供商
  String traceId; //请求ID
  String h265Url; //h265播放地址
  int from;
  int tabId = -1;
  int pageId = -1;
  String pageSource = null;
  RoomJumpInfo roomJumpInfo;
  String coverUrl = "";  // 房间封面
  boolean useP2P = false; // 是否使用P2P Cdn
  boolean enablePrePlay = false; // 使用预加载
  boolean needAnimation = true; // 是否需要转场动画
  AlgoData algoData;
  String relatedId = "";

  // flag type
  int flagType = 0;
  int flagPos = -1;
  // 是否需要强制全屏打开
  boolean needForceFullscreen = false;
  // 是否是从直播间切换到视频
  boolean isSwitchFromShowLive = false;

  protected final Context mContext;

  BaseVideoAction(Context context) {
    mContext = context;
  }

  /**
   * Returns true only when the room was started. It returns false on a null context, when
   * beforeAction() fails, when VideoUtil refuses the start, or when judgeIllegal() fails in a
   * release build. In a debug build, a failed judgeIllegal() throws instead of returning false.
   */
  public boolean action() {
    if (mContext == null) {
      return false;
    }

    Intent targetIntent = new Intent(mContext, VideoRoomActivity.class);

    // This is the time since boot, which wall-clock changes do not affect, taken at the moment the
    // jump starts.
    targetIntent.putExtra("click_time", SystemClock.elapsedRealtime());
    targetIntent.putExtra("anchorId", anchorId);
    targetIntent.putExtra("channelId", channelId);
    targetIntent.putExtra("programId", programId);
    // The value is 1 for LiveVideoAction and 3 for DemandVideoAction.
    targetIntent.putExtra("video_type", getVideoType());
    targetIntent.putExtra("jump_info", roomJumpInfo);
    targetIntent.putExtra("pu", playUrl); //播放地址
    targetIntent.putExtra("prov", provider);
    targetIntent.putExtra("traceId", traceId);
    targetIntent.putExtra("data_time", dataTime);
    targetIntent.putExtra("h265_playUrl", h265Url);
    targetIntent.putExtra("player_type", videoPlayerType);
    targetIntent.putExtra("source", from);
    targetIntent.putExtra("h5url", h5Url);
    targetIntent.putExtra("tabid", tabId);
    targetIntent.putExtra("pageid", pageId);
    targetIntent.putExtra("page_source", pageSource);
    targetIntent.putExtra("cover_url", coverUrl);
    targetIntent.putExtra("use_p2p", useP2P);
    targetIntent.putExtra("enable_pre_play", enablePrePlay);
    targetIntent.putExtra("algo_data", algoData);
    targetIntent.putExtra("related_id", relatedId);
    targetIntent.putExtra("flag_type", flagType);
    targetIntent.putExtra("flag_pos", flagPos);
    targetIntent.putExtra("switch_from_show_live", isSwitchFromShowLive);
    targetIntent.putExtra("need_force_full_screen", needForceFullscreen);
    targetIntent.putExtra("need_animation", needAnimation);
    VideoRoomActivity.beforeStartActivity(mContext, targetIntent);
    // An activity started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. setFlags
    // replaces every flag already on the intent, including any that beforeStartActivity added.
    if (!(mContext instanceof Activity)) {
      targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    GLog.i(TAG, "start open video room ext args:" + targetIntent.getExtras());
    // The subclass adds its extras after the common ones, so a subclass key with the same name
    // overwrites the common value. Validation runs only if this step succeeds.
    if (beforeAction(targetIntent)) {
      if (judgeIllegal()) {
        // A false result here is logged as a start made too often, not as bad input.
        if (VideoUtil.INSTANCE.startOpenVideoRoom(mContext, targetIntent)) {
          return true;
        }
        GLog.w(TAG, "start open video room failed, too often");
      } else {
        GLog.e(TAG, "start open video room failed, argument:" + targetIntent.getExtras().toString());
        if (AppSetting.isDebugVersion) {
          throw new IllegalArgumentException("start open video room failed, illegal argument");
        }
      }
    } else {
      GLog.w(TAG, "start open video room failed, before action error");
    }
    return false;
  }

  abstract int getVideoType();

  /**
   * Returns true when the fields allow a launch; false blocks it.
   */
  abstract boolean judgeIllegal();

  /**
   * Adds the subclass's extras to the intent; returning false stops the launch before validation.
   */
  abstract boolean beforeAction(@NotNull Intent extraBundle);
}
