/*
 * Callback for one picture upload: onSuccess gets the media and its UploadStatus, onFailed gets
 * only the media.
 */
package com.tencent.jaltalor.upload.compoment.data;

import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;

public interface IPicUploadCallback {
    void onSuccess(LocalMediaInfo media, UploadStatus uploadStatus);

    void onFailed(LocalMediaInfo media);
}
