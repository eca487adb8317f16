/*
 * Holds a gift's name and icon; toString prints them as name=...,icon=... for logging.
 */
package com.tencent.jaltalor.data.model.task;

public class TaskGift {
  public String name;
  public String icon;

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("name=").append(name).append(",icon=").append(icon);
    return sb.toString();
  }
}
