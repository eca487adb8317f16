/*
 * Sends a JSONObject as a UTF-8 JSON body, caching the body after the first build.
 */
package com.tencent.jaltalor.requestcenter.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class JSONObjectData extends BaseUploadData<JSONObject> {

  public JSONObjectData(JSONObject jsonObject) {
    super(CONTENT_TYPE_JSON, jsonObject);
  }

  @Override
  public RequestBody getRequestBody() {
    if (requestBody != null) {
      return requestBody;
    }
    // The object is serialized at the first call only, so edits made to it afterwards are not
    // sent.
    requestBody = RequestBody.create(MediaType.parse(mMime), mData.toString());
    return requestBody;
  }
}
