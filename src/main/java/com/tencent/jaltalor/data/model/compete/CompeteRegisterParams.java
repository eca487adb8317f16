/*
 * Carries the values sent when a player registers for a league: league, schedule, sub-league and
 * area ids, plus the player's login zone, server and game role. platformId is an int, while
 * platformName is a separate string that starts as REGISTER_PLATFORM_ANDROID and keeps that value
 * unless reassigned.
 */
package com.tencent.jaltalor.data.model.compete;

/**
 * 联赛报名信息
 */
public class CompeteRegisterParams {

  /**
   * 平台 - android
   */
  public static final String REGISTER_PLATFORM_ANDROID = "Android";

  /**
   * 平台 - iOS
   */
  public static final String REGISTER_PLATFORM_IOS = "iOS";

  /**
   * 联赛 id
   */
  public int competeId;

  /**
   * 排行榜所处的第几期赛程
   */
  public int scheduleId;

  /**
   * 赛程id
   */
  public int subCompeteId;

  /**
   * 赛区id
   */
  public int areaId;

  /**
   * 用户登录的 zoneId
   */
  public int zoneId;

  /**
   * 平台
   */
  public int platformId;

  /**
   * 平台名称
   */
  public String platformName = REGISTER_PLATFORM_ANDROID;


  /**
   * 用户登录的 serverId
   */
  public String serverId;

  /**
   * 用户登录的 serverName
   */
  public String serverName;

  /**
   * 游戏角色 id
   */
  public String roleId;

  /**
   * 游戏角色名称
   */
  public String roleName;

  /**
   * Builds one comma-separated log line from the ids and role fields. platformName is not
   * included, and competeId appears under the label leagueId.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("competeRegisterParams leagueId=").append(competeId);
    sb.append(",scheduleId=").append(scheduleId);
    sb.append(",subCompeteId=").append(subCompeteId);
    sb.append(",areaId=").append(areaId);
    sb.append(",zoneId=").append(zoneId);
    sb.append(",platformId=").append(platformId);
    sb.append(",serverId=").append(serverId);
    sb.append(",serverName=").append(serverName);
    sb.append(",roleId=").append(roleId);
    sb.append(",roleName=").append(roleName);
    return sb.toString();
  }
}
