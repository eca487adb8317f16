/*
 * Shared state and URL building for GET and POST requests: base URL, ordered query parameters,
 * headers, a timeout category and an optional response callback. Parameters and headers are
 * collected through chainable add methods. Subclasses turn them into an okhttp Request in
 * getRequest, which calls getUrlWithParams to append the encoded query string.
 */
package com.tencent.jaltalor.requestcenter.request;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.param.BaseHeader;
import com.tencent.jaltalor.requestcenter.param.BaseUrlParam;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONObject;

public abstract class BaseRequest {

  private static final String TAG = "BaseRequest";

  public enum Type {
    GET,
    POST
  }

  public enum TimeoutType {
    DEFAULT,
    FILE,
    JCE,
  }

  public interface RespCallback {
    void callback();
  }

  public String mUrl;
  public Type mType;

  /**
   * Created eagerly and kept in insertion order, which becomes the query order. mHeaders is
   * created lazily instead.
   */
  public ArrayList<BaseUrlParam> mUrlParams = new ArrayList<>();
  public ArrayList<BaseHeader> mHeaders;
  public TimeoutType mTimeoutType = TimeoutType.DEFAULT;

  private RespCallback mRespCallback;

  public BaseRequest(Type type, String url) {
    this.mUrl = url;
    this.mType = type;
  }

  /**
   * The URL-only constructor always means GET, and BaseGetRequest uses it.
   */
  public BaseRequest(String url) {
    this.mUrl = url;
    this.mType = Type.GET;
  }

  /**
   * Duplicate keys are kept and all appear in the query.
   */
  public BaseRequest addUrlParam(String key, String value) {
    mUrlParams.add(new BaseUrlParam(key, value));
    return this;
  }

  public BaseRequest addUrlParam(String key, JSONObject value) {
    mUrlParams.add(new BaseUrlParam(key, value));
    return this;
  }

  public BaseRequest addUrlParams(ArrayList<BaseUrlParam> urlParams) {
    // Throws on a null list, since the list is added without a check.
    mUrlParams.addAll(urlParams);
    return this;
  }

  public BaseRequest addHeader(String key, String value) {
    if (mHeaders == null) {
      mHeaders = new ArrayList<>();
    }
    // A null key or value is dropped silently, but the header list is still created.
    if (key != null && value != null) {
      mHeaders.add(new BaseHeader(key, value));
    }
    return this;
  }

  public BaseRequest addHeaders(ArrayList<BaseHeader> Headers) {
    if (mHeaders == null) {
      mHeaders = new ArrayList<>();
    }
    // A null or empty list is ignored.
    if (!Checker.isEmpty(Headers)) {
      mHeaders.addAll(Headers);
    }
    return this;
  }

  /**
   * Package-private, so only BasePostRequest, via setUploadData, sets it.
   */
  void setRespCallback(RespCallback respCallback) {
    mRespCallback = respCallback;
  }

  public RespCallback getRespCallback() {
    return mRespCallback;
  }

  public BaseRequest setTimeoutType(TimeoutType timeoutType) {
    GLog.i(TAG, "setTimeoutType: --> timeoutType: " + timeoutType);
    this.mTimeoutType = timeoutType;
    return this;
  }

  /**
   * Implementations must attach headers and a body themselves. charSet is passed on to URL
   * encoding.
   */
  public abstract Request getRequest(String charSet) throws NetworkRequestError;

  protected String getUrlWithParams(String charSet) {
    // The parameter list may hold sensitive values, so it is logged only in debug builds.
    if (RequestCenter.DEBUG) {
      GLog.i(TAG, "getUrlWithParams: --> mUrl: " + mUrl + ", mUrlParams: " + mUrlParams);
    } else {
      GLog.i(TAG, "getUrlWithParams: --> mUrl: " + mUrl);
    }


    // With no parameters the URL is returned untouched, with no "?" added.
    if (mUrlParams == null || mUrlParams.size() < 1) {
      return mUrl;
    }

    StringBuilder urlSb = new StringBuilder(mUrl);

    urlSb.append("?");

    try {
      urlSb.append(mUrlParams.get(0).toUrlEncodedStr(charSet));

      if (mUrlParams.size() > 1) {
        for (int i = 1; i < mUrlParams.size(); i++) {
          urlSb.append("&").append(mUrlParams.get(i).toUrlEncodedStr(charSet));
        }
      }
    } catch (UnsupportedEncodingException e) {
      GLog.e(TAG, "getUrlWithParams: Error --> " + e.getMessage());
      e.printStackTrace();
    }

    if (RequestCenter.DEBUG) {
      GLog.i(TAG, "getUrlWithParams: --> final mUrl: " + urlSb.toString());
    }

    return urlSb.toString();
  }

}
