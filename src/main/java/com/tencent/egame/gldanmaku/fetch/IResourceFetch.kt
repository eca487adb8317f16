/*
 * Loads a Bitmap from a Uri and reports the outcome to IResourceCallBack.
 */
package com.tencent.egame.gldanmaku.fetch

import android.net.Uri

interface IResourceFetch {

  fun fetchBitmap(uri: Uri, callBack: IResourceCallBack)
}
