/*
 * Turns vertical drags into changes of screen brightness or music volume. A drag that starts on
 * the left half of the screen sets the window's brightness, and one on the right half sets the
 * music stream volume. Each move adds its vertical distance, as a share of the screen height, to
 * `level`, which is kept between the moves of a gesture. stop, reset, destroy and onLosePointer
 * clear `level`, so the next gesture reads the current value again. Flings are not handled.
 */
package com.tencent.jaltalor.presentation.widget.video.controller.scroll

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.view.MotionEvent
import kotlin.math.abs

/**
 * 直播间默认的滑动处理：竖向滑动调节亮度（左半屏）或音量（右半屏）
 */
class RegulatorScrollHelper(val context: Context) : IScrollHandler {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    // the value being changed, as a share of its range, kept between two moves of one gesture
    private var level = -1f

    override fun doScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float, isLockScreen: Boolean): Boolean {
        // Declines the move when the screen is locked, there is no start event, or the move is at
        // least as horizontal as it is vertical.
        if (isLockScreen || e1 == null || abs(distanceY) <= abs(distanceX)) {
            return false
        }
        val width = context.resources.displayMetrics.widthPixels
        val height = context.resources.displayMetrics.heightPixels.toFloat()
        // distanceY is positive when the finger moves up, so dragging up raises the value; a 200
        // px drag on a 2000 px high screen changes it by 0.1.
        val delta = distanceY / height
        if (e1.x < width / 2) {
            val window = (context as? Activity)?.window ?: return false
            val attrs = window.attributes
            // A negative screenBrightness means the window follows the system setting, so the
            // gesture then starts from 0.5.
            if (level < 0) level = if (attrs.screenBrightness < 0) 0.5f else attrs.screenBrightness
            level = (level + delta).coerceIn(0.01f, 1f)
            attrs.screenBrightness = level
            window.attributes = attrs
        } else {
            val audio = audioManager ?: return false
            val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            if (max <= 0) return false
            // Example: volume 3 of a maximum of 10 gives 0.3, plus 0.1 gives 0.4, which is set as
            // round(0.4 × 10) = 4; flags 0 shows no volume UI.
            if (level < 0) level = audio.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max
            level = (level + delta).coerceIn(0f, 1f)
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(level * max), 0)
        }
        return true
    }

    override fun doFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun stop() {
        level = -1f
    }

    override fun reset() {
        level = -1f
    }

    override fun destroy() {
        level = -1f
    }

    override fun onLosePointer(): Boolean {
        level = -1f
        return false
    }
}
