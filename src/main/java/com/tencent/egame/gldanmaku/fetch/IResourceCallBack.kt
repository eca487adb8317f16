/*
 * Receives a loaded Bitmap through onSuccess, or failure through onFailed.
 */
package com.tencent.egame.gldanmaku.fetch

import android.graphics.Bitmap

interface IResourceCallBack {

  fun onSuccess(bitmap: Bitmap)
  fun onFailed()
}
