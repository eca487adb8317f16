/*
 * Declares the contract for loading an image by URL and reporting the result through a tagged
 * callback.
 */
package com.tencent.vas.weex.image;

import java.lang.ref.WeakReference;

public interface IFrescoImgUtil {
    void getImage(String imageUrl, FrescoImageUtil.FrescoImageTagCallback callback,
                    WeakReference<Object> imageViewRef, String viewTag);
}
