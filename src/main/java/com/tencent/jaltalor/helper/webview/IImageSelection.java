package com.tencent.jaltalor.helper.webview;

import com.tencent.hybrid.interfaces.IHybridView;

/**
 * 选择图片回调接口
 */
public interface IImageSelection {
    /**
     * 选择图片
     */
    void selectImage(IHybridView hybridView, String callBackId, int maxNum, int function);
}
