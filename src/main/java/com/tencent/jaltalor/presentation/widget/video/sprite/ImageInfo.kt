/*
 * Holds an image file together with its width and height.
 */
package com.tencent.jaltalor.presentation.widget.video.sprite

import java.io.File

data class ImageInfo(val file: File, val width: Int, val height: Int)
