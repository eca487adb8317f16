package com.tencent.jaltalor.data.model.match;

/**
 * 玩家信息
 */
public class MatchPlayerInfo {

  /**
   * 用户id
   */
  public String id;

  /**
   * 用户昵称
   */
  public String nick;

  /**
   * 头像地址
   */
  public String faceUrl;

}
