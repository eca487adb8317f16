/*
 * Data binding adapters that turn bound values into view state: speaking animations, a tinted
 * label background, image visibility, and lucky chess status text and visibility. Both speaking
 * adapters go through one helper, which chooses to start or stop from a volume threshold.
 */
package com.tencent.jaltalor.presentation.widget

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import kotlin.jvm.JvmStatic

import org.jetbrains.anko.backgroundDrawable

/**
 * Data binding adapters
 */
object Binding {

    @JvmStatic
    @BindingAdapter("is_speaking")
    fun SpeakingView.isSpeaking(volume: Int) {
        // The raw volume passes through with a duration of 50, which is much shorter than the 1500
        // used by the boolean adapter.
        _isSpeaking(volume, 50)
    }

    @JvmStatic
    fun SpeakingView._isSpeaking(volume: Int, duration: Long) {
        // Volumes of 3 or below count as silence: 4 starts speaking and 3 stops it.
        if (volume > 3) {
            startSpeaking(volume, duration)
        } else {
            stopSpeaking()
        }
    }

    @JvmStatic
    @BindingAdapter("is_speaking_def_level")
    fun SpeakingView.isSpeakingDefLevel(speaking: Boolean) {
        // Maps the boolean onto the volume path: true becomes 100, which is above the threshold,
        // and false becomes 0.
        _isSpeaking(if (speaking) 100 else 0, 1500)
    }

    @BindingAdapter("label_bg")
    @JvmStatic
    fun View.labelBG(color: Int) {
        // mutate() gives this view its own drawable state, so setColor does not tint other views
        // that load the same resource.
        val drawable = ContextCompat.getDrawable(context, R.drawable.voice_room_label_bg)?.mutate() as GradientDrawable
        drawable.setColor(color)
        backgroundDrawable = drawable
    }

    @JvmStatic
    @BindingAdapter("headerRound")
    fun headerRound(view: JaltaLorDraweeView, imageUrl: String) {
        // An empty URL hides the view with GONE, so it takes no layout space.
        if (!Checker.isEmpty(imageUrl)) {
            view.visibility = View.VISIBLE
            view.setImageURI(imageUrl)
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("lucky_chess_status")
    fun TextView.luckyChessStatus(luckyChessStatus: Int) {
        when (luckyChessStatus) {
            0 -> text = BaseApplication.getString(R.string.lucky_chess_audience_status_unready)
            1 -> text = BaseApplication.getString(R.string.lucky_chess_audience_status_ready)
            2 -> text = BaseApplication.getString(R.string.lucky_chess_audience_status_playing)
            3 -> text = BaseApplication.getString(R.string.lucky_chess_audience_status_leave_room)
            else -> text = BaseApplication.getString(R.string.lucky_chess_audience_status_unready)
        }
    }

    @JvmStatic
    @BindingAdapter("lucky_chess_status_show")
    fun TextView.luckyChessStatusShow(uid: Long) {
        // A zero or negative uid hides the text, and a positive one shows it.
        if (uid <= 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }
}
