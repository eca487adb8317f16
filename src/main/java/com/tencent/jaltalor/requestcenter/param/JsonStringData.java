/*
 * Sends an already serialized JSON string as a JSON body. The string is not validated, and the
 * body is cached after the first build.
 */
package com.tencent.jaltalor.requestcenter.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonStringData extends BaseUploadData<String> {

  public JsonStringData(String jsonStr) {
    super(CONTENT_TYPE_JSON, jsonStr);
  }

  @Override
  public RequestBody getRequestBody() {
    if (requestBody != null) {
      return requestBody;
    }
    // The string is used exactly as given.
    requestBody = RequestBody.create(MediaType.parse(mMime), mData);
    return requestBody;
  }
}
