/*
 * Plain holder for per-channel push ids and keys plus a debug flag; debug starts false, xgAccessId
 * at 0 and the strings at null until a caller sets them.
 */
package com.tencent.jaltalor.component.push.base;

public class PushConfig {
  public long xgAccessId;
  public String xgAccessKey;
  public String hwAppId;
  public String xmAppId;
  public String xmAppKey;
  public boolean debug = false;
  
  public String toString() {
    return "PushConfig{xgAccessId=" + this.xgAccessId + ", xgAccessKey='" + this.xgAccessKey + '\'' + ", hwAppId='" + this.hwAppId + '\'' + ", xmAppId='" + this.xmAppId + '\'' + ", xmAppKey='" + this.xmAppKey + '\'' + ", debug='" + this.debug + '\'' + '}';
  }
}
