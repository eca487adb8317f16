/*
 * Wraps a bitmap load for one URL as a use case: the Fresco bitmap repository produces the image
 * stream, and the Usecase base class's schedulers are applied to it before it reaches subscribers.
 */
package com.tencent.jaltalor.domain.interactor.frescobitmap

import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.FrescoBitmapRepositoryImpl
import io.reactivex.Observable

/**
 * 根据url获取图片
 */
class GetFrescoBitmap(val url: String = "") : Usecase<CloseableReference<CloseableImage>>() {

    override fun execute(): Observable<CloseableReference<CloseableImage>> {
        // Subscribers get a Fresco CloseableReference and must close it once the image is no
        // longer needed.
        return FrescoBitmapRepositoryImpl.getInstance().loadBitmap(url, 2048).compose(applySchedulers())
    }

}
