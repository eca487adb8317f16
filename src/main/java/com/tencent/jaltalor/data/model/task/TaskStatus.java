/*
 * Holds a task's id, interval and status, plus grab start and end times and a countdown, with
 * hasGrabTask starting false. toString prints all seven fields on one line.
 */
package com.tencent.jaltalor.data.model.task;

public class TaskStatus {

  public int taskId;
  public int interval;
  public int status;

  public boolean hasGrabTask;
  public long grabStartTime;
  public long grabEndTime;
  public int countdown;

  public TaskStatus() {
    hasGrabTask = false;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("taskId=").append(taskId).append(",interval=").append(interval);
    sb.append(",status=").append(status).append(",grabStartTime=").append(grabStartTime).append(",grabEndTime=").append(grabEndTime);
    sb.append(",countdown=").append(countdown).append(",hasGrabTask=").append(hasGrabTask);
    return sb.toString();
  }
}
