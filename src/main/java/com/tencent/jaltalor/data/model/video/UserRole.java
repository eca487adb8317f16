/*
 * Describes one user role: its id, description, level and own permissions. Named constants cover
 * the role ids from 1010 to 1090, the levels 1–3 and the flags that choose whether descriptions
 * are fetched.
 */
package com.tencent.jaltalor.data.model.video;

import java.util.ArrayList;

public class UserRole {

  // 不获取角色描述
  public final static int GET_USER_ROLE_DEFAULT = 0;

  // 获取角色描述
  public final static int GET_USER_ROLE_BRIEF = 1;

  // 游客
  public final static int AUTH_ROLE_NORMAL = 1010;

  // 主播
  public final static int AUTH_ROLE_AUCHOR = 1020;

  // 频道管理员
  public final static int AUTH_ROLE_CHANNEL_ADMIN = 1030;

  // 直播间管理
  public final static int AUTH_ROLE_LIVE_ADMIN = 1040;

  // 超级管理员
  public final static int AUTH_ROLE_SUPER_ADMIN = 1050;

  // 编辑
  public final static int AUTH_ROLE_EDIT = 1060;

  // 移动审核
  public final static int AUTH_ROLE_WAITUAN = 1070;

  // 平台管理
  public final static int AUTH_ROLE_PLAT_ADMIN = 1080;

  // 社团
  public final static int AUTH_ROLE_SOCIATY = 1090;
  
  /** 一级 */
  public static final int ROLE_LEVEL_FIRST = 1;
  /** 二级 */
  public static final int ROLE_LEVEL_SECOND = 2;
  /** 三级 */
  public static final int ROLE_LEVEL_THIRD = 3;

  public int roleId; // 角色ID
  public String roleDesc; // 角色描述
  /**
   * Starts empty; UserAuthList.hasUserAuth does not look inside these lists.
   */
  public ArrayList<UserAuth> userAuths = new ArrayList<>(); // 角色的权限
  /**
   * Compared with ROLE_LEVEL_FIRST through ROLE_LEVEL_THIRD by the level-aware hasUserRole
   * overloads.
   */
  public int level;
  public int ahchorType; ///< 标记主播身份类型
  public int anchorSignStyle; ///< 标记个人认证主播背景颜色
}
