/*
 * Builds an okhttp GET request from the URL, query parameters and headers gathered in BaseRequest.
 * The overrides only narrow return types so calls can be chained on BaseGetRequest. No body is
 * ever attached.
 */
package com.tencent.jaltalor.requestcenter.request;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.param.BaseHeader;
import com.tencent.jaltalor.requestcenter.param.BaseUrlParam;

import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONObject;

public class BaseGetRequest extends BaseRequest {

  private static final String TAG = "BaseGetRequest";

  public BaseGetRequest(String url) {
    super(url);
  }

  /**
   * Each override delegates and casts back, which is valid because super returns this.
   */
  @Override
  public BaseGetRequest addUrlParam(String key, String value) {
    return (BaseGetRequest) super.addUrlParam(key, value);
  }

  @Override
  public BaseGetRequest addUrlParam(String key, JSONObject value) {
    return (BaseGetRequest) super.addUrlParam(key, value);
  }

  @Override
  public BaseGetRequest addUrlParams(ArrayList<BaseUrlParam> params) {
    return (BaseGetRequest) super.addUrlParams(params);
  }

  @Override
  public BaseGetRequest addHeader(String key, String value) {
    return (BaseGetRequest) super.addHeader(key, value);
  }

  @Override
  public BaseGetRequest addHeaders(ArrayList<BaseHeader> headers) {
    return (BaseGetRequest) super.addHeaders(headers);
  }

  @Override
  public BaseGetRequest setTimeoutType(TimeoutType timeoutType) {
    return (BaseGetRequest) super.setTimeoutType(timeoutType);
  }

  @Override
  public Request getRequest(String charSet) {
    // Query parameters are appended and encoded with charSet here, at build time, not when they
    // are added.
    String url = getUrlWithParams(charSet);

    // okhttp's builder defaults to GET, so no method is set explicitly.
    Request.Builder builder = new Request.Builder().url(url);

    // mHeaders stays null until addHeader or addHeaders is called, hence the check.
    if (mHeaders != null) {
      for (BaseHeader header : mHeaders) {
        // addHeader allows repeated names, so duplicates are all sent.
        builder = builder.addHeader(header.name, header.value);
        // Only debug builds log header values. Otherwise only names are logged, keeping values
        // such as tokens out of the log.
        if (RequestCenter.DEBUG) {
          GLog.i(TAG, "getRequest: --> addHeader: " + header.toString());
        } else {
          GLog.i(TAG, "getRequest: --> addHeader: " + header.name);
        }
      }
    }

    return builder.build();
  }
}
