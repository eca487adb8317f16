/*
 * Queues entry animations for a video room and plays them one at a time on two lazily created
 * views, one for horse items and one for guardian items. enqueue adds an item and calls tryPlay,
 * which starts the head item only while no view holds the playing slot. The views report back
 * through the PlayingCallback methods, which free the slot and call tryPlay again, so items play
 * in FIFO order. Items failing with MaterialNotDownloadedException are parked until
 * refreshNotDownloadedMaterial returns them to the queue. The deque and set are not thread-safe,
 * hence the @UiThread markers.
 */
package com.tencent.jaltalor.presentation.widget.enteranim

import android.view.View

import androidx.annotation.UiThread

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout
import com.tencent.jaltalor.presentation.widget.enteranim.guardian.GuardianEnterView
import com.tencent.jaltalor.presentation.widget.enteranim.guardian.GuardianPlayingItem
import com.tencent.jaltalor.presentation.widget.enteranim.horse.HorseEnterView
import com.tencent.jaltalor.presentation.widget.enteranim.horse.HorsePlayingItem
import com.tencent.jaltalor.presentation.widget.enteranim.horse.MaterialNotDownloadedException

import java.util.ArrayDeque
import java.util.HashSet

class PlayingQueue(videoModel: VideoRoomViewModel): PlayingCallback {

    companion object {
        private const val TAG = "PlayingQueue"
    }

    /**
     * The view currently playing; null means the slot is free and tryPlay may start the next item.
     */
    private var enterView: EnterView<in PlayingItem>? = null

    private val roomContext: VideoRoomContext = videoModel.getVideoRoomContext()

    private val parent: LayerRelativeLayout = videoModel.roomBaseLayout.outerForegroundView

    /**
     * Built and attached to the parent on first use, so a room with no horse items never creates
     * it.
     */
    private val horseEnterView by lazy {
        HorseEnterView(parent.context, videoModel, this).apply {
            attach(this@PlayingQueue.parent)
        }
    }

    /**
     * Created the same way, but hidden right after attaching, because onStart shows it once
     * playback begins.
     */
    private val  guardianEnterView by lazy {
        GuardianEnterView(parent.context, this).apply {
            attach(this@PlayingQueue.parent)
            hide()
        }
    }

    private val queue = ArrayDeque<PlayingItem>()

    /**
     * Items whose material was missing, kept for a later retry; as a set, an item that fails twice
     * is held once, per its equals.
     */
    private val notDownloadedSet = HashSet<PlayingItem>()

    override fun onStart(view: View, item: PlayingItem) {
        GLog.i(TAG, "onStart $item")
        view.show()
        if (view is GuardianEnterView) {
            //官方上报：观众进场的总次数
            roomContext.getReportBuilder("100070601").report()
        }
    }

    override fun onError(view: View, item: PlayingItem, error: Throwable) {
        GLog.e(TAG, "onError $item", error)
        // The slot is freed before tryPlay so the next queued item can start; the failed item
        // itself is not requeued here.
        enterView = null
        view.hide()
        tryPlay()
        // Only missing-material failures are kept for retry; any other failed item is dropped.
        if (error is MaterialNotDownloadedException) {
            notDownloadedSet.add(item)
        }
    }

    override fun onComplete(view: View, item: PlayingItem) {
        GLog.i(TAG, "onComplete $item")
        view.hide()
        enterView = null
        tryPlay()
    }

    /**
     * Moves parked items to the back of the queue but starts nothing; tryPlay or enqueue must
     * follow for them to play.
     */
    fun refreshNotDownloadedMaterial() {
        for (error in notDownloadedSet) {
            queue.add(error)
        }
        notDownloadedSet.clear()
    }

    @UiThread
    fun tryPlay() {
        if (queue.isEmpty()) {
            GLog.w(TAG, "try play, but no items in queue")
            return
        }
        if (enterView != null) {
            GLog.w(TAG, "try play, but another item is playing")
            return
        }
        play()
    }

    @UiThread
    fun stop() {
        GLog.i(TAG, "stop")
        // Stops the current view and frees the slot; queued items stay and play on the next
        // tryPlay.
        enterView?.stop()
        enterView = null
    }

    @UiThread
    fun clear() {
        GLog.i(TAG, "clear")
        stop()
        queue.clear()
    }

    @UiThread
    fun enqueue(item: PlayingItem) {
        GLog.i(TAG, "enqueue item: $item")
        queue.add(item)
        tryPlay()
    }

    @UiThread
    private fun play() {
        queue.poll()?.let { item ->
            GLog.i(TAG, "play item:$item")
            val view = obtainPlayingView(item)
            // The slot is set before play so that a callback fired synchronously inside play
            // resets it to null, rather than being overwritten afterwards and blocking the queue.
            enterView = view
            view?.play(item)
        }
    }

    /**
     * The casts are unchecked; the when branches pair each view with its own item subclass.
     */
    @Suppress("UNCHECKED_CAST")
    private fun obtainPlayingView(item: PlayingItem): EnterView<PlayingItem>? {
        return when (item) {
            is HorsePlayingItem -> horseEnterView as EnterView<PlayingItem>
            is GuardianPlayingItem -> guardianEnterView as EnterView<PlayingItem>
            else -> null
        }
    }
}
