/*
 * Callback through which a thumbnail player reports play events, with optional extras.
 */
package com.tencent.jaltalor.presentation.widget.video.player

import android.os.Bundle

/**
 * ThumbEventListener向外回调播放器的播放状态
 *
 */
interface ThumbEventListener {

    fun onPlayEvent(event: ThumbPlayEvent, params: Bundle? = null)
}
