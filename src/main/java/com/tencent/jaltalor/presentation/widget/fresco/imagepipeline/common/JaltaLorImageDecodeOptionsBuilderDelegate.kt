/*
 * Holds mutable image decode settings with starting values, such as ARGB_8888 bitmaps, a 100
 * minimum decode interval and no custom decoder; callers assign and read the fields directly.
 */
package com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.common

import android.graphics.Bitmap
import android.graphics.ColorSpace
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.transformation.BitmapTransformation

class JaltaLorImageDecodeOptionsBuilderDelegate {
	/**
	 * ARGB_8888 stores four bytes per pixel.
	 */
	var mBitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
	var mUseLastFrameForPreview = false
	var mDecodePreviewFrame = false
	var mDecodeAllFrames = false
	var mForceStaticImage = false
	var mBitmapTransformation: BitmapTransformation? = null
	var mMinDecodeIntervalMs = 100
	var mColorSpace: ColorSpace? = null
	var mCustomImageDecoder: ImageDecoder? = null
}
