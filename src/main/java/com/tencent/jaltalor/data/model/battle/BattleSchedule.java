/*
 * Describes one round of a battle's schedule with its start and end times, name, info and optional
 * status text; BattleBasicInfo keeps these in round order.
 */
package com.tencent.jaltalor.data.model.battle;

import java.io.Serializable;

/**
 * 对战赛程安排信息类
 */
public class BattleSchedule implements Serializable {
  public long startTime;
  public long endTime;
  public String name;
  public String info;
  // 状态文案，如已轮空的轮次，为空时显示开始时间
  public String statusText;

  /**
   * 打印
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The end time is printed under the key uploadTime, so search logs for that key rather than
    // endTime.
    builder.append("startTime=").append(startTime)
        .append(",uploadTime=").append(endTime)
        .append(",name=").append(name);
    return builder.toString();
  }

}
