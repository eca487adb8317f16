/*
 * Signals a cookie update for one web view and url, and toString quotes both values for logs.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * cookie更新rxbus事件
 */

public class CookieChangeEvent implements RxEvent {
  public String webViewId = "";
  public String url = "";

  /**
   * The key argument becomes webViewId and replaces the empty default.
   */
  public CookieChangeEvent(String key, String url) {
    this.webViewId = key;
    this.url = url;
  }

  @Override
  public String toString() {
    return "CookieChangeEvent{" +
        "webViewId='" + webViewId + '\'' +
        ", url='" + url + '\'' +
        '}';
  }
}
