/*
 * Builds an okhttp POST request whose body comes from a BaseUploadData. setUploadData also links
 * that payload's post-request callback to this request's RespCallback, so cleanup such as
 * temp-file deletion runs when the response is handled. URL parameters and headers from
 * BaseRequest are applied the same way as for GET.
 */
package com.tencent.jaltalor.requestcenter.request;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.param.BaseHeader;
import com.tencent.jaltalor.requestcenter.param.BaseUploadData;

import java.util.ArrayList;

import okhttp3.Request;

public class BasePostRequest extends BaseRequest {

  private static final String TAG = "BasePostRequest";

  /**
   * Read at build time, so replacing it after setUploadData changes the body but not the callback
   * already registered.
   */
  public BaseUploadData uploadFile;

  public BasePostRequest(String url) {
    super(Type.POST, url);
  }

  public BasePostRequest setUploadData(final BaseUploadData uploadData) {
    this.uploadFile = uploadData;
    // A payload without a callback leaves any previously set RespCallback in place. Passing null
    // only clears the body.
    if (uploadData != null && uploadData.getPostRequestCallback() != null) {
      // 这里必须使用对应的uploadData里面的callback，而不能直接去使用uploadFile里面的，因为有可能会更改
      setRespCallback(new RespCallback() {
        @Override
        public void callback() {
          uploadData.getPostRequestCallback().callback();
        }
      });
    }
    return this;
  }

  @Override
  public BasePostRequest addHeader(String key, String value) {
    return (BasePostRequest) super.addHeader(key, value);
  }

  @Override
  public BasePostRequest addHeaders(ArrayList<BaseHeader> headers) {
    return (BasePostRequest) super.addHeaders(headers);
  }

  @Override
  public BasePostRequest setTimeoutType(TimeoutType timeoutType) {
    return (BasePostRequest) super.setTimeoutType(timeoutType);
  }

  @Override
  public Request getRequest(String charSet) throws NetworkRequestError {
    // URL parameters are still supported on POST. There is no covariant addUrlParam here, so
    // chaining after it yields a BaseRequest.
    String url = getUrlWithParams(charSet);

    Request.Builder builder = new Request.Builder().url(url);

    if (mHeaders != null) {
      for (BaseHeader header : mHeaders) {
        builder = builder.addHeader(header.name, header.value);
        if (RequestCenter.DEBUG) {
          GLog.i(TAG, "getRequest: --> addHeader: " + header.toString());
        } else {
          GLog.i(TAG, "getRequest: --> addHeader: " + header.name);
        }
      }
    }

    // getRequestBody is called twice, but the payload classes cache their body, so compression or
    // serialization runs only once. Any NetworkRequestError propagates to the caller.
    if (uploadFile != null && uploadFile.getRequestBody() != null) {
      // Without upload data nothing is posted and okhttp keeps its default GET method.
      builder = builder.post(uploadFile.getRequestBody());
      GLog.i(TAG, "getRequest: --> addBody");
    }

    return builder.build();
  }

}
