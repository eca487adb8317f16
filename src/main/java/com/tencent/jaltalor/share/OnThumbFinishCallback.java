/*
 * Callback pair reporting thumbnail success or failure for a share struct.
 */
package com.tencent.jaltalor.share;

public interface OnThumbFinishCallback {

    void onThumbFinish(BaseShareStruct shareStruct);

    void onThumbError(BaseShareStruct shareStruct);
}
