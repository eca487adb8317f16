/*
 * Plain data holder for one task's display, gift and progress fields, with public mutable fields
 * and a constructor that only sets needGameInfo.
 */
package com.tencent.jaltalor.data.model.task;

public class TaskDetail {

  public int taskId;
  public String taskName;
  public String icon;
  public String desc;
  public String giftId;
  public double progress;
  public int status;

  public int taskType;
  public boolean needGameInfo;
  public String appid;

  public long grabTime;
  public int countdown;

  public String giftDesc;
  public String infoDetail;
  public String flag;
  public int taskSubType;

  /**
   * A boolean field already defaults to false; the explicit assignment just makes that starting
   * value visible.
   */
  public TaskDetail() {
    needGameInfo = false;
  }

  /**
   * Builds a one-line log string. grabTime is printed under the label grabStartTime, and giftDesc,
   * infoDetail, flag and taskSubType are not included.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("taskId=").append(taskId).append(",taskName=").append(taskName);
    sb.append(",icon=").append(icon).append(",desc=").append(desc).append(",giftId=").append(giftId);
    sb.append(",progress=").append(progress).append(",status=").append(status).append(",grabStartTime=").append(grabTime);
    sb.append(",countdown=").append(countdown).append(",appid=").append(appid).append(",taskType=").append(taskType);
    sb.append(",needGameInfo=").append(needGameInfo);
    return sb.toString();
  }
}
