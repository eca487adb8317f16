/*
 * Mutable carrier that each receiver fills with one push: its source channel, whether it is a
 * notification (1) or a custom message (2), its text fields and a flat string map of extra values.
 * Defaults describe a custom xgpush message with empty strings and a fresh map per instance.
 */
package com.tencent.jaltalor.component.push.base;

import java.util.HashMap;
import java.util.Map;

public class PushBaseMessage {
  public static final String KEY_PUSH_MESSAGE = "push_message";
  public static final int PUSH_TYPE_CUSTOM_MSG = 2;
  public static final int PUSH_TYPE_NOTIFY_MSG = 1;
  public static final String PUSH_FROM_XG = "xgpush";
  public static final String PUSH_FROM_XM = "xmpush";
  public static final String PUSH_FROM_HW = "hwpush";
  public static final String PUSH_FROM_MZ = "mzpush";
  public static final String PUSH_FROM_WNS = "wnspush";
  public int pushType = 2;
  public String pushFrom = "xgpush";
  public String title = "";
  public String description = "";
  public String content = "";
  public Map<String, String> extContentMap = new HashMap();
  
  public String toString() {
    return "PushBaseMessage{pushType=" + this.pushType + ", pushFrom='" + this.pushFrom + '\'' + ", title='" + this.title + '\'' + ", description='" + this.description + '\'' + ", content='" + this.content + '\'' + ", extContentMap=" + this.extContentMap + '}';
  }
}
