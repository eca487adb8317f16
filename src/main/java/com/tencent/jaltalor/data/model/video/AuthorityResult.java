/*
 * Plain holder for a permission result: return code, forbid reason, speaking interval, role, flag,
 * remaining mute time and channel data. It has no logic, and every field is set by the caller.
 */
package com.tencent.jaltalor.data.model.video;

/**
 * 主播权限信息
 */

public class AuthorityResult {

  public static final int AUTH_TYPE_FORBIDDEN = 0;
  public static final int AUTH_TYPE_EM_AUTH_ENABLE = 1;

  public int auth_id;

  public int ret;
  public String forbid_reason;
  /** 当前用户发言时间间隔限制 */
  public int speak_interval;

  public int user_role_id;
  public String user_role;
  /** 用户身份 */
  public int flag;
  /** 禁言剩余时间 */
  public int remain_time;

  /** 创建时间 */
  public int create_time;

  public String channel_id;

  /** 当前登录id */
  public String current_pid;
  /** 群持续时间 */
  public int duration;
  /** 创建群的UID */
  public String str_create_uid;

  public String role_name;
}
