/*
 * Carries a result code and the list of gifts that came with it, plus needGameInfo and appid; the
 * list starts empty.
 */
package com.tencent.jaltalor.data.model.task;

import java.util.ArrayList;

public class TaskGrabResult {
  public int result;
  public ArrayList<TaskGift> taskGifts;
  public boolean needGameInfo;
  public String appid;

  public TaskGrabResult() {
    needGameInfo = false;
    // Starting with an empty list lets callers add gifts straight away without a null check.
    taskGifts = new ArrayList<>();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("result=").append(result).append(",appid=").append(appid).append(",needGameInfo=").append(needGameInfo).append(",taskGifts={");
    // The field is public and may be set to null later, so toString guards it. Each gift ends with
    // a semicolon, e.g. taskGifts={name=a,icon=b;}.
    if (taskGifts != null) {
      for (TaskGift tg : taskGifts) {
        sb.append(tg.toString()).append(";");
      }
    }
    sb.append("}");
    return sb.toString();
  }
}
