/*
 * Combines several upload payloads into one multipart/form-data body, one part per entry, in list
 * order.
 */
package com.tencent.jaltalor.requestcenter.param;

import com.tencent.jaltalor.requestcenter.NetworkRequestError;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LocalFileList extends BaseUploadData<List<BaseUploadData>> {

  public LocalFileList(List<BaseUploadData> data) {
    super(CONTENT_TYPE_OCTET_STREAM, data);
  }

  @Override
  public RequestBody getRequestBody() throws NetworkRequestError {
    if (requestBody != null) {
      return requestBody;
    }

    // The builder uses FORM type even though the declared MIME type is octet-stream. The header
    // okhttp sends comes from this builder.
    MultipartBody.Builder builder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM);

    // Each part carries only the child's body, with no name or file-name headers. A
    // NetworkRequestError from any child stops the build and propagates.
    for (BaseUploadData uploadData : mData) {
      builder.addPart(uploadData.getRequestBody());
    }

    // Cached, so the children's bodies are built only once.
    requestBody = builder.build();

    return requestBody;
  }
}
