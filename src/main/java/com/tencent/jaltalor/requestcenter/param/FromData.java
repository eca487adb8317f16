/*
 * Sends a prepared string as the body with the form-urlencoded content type. The string is sent
 * exactly as given, without any encoding.
 */
package com.tencent.jaltalor.requestcenter.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FromData extends BaseUploadData<String> {

  public FromData(String data) {
    super(CONTENT_TYPE_FROM_DATA, data);
  }

  @Override
  public RequestBody getRequestBody() {
    if (requestBody != null) {
      return requestBody;
    }
    // Built once and cached, so later calls return the same body.
    requestBody = RequestBody.create(MediaType.parse(mMime), mData);
    return requestBody;
  }
}
