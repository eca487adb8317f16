package com.tencent.jaltalor.component.remote.upload.response;

import com.tencent.jaltalor.component.utils.ImageUtil;

/**
 * An uploaded photo: its local path and the url the server stored it at.
 */
public class PhotoResponse extends UploadResponse {
    public String path = "";
    public String url = "";
    /** How the photo was scaled down before the upload; null when it was sent as it was. */
    public ImageUtil.DecodeSampleInfo sampleInfo;
}
