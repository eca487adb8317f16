/*
 * Lifecycle hooks pause, resume and destroy a preview that plays a list of local videos.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import com.tencent.jaltalor.upload.compoment.data.LocalVideo

interface ISimpleVideoPreview {
    fun onPause()

    fun onDestroy()

    fun onResume()

    fun startPlayLocalVideoList(items : ArrayList<LocalVideo>)
}
