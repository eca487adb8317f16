/*
 * Supplies the system AudioManager from the application context. Because it is a () ->
 * AudioManager, the shared instance can be passed straight to lazy(), and each invoke looks the
 * service up again.
 */
package com.tencent.jaltalor.decorators.videoroom.controller

import android.content.Context
import android.media.AudioManager

import com.tencent.jaltalor.app.BaseApplication

internal class AudioManagerProvider : () -> AudioManager {

    companion object {
        val instance: AudioManagerProvider = AudioManagerProvider()
    }

    override fun invoke(): AudioManager {
        return getAudioManager()
    }

    fun getAudioManager(): AudioManager {
        val context = BaseApplication.getApplicationContext()
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        return audioManager
    }

}
