package com.tencent.jaltalor.component.remote.upload.response;

/**
 * An uploaded photo: its local path and the url the server stored it at.
 */
public class PhotoResponse extends UploadResponse {
    public String path = "";
    public String url = "";
}
