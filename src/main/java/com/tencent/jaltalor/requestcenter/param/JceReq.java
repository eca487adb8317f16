/*
 * Holds one request: a raw body byte array plus the module, method, wid, qua and device info
 * strings. The body is exposed through getBytes for JceReqData. The other values are offered as a
 * separate header list that the caller adds to the request.
 */
package com.tencent.jaltalor.requestcenter.param;

import java.util.ArrayList;

public class JceReq {
  private String mModuleName = "";
  private String mMethodName = "";
  private byte[] mBodyBytes = new byte[0];
  private long mWid;
  private String mAppQua;
  private String mDeviceInfo;

  public JceReq(String module, String method, byte[] body, long wid, String appQua, String deviceInfo) {
    this.mModuleName = module;
    this.mMethodName = method;
    this.mBodyBytes = body;
    this.mWid = wid;
    this.mAppQua = appQua;
    this.mDeviceInfo = deviceInfo;
  }

  public byte[] getBytes() {
    return mBodyBytes;
  }

  /**
   * Builds a new list on each call, in a fixed order: module, method, wid, qua, device info.
   */
  public ArrayList<BaseHeader> getHeaders() {
    ArrayList<BaseHeader> headers = new ArrayList<>();

    // If any header construction throws, the headers added before it are still returned and the
    // rest are skipped.
    try {
      headers.add(new BaseHeader("pgg_module", mModuleName));
      headers.add(new BaseHeader("pgg_method", mMethodName));
      // The wid is sent as its decimal text, for example 42 becomes "42".
      headers.add(new BaseHeader("pgg_wid", String.valueOf(mWid)));
      headers.add(new BaseHeader("pgg_qua", mAppQua));
      headers.add(new BaseHeader("pgg_device_info", mDeviceInfo));
    } catch (Throwable e) {
    }

    return headers;
  }
}
