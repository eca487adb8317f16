/*
 * Reads the anchor id and video count from arguments and calls onRealResume only while the
 * fragment is both resumed and visible to the user.
 */
package com.tencent.jaltalor.presentation.fragment.anchor.video

import android.content.Context

import androidx.fragment.app.Fragment

import com.tencent.jaltalor.helper.util.ReportConfig

import io.reactivex.disposables.CompositeDisposable

open class AnchorVideoBaseFragment: Fragment() {
    companion object {
        const val ANCHOR_ID = "aid" //主播id
        const val VOD_NUM = "vod_number" // 点播总数
    }

    var anchorId: Long = 0
    var vodNum: Long = 0
    var isVisibleToUser: Boolean = false
    var subscriptions: CompositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing key or missing arguments both give 0.
        anchorId = arguments?.getLong(ANCHOR_ID) ?: 0
        vodNum = arguments?.getLong(VOD_NUM) ?: 0
    }

    override fun onResume() {
        super.onResume()
        if (isVisibleToUser) {
            onRealResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
    }

    /**
     * onRealResume runs on whichever of resume and visibility comes last, and again on each later
     * resume or re-show, so subclasses must guard against repeats.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (this.isVisibleToUser && isResumed) {
            onRealResume()
        }
    }

    // Called once the fragment is resumed while visible to the user
    open fun onRealResume(){

    }

    /**
     * The optional callback can add fields after the anchor id is set and before the report is
     * sent.
     */
    fun report(operaId: String, processReport: ((ReportConfig.Builder) -> Unit)? = null) {
        val builder = ReportConfig.newBuilder(operaId)
        builder.setAnchorId(anchorId)
        processReport?.invoke(builder)
        builder.report()
    }
}
