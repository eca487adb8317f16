/*
 * Pairs one local media item with the callback told how its upload ended.
 */
package com.tencent.jaltalor.upload.compoment.data;

import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;

public class PicUploadItem {
    public IPicUploadCallback uploadCallback;
    public LocalMediaInfo mediaInfo;
}
