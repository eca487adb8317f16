/*
 * Abstract base for one request body payload. It holds a MIME type, a typed payload, and an
 * optional form part name and file name. Subclasses build the okhttp RequestBody in getRequestBody
 * and keep it in requestBody, so later calls return the same object. An optional
 * DataPostRequestCallback, which only classes in this package can attach, is picked up by
 * BasePostRequest.setUploadData and run as that request's response callback.
 */
package com.tencent.jaltalor.requestcenter.param;

import com.tencent.jaltalor.requestcenter.NetworkRequestError;

import okhttp3.RequestBody;

public abstract class BaseUploadData<T> {
  static final String PROTOCOL_CHARSET = "UTF-8";

  public static final String CONTENT_TYPE_JSON = String.format("application/json; charset=%s", PROTOCOL_CHARSET);
  public static final String CONTENT_TYPE_JPEG = String.format("image/jpeg", PROTOCOL_CHARSET);
  public static final String CONTENT_TYPE_OCTET_STREAM = String.format("application/octet-stream");
  public static final String CONTENT_TYPE_AUDIO = String.format("audio");
  public static final String CONTENT_TYPE_FROM_DATA = String.format("application/x-www-form-urlencoded");

  /**
   * Cache filled by the first getRequestBody call in every subclass shown. Once it is set, changes
   * to mData no longer affect the body that is sent.
   */
  public RequestBody requestBody;
  public String mName;
  public String mFileName;
  public String mMime;
  public T mData;

  DataPostRequestCallback postRequestCallback;

  public BaseUploadData(String mime) {
    this.mMime = mime;
  }

  public BaseUploadData(String mime, T data) {
    this.mMime = mime;
    this.mData = data;
  }

  public abstract RequestBody getRequestBody() throws NetworkRequestError;

  public String getName() {
    return mName;
  }

  public BaseUploadData<T> setName(String name) {
    this.mName = name;
    return this;
  }

  public String getFileName() {
    return mFileName;
  }

  public BaseUploadData<T> setFileName(String fileName) {
    this.mFileName = fileName;
    return this;
  }

  public DataPostRequestCallback getPostRequestCallback() {
    return postRequestCallback;
  }

  /**
   * Package-private, so only classes in this package can attach a callback. LocalImageFile uses it
   * to delete its temp file.
   */
  void setPostRequestCallback(DataPostRequestCallback callback) {
    this.postRequestCallback = callback;
  }

  /**
   * Carries no arguments, so an implementation must capture any state it needs when it is created.
   */
  public interface DataPostRequestCallback {
    // 请求完成后的回调
    void callback();
  }
}
