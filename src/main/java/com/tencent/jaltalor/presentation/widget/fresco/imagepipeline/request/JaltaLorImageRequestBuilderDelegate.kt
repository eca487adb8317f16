/*
 * Holds mutable image request settings for one source URI, each with a starting value: full fetch
 * allowed, high priority, disk and memory caches on, and no resize, rotation, byte range or
 * postprocessor. It has no methods; callers assign and read the fields directly.
 */
package com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request

import android.net.Uri
import com.facebook.imagepipeline.common.BytesRange
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.Postprocessor

class JaltaLorImageRequestBuilderDelegate(mSourceUri: Uri) {

	var mSourceUri: Uri = mSourceUri

	var mLowestPermittedRequestLevel: ImageRequest.RequestLevel = ImageRequest.RequestLevel.FULL_FETCH

	var mCacheChoice: ImageRequest.CacheChoice = ImageRequest.CacheChoice.DEFAULT

	var mResizeOptions: ResizeOptions? = null

	var mRotationOptions: RotationOptions? = null

	var mBytesRange: BytesRange? = null

	var mResizingAllowedOverride: Boolean? = null

	/**
	 * Read once, from the pipeline's default request config, when the instance is built; later
	 * changes to that default leave this value unchanged.
	 */
	var mProgressiveRenderingEnabled: Boolean = ImagePipelineConfig.getDefaultImageRequestConfig().isProgressiveRenderingEnabled

	var mLocalThumbnailPreviewsEnabled: Boolean = false

	var mPostprocessor: Postprocessor? = null

	var mRequestPriority: Priority = Priority.HIGH

	var mRequestListener: RequestListener? = null

	var mDecodePrefetches: Boolean? = null

	var mDiskCacheEnabled: Boolean = true

	var mMemoryCacheEnabled: Boolean = true
}
