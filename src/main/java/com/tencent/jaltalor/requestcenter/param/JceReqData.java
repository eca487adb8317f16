/*
 * Wraps a JceReq as an octet-stream body. Only its byte array becomes the body, and the body is
 * cached after the first build.
 */
package com.tencent.jaltalor.requestcenter.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JceReqData extends BaseUploadData<JceReq> {

  public JceReqData(JceReq jceReq) {
    super(CONTENT_TYPE_OCTET_STREAM, jceReq);
  }

  @Override
  public RequestBody getRequestBody() {
    if (requestBody != null) {
      return requestBody;
    }
    // The module, method and other values from JceReq.getHeaders are not part of this body.
    requestBody = RequestBody.create(MediaType.parse(mMime), mData.getBytes());
    return requestBody;
  }
}
