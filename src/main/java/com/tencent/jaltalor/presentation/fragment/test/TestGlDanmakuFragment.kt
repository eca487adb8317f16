/*
 * Test screen that draws a GL danmaku overlay on a black area. Once the start button is tapped, it
 * adds three numbered danmaku every second through a runnable that reposts itself on the UI
 * handler. onCreateView builds the layout and calls initDanmaku, which prepares the GLDanmakuView
 * that addDanmaku relies on. The lifecycle methods pause, resume and tear down an optional live
 * loader, and onDestroy cancels the pending runnable. Two inner classes provide a processor that
 * keeps only normal-type messages and a load listener.
 */
package com.tencent.jaltalor.presentation.fragment.test

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.GLDanmakuView
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoaderFactory
import com.tencent.jaltalor.component.danmaku.business.loader.IDanmakuProcessor
import com.tencent.jaltalor.component.danmaku.business.loader.LiveDanmakuLoader
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.fragment.BaseActivityFragment

class TestGlDanmakuFragment : BaseActivityFragment() {

    private lateinit var danmakuView: GLDanmakuView
    private lateinit var editText: EditText
    /**
     * Set in onStop and cleared in onResume, so the loader is resumed only after it was paused and
     * not on the first onResume after creation.
     */
    private var isOnStopCalled: Boolean = false
    /**
     * Every use goes through ?., so the lifecycle calls do nothing while this is null.
     */
    private var danmakuLoader: LiveDanmakuLoader? = null
    private var aid: Long = 0

    override fun onResume() {
        super.onResume()
        if (isOnStopCalled) {
            danmakuLoader?.resume()
            isOnStopCalled = false
        }
    }

    override fun onStop() {
        super.onStop()
        isOnStopCalled = true
        danmakuLoader?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Loading is stopped before the loader is unregistered from DanmakuLoaderFactory.
        danmakuLoader?.stopLoad()
        danmakuLoader?.run {
            DanmakuLoaderFactory.removeLoader(this)
        }
        // Removes every pending post of runnable; without this, the one-second chain would keep
        // adding danmaku after the fragment is destroyed.
        uiHandler.removeCallbacks(runnable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parent = LinearLayout(inflater.context)
        parent.orientation = LinearLayout.VERTICAL
        parent.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val button = Button(inflater.context)
        button.text = "start"
        // Each tap posts runnable again, so tapping twice runs two chains side by side and doubles
        // the rate.
        button.setOnClickListener {
            simulateDanmaku()
        }
        parent.addView(button)

        editText = EditText(inflater.context)
        // Pre-filled with sample aid, pid and roomStyle values.
        editText.setText("""
            {
            "aid":"246",
            "pid":246_1571802882,
            "roomStyle":1
            }
        """.trimIndent())
        parent.addView(editText)
        val videoView = FrameLayout(inflater.context)
        videoView.setBackgroundColor(Color.BLACK)

        // This must run before any danmaku is added, because addDanmaku uses the lateinit
        // danmakuView, which throws if it is read before being set.
        initDanmaku(videoView)

        // The height equals the device width, so the black area is square when the layout spans
        // the screen width.
        parent.addView(videoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceInfoUtil.getWidth(inflater.context).toInt()))


        parent.isFocusable = true
        parent.isFocusableInTouchMode = true
        return parent
    }

    /**
     * Counter for the danmaku text; it keeps counting across runs and is never reset.
     */
    private var count = 1

    /**
     * Adds three danmaku and schedules itself again.
     */
    private val runnable = object : Runnable {
        // count++ yields the old value, so the first run labels 1, 2 and 3 and leaves count at 4,
        // and the next run labels 4, 5 and 6.
        override fun run() {
            addDanmaku("这是第${count++}条弹幕")
            addDanmaku("这是第${count++}条弹幕")
            addDanmaku("这是第${count++}条弹幕")
            simulateDanmaku()

        }

    }

    private fun simulateDanmaku() {
        // Waits 1000 ms before each run.
        uiHandler.postDelayed(runnable, 1000)
    }

    private fun initDanmaku(videoView: ViewGroup) {
        danmakuView = GLDanmakuView(videoView.context)
        val danmakuContext = DanmakuContext(DanmakuContext.ViewType.AndroidRenderView)
        // Matches the textSize of 12 that addDanmaku also sets on each item.
        danmakuContext.defaultDanmakuSize = 12
        // The view is prepared with its context before it is attached to videoView.
        danmakuView.prepare(danmakuContext)
        videoView.addView(danmakuView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))

    }


    private fun addDanmaku(txt: CharSequence) {
        // Each danmaku is obtained from the view as a GL-type item, filled in, and then handed
        // back through addDanmaku.
        val danmaku = danmakuView.obtain(Danmaku.Type.GLDanmaku)
        danmaku.text = txt
        danmaku.textSize = 12
        danmaku.duration = 5000
        danmakuView.addDanmaku(danmaku)
    }

    companion object {
        const val TAG = "TestGlDanmakuFragment"
    }


    inner class DanmakuPreProcess : IDanmakuProcessor {
        override fun processDanmaku(videoDanmakus: MutableList<VideoDanmaku>, listener: DanmakuLoadListener?) {
            // An explicit iterator lets entries be removed in place during the walk; calling
            // remove on the list inside a for loop would throw ConcurrentModificationException.
            val iterator = videoDanmakus.iterator()
            while (iterator.hasNext()) {
                val videoDanmaku = iterator.next()
                // Only normal-type messages survive. For example, a list of normal, other, normal
                // keeps two entries and logs one removal.
                if (videoDanmaku.msgType != VideoDanmaku.MESSAGE_TYPE_NORMAL) {
                    GLog.i(TAG, "remove ${videoDanmaku.msgType}")
                    iterator.remove()
                    continue
                }
                GLog.i(TAG, "danmaku:${videoDanmaku.chatContent}")
            }
        }

    }

    inner class LoadListener : DanmakuLoadListener {
        override fun setElementsHelper(danmakuElementsHelper: DanmakuElementsHelper?) {
        }

        override fun onDanmakuLoad(detail: VideoLatestDanmakus) {
        }

    }

}
