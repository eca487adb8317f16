/*
 * Pairs a result code with the list of gifts returned, starting with an empty list.
 */
package com.tencent.jaltalor.data.model.task;

import java.util.ArrayList;

public class TaskReceiveResult {
  public int result;
  public ArrayList<TaskGift> taskGifts;

  public TaskReceiveResult() {
    taskGifts = new ArrayList<>();
  }

  /**
   * Logs only the gift count, not each gift. The count is left out entirely when taskGifts is
   * null.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("result=").append(result);
    if (taskGifts != null) {
      sb.append(",taskGifts size=").append(taskGifts.size());
    }
    return sb.toString();
  }
}
