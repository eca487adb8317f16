/*
 * Models one danmaku message replayed at offsetTime on a video: sender, type, content, alpha,
 * scene, and an extMap of short-keyed extras. getDanmakuScene maps a view scene type to a scene
 * bit. getUserPrivilege rebuilds the sender's privilege and badge list from extMap values, using
 * cached detail lookups.
 */
package com.tencent.jaltalor.data.model.video;

import android.text.TextUtils;

import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.interactor.GetBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.interactor.GetPrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.AlphaValue;

public class DemandVideoDanmakuItem {
  public long offsetTime;
  public String danmakuId;
  public String nick;
  public long uid;
  public int msgType;
  public Map<String, String> extMap = new HashMap<>();  // 扩展kv字段集合
  public String msgContent;
  /**
   * Starts at AlphaValue.MAX until a caller changes it.
   */
  public int alpha = AlphaValue.MAX;
  public long scene;

  // 消息类型
  public static final int MESSAGE_TYPE_NORMAL = 0;
  public static final int MESSAGE_TYPE_GIFT = 7;
  // 扩展字段key
  public static final String EXT_KEY_JUMP_TYPE = "t";
  public static final String EXT_KEY_JUMP_ID = "jId";
  public static final String EXT_KEY_ANCHOR_NAME = "an";
  public static final String EXT_KEY_GIFT_FACEURL = "f";
  public static final String EXT_KEY_GIFT_ID = "giftId";
  public static final String EXT_KEY_GIFT_COST = "giftCost";
  public static final String EXT_KEY_GIFT_NUM = "gn";
  public static final String EXT_KEY_GIFT_NAME = "n";
  public static final String EXT_KEY_USER_LEVEL = "lv";
  public static final String EXT_KEY_BADGE_LIST = "md";

  /**
   * The scene values are distinct bits (1, 2, 4, 8), so they can be combined with OR; SCENE_ALL is
   * 0.
   */
  public static final long SCENE_ALL = 0;
  public static final long SCENE_APP_NORMAL_LIVE = 0x001;
  public static final long SCENSE_APP_NORMAL_RECORD = 0x002;
  public static final long SCENSE_APP_RACE_LIVE = 0x004;
  public static final long SCENSE_APP_RACE_RECORD = 0x008;

  public static final String EXT_VALUE_BADGE_LIST_SEPARATOR = "#"; //  默认勋章分割符
  public static final String EXT_VALUE_BADGE_LEVEL_SEPARATOR = ":"; // 默认勋章等级分割符

  /**
   * View层，根据弹幕类型选择不同的scene
   */
  public static long getDanmakuScene(int sceneType){
    // Only 1 and 3 have their own cases: 3 gives 0x002, while 1, 2 or any other value gives
    // SCENE_APP_NORMAL_LIVE.
    switch (sceneType){
      case 1:
        return SCENE_APP_NORMAL_LIVE;
      case 3:
        return SCENSE_APP_NORMAL_RECORD;
      default:
        return SCENE_APP_NORMAL_LIVE;
    }
  }

  public UserPrivilege getUserPrivilege() {
    // Returns null when extMap is null or holds neither the badge list nor "lvnew", so a non-null
    // result means at least one of them was present.
    if (extMap == null || (!extMap.containsKey(EXT_KEY_BADGE_LIST) && !extMap.containsKey("lvnew"))) {
      return null;
    }
    UserPrivilege userPrivilege = new UserPrivilege();
    if(extMap.containsKey("lvnew")){
      String privilegeId = extMap.get("lvnew");
      // A missing or empty "lvnew" value stays 0. A non-numeric value makes Integer.valueOf throw
      // NumberFormatException.
      int lvNew =  0;
      if (!TextUtils.isEmpty(privilegeId)) {
        lvNew = Integer.valueOf(privilegeId);
      }
      PrivilegeDetail privilegeDetail = GetPrivilegeDetail.getPrivilegeDetailCache(lvNew);
      // Level 0 or a missing cache entry leaves privilegeDetail at UserPrivilege's default.
      if (lvNew > 0 && privilegeDetail != null) {
        userPrivilege.privilegeDetail = privilegeDetail;
      }
    }
    if(extMap.containsKey(EXT_KEY_BADGE_LIST)){
      ArrayList<BadgeDetail> badgeDetails = new ArrayList<>();
      //  处理勋章列表信息
      String[] details = TextUtils.split(extMap.get(EXT_KEY_BADGE_LIST), EXT_VALUE_BADGE_LIST_SEPARATOR);
      for (String str : details) {
        //  格式化，然后读取勋章详情
        BadgeDetail detail = GetBadgeDetail.getBadgeDetail(str.replace(EXT_VALUE_BADGE_LEVEL_SEPARATOR, "-"));
        // Null results and badges with an empty iconUrl are dropped, so the list can be empty, but
        // it is never null once the key is present.
        if (null != detail && !TextUtils.isEmpty(detail.iconUrl)) {
          //  返回非空、非空icon图标的勋章
          badgeDetails.add(detail);
        }
      }
      userPrivilege.badgeDetails = badgeDetails;
    }
    return userPrivilege;
  }

  @Override
  public String toString() {
    return "VideoDanmaku{" +
        "nick='" + nick + '\'' +
        ", msgType=" + msgType +
        ", msgContent='" + msgContent + '\'' +
        ", scene=" + scene +
        '}';
  }
}
