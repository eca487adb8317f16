/*
 * Declares a Fresco image load by URL and width, emitting a nullable CloseableReference that
 * Fresco expects its holder to close.
 */
package com.tencent.jaltalor.domain.repository

import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import io.reactivex.Observable

interface IFrescoBitmapRepository {
    fun loadBitmap(imgUrl: String, width: Int): Observable<CloseableReference<CloseableImage>?>
}
