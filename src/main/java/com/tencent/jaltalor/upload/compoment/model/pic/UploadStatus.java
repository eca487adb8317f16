/*
 * Mutable record of a picture upload's state. The constructor sets only the status code and
 * result, and callers attach the helper, item and response later.
 */
package com.tencent.jaltalor.upload.compoment.model.pic;

import com.tencent.jaltalor.component.remote.upload.PhotoFileHelper;
import com.tencent.jaltalor.component.remote.upload.response.PhotoResponse;

public class UploadStatus {
    /**
     * The only status values defined here: 0 for success and 1 for started.
     */
    public final static int UPLOAD_SUCCESS = 0;
    public final static int UPLOAD_START = 1;

    public int status;
    public String result = "";
    public PhotoFileHelper helper;
    public FeedsPicItem item;
    public PhotoResponse response;

    public UploadStatus(int status, String result){
        this.status = status;
        this.result = result;
    }
}
