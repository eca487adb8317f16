/*
 * Holds one permission entry: an id, a description and nested sub-permissions, with named id
 * constants. Permission ids fall in the 2000, 3000, 4000 and 5000 ranges, while the AUTH_RESULT
 * values 0–3 are a separate set of no-permission result codes.
 */
package com.tencent.jaltalor.data.model.video;

import java.util.ArrayList;

public class UserAuth {

  // 禁言
  public final static int AUTH_SAY = 2000;

  // 平台管理员
  public final static int AUTH_PLAT_MANA = 2001;

  // 频道主管理
  public final static int AUTH_CHANNEL_MANA = 2002;

  // 频道副管理
  public final static int AUTH_CHANNEL_ADMIN_MANA = 2003;

  // 编辑节目权限
  public final static int AUTH_EDIT_SHOW = 2004;

  // 可以登录主播工作台
  public final static int AUTH_ANCHOR_LOGIN_LIVE = 2005;

  // 可以进行主播管理
  public final static int AUTH_ANCHOR_MANA = 2006;

  // 进入Livehouse-秀场列表
  public final static int AUTH_LIVEHOUSE_SHOW_LIST = 3001;

  // 进入Livehouse-秀场详情
  public final static int AUTH_LIVEHOUSE_SHOW_DETAIL = 3002;

  // 直播间内，禁用节目
  public final static int AUTH_LIVEHOUSE_DISABLE_PROGRAM = 3003;

  // 直播间内，警告主播
  public final static int AUTH_LIVEHOUSE_WARN_ANCHOR = 3004;

  // 在app内修改appId
  public final static int AUTH_LIVEHOUSE_MODIFY_APPID = 3005;

  // 是否有app内管理菜单（移动审核权限）
  public final static int AUTH_LIVEHOUSE_APP_MANAGE_MENU = 4001;

  // 是否可以封用户帐号
  public final static int AUTH_LIVEHOUSE_BANNED_USER = 4002;

  // 是否可以封主播帐号
  public final static int AUTH_LIVEHOUSE_BANNED_ANCHOR = 4003;

  // 是否有显示移动审核倾向性相关的控件 （包括框和灯）
  public final static int AUTH_LIVEHOUSE_WAITUAN_SHOWPLATE = 4004;

  public final static int AUTH_PLATFORM_BANNED_USER = 4101;

  // 社团主席权限
  public final static int AUTH_SOCIATY_CHAIRMAN_ACCESS = 5001;

  // 社团成员权限
  public final static int AUTH_SOCIATY_MEMBER_ACCESS = 5002;

  // 社团浏览者权限
  public final static int AUTH_SOCIATY_TOURIST_ACCESS = 5003;

  // 社团主播一级grid
  public final static int AUTH_SOCIATY_ANCHOR_ACCESS = 5004;

  // 无权限结果 - 默认
  public static final int AUTH_RESULT_DEFAULT = 0;

  // 无权限结果 - 直播页面
  public static final int AUTH_RESULT_LIVE = 1;

  // 无权限结果 - 频道页面
  public static final int AUTH_RESULT_CHANNEL = 2;

  // 无权限结果 - livehouse
  public static final int AUTH_RESULT_PLAT = 3;


  /**
   * Compared with the AUTH_ constants by UserAuthList.hasUserAuth.
   */
  public int authId; // 权限ID
  public String authDesc; // 权限描述
  /**
   * Starts as an empty list, so it can be iterated without a null check unless it is reassigned.
   */
  public ArrayList<UserAuth> subAuth = new ArrayList<>(); // 子权限

  /**
   * Prints only the id and description; subAuth is left out.
   */
  @Override
  public String toString() {
    return "authId=" + authId +  ",authDesc=" + authDesc;
  }
}
