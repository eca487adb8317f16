/*
 * Turns the system's volume-change broadcast into listener calls for the music stream only. The
 * receiver is registered on the application context, and registerReceiver and unregisterReceiver
 * must be paired. The listener can be swapped or cleared at any time.
 */
package com.tencent.jaltalor.helper.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/**
 * Watches the media (music stream) volume and tells the listener the new volume when it changes.
 */
class VolumeChangeObserver(context: Context) {

    interface VolumeChangeListener {
        fun onVolumeChanged(volume: Int)
    }

    private val appContext = context.applicationContext
    /**
     * If no AudioManager is returned, the getters fall back to 15 for the maximum and 0 for the
     * current volume.
     */
    private val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private var listener: VolumeChangeListener? = null
    private var registered = false

    val maxMusicVolume: Int
        get() = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 15

    val currentMusicVolume: Int
        get() = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0

    /**
     * A broadcast without a stream type reads as -1 and is ignored. The volume passed on is read
     * fresh from AudioManager, not from the intent.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == VOLUME_CHANGED_ACTION
                    && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                listener?.onVolumeChanged(currentMusicVolume)
            }
        }
    }

    fun setVolumeChangeListener(listener: VolumeChangeListener?) {
        this.listener = listener
    }

    /**
     * The registered flag makes repeated register or unregister calls no-ops, so the receiver is
     * never registered twice.
     */
    fun registerReceiver() {
        if (!registered) {
            appContext.registerReceiver(receiver, IntentFilter(VOLUME_CHANGED_ACTION))
            registered = true
        }
    }

    fun unregisterReceiver() {
        if (registered) {
            appContext.unregisterReceiver(receiver)
            registered = false
        }
    }

    private companion object {
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
