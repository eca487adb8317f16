/*
 * Plain holder for one player's face image address, name and id, with no behaviour.
 */
package com.tencent.jaltalor.data.model.personal;

public class UserSQGPlayerItem {
  // 头像地址
  public String face;
  // 名字
  public String name;
  // playerId
  public long playerId;
}
