/*
 * Live configuration that puts the Thumb player delegate on top of the cloud live config. It
 * always returns the profile string from genThumbProfileString and ignores the profile argument,
 * and it turns off H.265 soft decoding.
 */
package com.tencent.jaltalor.decorators.videoroom.config

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.player.IVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.player.ThumbPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.utils.genThumbProfileString
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer

class ThumbVideoConfig : CloudLiveVideoConfig() {

    companion object {
        const val TAG = "ThumbVideoConfig"
    }

    override fun generateProfileStr(profile: Any): String { return genThumbProfileString()
    }

    override fun generatePlayer(): IVideoPlayerDelegate {
        return ThumbPlayerDelegate(this)
    }

    /**
     * Neither useP2P nor player is read, so this override only logs the current isCDNBuffer flag.
     */
    override fun changeP2POrCDNConfig(useP2P: Boolean, player: P2PLivePlayer?) {
        GLog.i(TAG, "onCDNConfig , isCDNBuffer : ${isCDNBuffer}")
    }

    override fun canUseH265SoftDecode(): Boolean {
        return false
    }
}
