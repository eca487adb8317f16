package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.databinding.ActivityVideoSelectBinding
import com.tencent.jaltalor.upload.compoment.domain.GetLocalMedias
import com.tencent.jaltalor.upload.compoment.presentation.activity.VideoSelectActivity
import com.tencent.jaltalor.upload.compoment.presentation.activity.VodInfoEditActivity
import com.tencent.jaltalor.upload.compoment.presentation.fragment.LocalVideoFragment
import com.tencent.jaltalor.upload.compoment.presentation.fragment.WonderfulVideoFragment
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoSelectionInfo
import java.io.Serializable

/**
 * Drives the video select screen: the close button, the bottom bar that shows what a tab has
 * selected (each tab posts a TagSelectedEvent), and the button that hands the selection on to
 * VodInfoEditActivity. It adds the two tab fragments to the content frame, tabType's one shown (1 the
 * local videos, 2 the wonderful moments), and hands the local videos to the local tab.
 */
class TagEvents(private val activity: VideoSelectActivity, viewBinding: ActivityVideoSelectBinding, val tabType: Int)
    : MediaSelectActivityViewModel(viewBinding) {

    /** A tab's selection changed to tag. */
    class TagSelectedEvent(val tag: LocalVideoSelectionInfo)

    private var selection: LocalVideoSelectionInfo = LocalVideoSelectionInfo.getInstance()

    init {
        viewBinding.titleClose.setOnClickListener { handleBack() }
        mSubscription.add(RxBus.getInstance().toObservable(TagSelectedEvent::class.java).subscribe { showSelection(it.tag) })
        // The tabs take the frame's room: the list that LocalVideoFrameLayout inflates for itself stays unused here.
        viewBinding.uploadDataFragment.getChildAt(0)?.visibility = View.GONE
        val localTab = LocalVideoFragment()
        val wonderfulTab = WonderfulVideoFragment()
        activity.supportFragmentManager.beginTransaction()
                .add(R.id.upload_data_fragment, localTab)
                .add(R.id.upload_data_fragment, wonderfulTab)
                .hide(if (tabType == 2) localTab else wonderfulTab)
                .commit()
        mSubscription.add(GetLocalMedias(1).execute().subscribe({ localTab.setVideos(it.filterIsInstance<LocalVideo>()) },
                { GLog.e("TagEvents", "get local videos failed:$it") }))
    }

    private fun showSelection(info: LocalVideoSelectionInfo) {
        selection = info
        mNeedShowBar.set(info.hasSelection())
        mCount.set(info.getCountText())
        mDuration.set(info.getDurationText())
        mSize.set(info.getSizeText())
    }

    /** With a selection, leaving needs confirming in a dialog; else the screen closes at once. */
    fun handleBack() {
        if (!mNeedShowBar.get()) {
            activity.finish()
            return
        }
        DialogUtil.createCustomDialog(activity, activity.getString(R.string.give_up_upload_vod),
                activity.getString(R.string.video_upload_confirm_exit), R.string.cancel, R.string.ok,
                DialogInterface.OnClickListener { _, _ -> activity.finish() },
                DialogInterface.OnClickListener { _, _ -> }).show()
    }

    /** Opens VodInfoEditActivity with the selected videos ("videos") and the screen's own extras. */
    override fun doGenerateVideo(view: View) {
        if (!selection.hasSelection()) {
            return
        }
        val intent = Intent(activity, VodInfoEditActivity::class.java)
        activity.intent.extras?.let { intent.putExtras(it) }
        val items = ArrayList(selection.getSelectedItems())
        if (items.all { it is Parcelable }) {
            intent.putParcelableArrayListExtra("videos", ArrayList(items.map { it as Parcelable }))
        } else {
            intent.putExtra("videos", items as Serializable)
        }
        activity.startActivity(intent)
    }

    fun release() {
        clear()
    }
}
