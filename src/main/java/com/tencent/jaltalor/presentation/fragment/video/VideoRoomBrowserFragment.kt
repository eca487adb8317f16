/*
 * Base class for web pages shown inside a video room. It hides the title bar, fixes the announce
 * id and report type, allows Weex, and hands itself out as the room view model bridge. Until
 * bindViewModel is called, getVideoRoomViewModel returns null. On destroy, the builder flag is set
 * before the parent's teardown, and the view model reference is dropped after it.
 */
package com.tencent.jaltalor.presentation.fragment.video

import android.os.Bundle

import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface
import com.tencent.jaltalor.presentation.fragment.main.BrowserFragment
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * 直播间内部的页面
 */
abstract class VideoRoomBrowserFragment : BrowserFragment(), WebVideoRoomViewModelInterface {
    /**
     * Becomes true only in doOnFragmentDestroy and is read back through destroyBuilder.
     */
    private var mDestroyBuilder = false

    protected var roomViewModel: VideoRoomViewModel? = null

    override fun setNeedIntercept(needIntercept: Boolean) {
        //do nothing
    }

    override fun destroyBuilder(): Boolean {
        return mDestroyBuilder
    }

    override fun getTitleParams(): Bundle {
        val params = Bundle()
        params.putBoolean("title_bar", false)
        params.putBoolean("title_trans", false)
        return params
    }

    override fun doOnFragmentDestroy() {
        // Set before super's teardown so that any destroyBuilder call made during the parent's
        // teardown already sees true.
        mDestroyBuilder = true
        super.doOnFragmentDestroy()
        // Cleared last, so later getPattern calls in subclasses see a null view model and fall
        // back to their defaults.
        roomViewModel = null
    }

    override fun getAnnounceID(): Int {
        return 0
    }

    override fun getReportType(): Int {
        return 1
    }

    /**
     * The fragment itself implements WebVideoRoomViewModelInterface, so it returns itself rather
     * than a separate object.
     */
    override fun getVideoRoomViewModelImpl(): WebVideoRoomViewModelInterface? {
        return this
    }

    override fun getVideoRoomViewModel(): Any? {
        return roomViewModel
    }

    fun bindViewModel(vm: VideoRoomViewModel) {
        this.roomViewModel = vm
    }


    override fun isAllowWeex(): Boolean {
        return true
    }
}
