/*
 * Shows a full-screen dialog that previews a media list, either as a horizontally paged picture
 * gallery with an optional thumbnail strip or as a video player. The first item decides which mode
 * is used. In picture mode the user toggles items into selectMediaList. The pager, the thumbnail
 * strip and the title's select icon are kept in step through pagerScrollCall, preViewBarClickCall
 * and showTitleBar. Back and close report (false, selection) to selectConfirmDelegate in picture
 * mode only, while confirm reports true with the selection for pictures or the whole preview list
 * for video. Dismissing destroys the video preview.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textResource

class UploadPreviewDialog(context: Context, val preViewList: ArrayList<MediaDataInterface>, selectDefaultPosition: Int = 0, showSelectBar: Boolean = true, isSelectCover: Boolean = false,
                          initSelectedList:ArrayList<MediaDataInterface>? = null, selectConfirmDelegate: ((Boolean, ArrayList<MediaDataInterface>) -> Unit)? = null) : BaseDialog(context, R.style.Theme_FullScreenTransparent) {



    /**
     * Index shown first; the init block resets it to 0 when it is outside preViewList's indices,
     * e.g. 5 with 3 items becomes 0.
     */
    var selectDefaultPosition = 0
    var isSelectCover = false
    private var videoPreView : SimpleVideoPreview? = null
    var showSelectBar = false
    var selectConfirmDelegate: ((Boolean, ArrayList<MediaDataInterface>) -> Unit)? = null

    /**
     * True for an empty list or when the first item is not a LocalVideo; later items never change
     * the mode.
     */
    private var isPicture = false

    /**
     * When initSelectedList is given this is that same list object, so toggling selections also
     * changes the caller's list.
     */
    private var selectMediaList = ArrayList<MediaDataInterface>()

    private lateinit var uploadPreViewDialogUI : UploadPreViewDialogUI

    private var picturePreView: RecyclerView? = null

    /**
     * Clearing decor padding and setting MATCH_PARENT on the window attributes makes the dialog
     * cover the whole screen.
     */
    init {
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        this.selectDefaultPosition = if (selectDefaultPosition in 0 until preViewList.size) selectDefaultPosition else 0
        this.showSelectBar = showSelectBar
        this.isSelectCover = isSelectCover
        this.isPicture = if (preViewList.size < 1) true else preViewList[0] !is LocalVideo
        // These fields must be assigned before initContentView, which reads showSelectBar,
        // isPicture and selectMediaList to build and configure the views.
        this.selectConfirmDelegate = selectConfirmDelegate
        this.selectMediaList = initSelectedList?: ArrayList()
        initContentView()
        initContentListener()
        // Only KEYCODE_BACK is consumed (returns true); any other key returns false and is handled
        // normally.
        setOnKeyListener({ dialog, keyCode, event -> if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPicture){
                this@UploadPreviewDialog.selectConfirmDelegate?.invoke(false, selectMediaList)
            }
            dismiss()
            true
        } else {
            false
        } })
    }

    companion object {
        const val TAG = "UploadPreviewDialog"
    }

    override fun show() {
        super.show()
        // videoPreView is created only in video mode, so in picture mode this call does nothing.
        videoPreView?.startPlayLocalVideoList(preViewList as ArrayList<LocalVideo>)
    }

    private fun initContentView() {
        uploadPreViewDialogUI = UploadPreViewDialogUI()
        // The view is built without attaching it to a parent; it is attached by setContentView at
        // the end of this method.
        val contentView = uploadPreViewDialogUI.createView(AnkoContext.create(context, false)) as ViewGroup
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (showSelectBar){
            uploadPreViewDialogUI.preViewBarContainer.show()
            initPreViewBarContainer()
        }else{
            uploadPreViewDialogUI.preViewBarContainer.hide()
        }
        if (isPicture){
            uploadPreViewDialogUI.selectView.show()
            uploadPreViewDialogUI.titleTip.textResource = R.string.preview_picture
            uploadPreViewDialogUI.selectView.setOnClickListener {
                handleSelectViewClick()
            }
            // Confirm stays disabled until at least one picture is selected; it is re-evaluated
            // after every toggle.
            uploadPreViewDialogUI.confirmButton.isEnabled = selectMediaList.size > 0
            initPicturesContainer()
        }else{
            uploadPreViewDialogUI.selectView.visibility = View.INVISIBLE
            uploadPreViewDialogUI.titleTip.text = contentView.context.resources.getString(R.string.preview_video)
            initVideoContentContainer()
        }
        uploadPreViewDialogUI.closeBackButton.setOnClickListener{
            if (isPicture){
                selectConfirmDelegate?.invoke(false, selectMediaList)
            }
            dismiss()
        }
        // Video mode has no per-item selection, so confirm hands back the entire preview list.
        uploadPreViewDialogUI.confirmButton.setOnClickListener{
            if (isPicture){
                selectConfirmDelegate?.invoke(true, selectMediaList)
            }else{
                selectConfirmDelegate?.invoke(true, preViewList)
            }
            dismiss()
        }

        // Sets the select icon to match whether the default item is already in the initial
        // selection.
        showTitleBar(selectDefaultPosition)
        updateConfirmTips()
        setContentView(contentView)
    }

    private fun initContentListener() {
        // Releases the video player whenever the dialog closes, whether by back, close or confirm.
        setOnDismissListener {
            videoPreView?.apply {
                onDestroy()
            }
        }
    }

    /**
     * In picture mode the count is appended to the ok string, e.g. 3 selected gives that string
     * followed by "(3)"; with none, or in video mode, the plain ok string is shown.
     */
    private fun updateConfirmTips() {
        if (isPicture){
            if (selectMediaList.size > 0) {
                uploadPreViewDialogUI.confirmButton.text = context.resources.getString(R.string.ok) + "(" + selectMediaList.size + ")"
            }else {
                uploadPreViewDialogUI.confirmButton.textResource = R.string.ok
            }
        }else{
            uploadPreViewDialogUI.confirmButton.textResource = R.string.ok
        }
    }

    /**
     * Toggles the item on the pager's current page in or out of the selection and refreshes the
     * strip masks, confirm text, icon and confirm enablement together.
     */
    private fun handleSelectViewClick() {
        val adapter = picturePreView?.adapter
        if (adapter is PreViewPagerAdapter) {
            adapter.let {
                val index = it.currentPosition

                // Items are matched by dbId rather than object identity, so an equal-id item from
                // initSelectedList counts as selected.
                val delItem = selectMediaList.filter { it.dbId == preViewList[index].dbId }.getOrNull(0)
                if (delItem != null){
                    selectMediaList.remove(delItem)
                    if (uploadPreViewDialogUI.preViewBarContainer.visibility == View.VISIBLE){
                        (uploadPreViewDialogUI.preViewBar.adapter as PreViewBarAdapter).updateMaskState(selectMediaList)
                    }
                    updateConfirmTips()
                    uploadPreViewDialogUI.selectView.imageResource = R.drawable.media_to_select
                    uploadPreViewDialogUI.confirmButton.isEnabled = selectMediaList.size > 0
                }else{
                    // Cover selection allows one item, otherwise nine; e.g. with 9 selected,
                    // tapping a tenth only shows a toast and the list is unchanged.
                    if (isSelectCover && selectMediaList.size >= 1) {
                        QQToast.makeText(context, R.string.upload_cover_selected_too_large,
                                Toast.LENGTH_SHORT).show()
                    }else if (selectMediaList.size >= 9){
                        QQToast.makeText(context, R.string.upload_picture_selected_too_large,
                                Toast.LENGTH_SHORT).show()
                    }else{
                        selectMediaList.add(preViewList[index])
                        if (uploadPreViewDialogUI.preViewBarContainer.visibility == View.VISIBLE){
                            (uploadPreViewDialogUI.preViewBar.adapter as PreViewBarAdapter).updateMaskState(selectMediaList)
                        }
                        updateConfirmTips()
                        uploadPreViewDialogUI.selectView.imageResource = R.drawable.media_selected
                        uploadPreViewDialogUI.confirmButton.isEnabled = selectMediaList.size > 0
                    }
                }
            }
        }
    }

    /**
     * Refreshes the select icon for the item at position by checking its dbId against the
     * selection.
     */
    private fun showTitleBar(position: Int) {
        if (isPicture){
            val selectItem = selectMediaList.filter { it.dbId == preViewList[position].dbId}.getOrNull(0)
            if (selectItem != null){
                uploadPreViewDialogUI.selectView.imageResource = R.drawable.media_selected
            }else{
                uploadPreViewDialogUI.selectView.imageResource = R.drawable.media_to_select
            }
            uploadPreViewDialogUI.titleTip.textResource = R.string.preview_picture
        }else{
            uploadPreViewDialogUI.titleTip.text = context.resources.getString(R.string.preview_video)
        }
    }

    /**
     * Called once the pager has settled on a page: highlights and scrolls to the matching
     * thumbnail when the strip is visible, then updates the title bar.
     */
    internal fun pagerScrollCall(scrollPosition: Int){
        if (uploadPreViewDialogUI.preViewBarContainer.visibility == View.VISIBLE) {
            (uploadPreViewDialogUI.preViewBar.adapter as PreViewBarAdapter).selectPreViewItem(scrollPosition)
            uploadPreViewDialogUI.preViewBar.smoothScrollToPosition(scrollPosition)
        }
        showTitleBar(scrollPosition)
    }

    /**
     * Thumbnail tap: scrolls the pager and records the position in the adapter so a following
     * select tap toggles that item.
     */
    private fun preViewBarClickCall(clickPosition: Int){
        picturePreView?.scrollToPosition(if (clickPosition in 0 until preViewList.size) clickPosition else 0)
        (picturePreView?.adapter as? PreViewPagerAdapter)?.currentPosition = clickPosition
        showTitleBar(clickPosition)
    }

    private fun initPreViewBarContainer() {
        //预览列表条
        uploadPreViewDialogUI.preViewBar.apply {
            layoutManager = LinearLayoutManager(this@UploadPreviewDialog.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // The strip adapter gets the selection list and preViewBarClickCall so taps on
            // thumbnails drive the pager.
            adapter = PreViewBarAdapter(this@UploadPreviewDialog.context, preViewList, selectMediaList, selectDefaultPosition, ::preViewBarClickCall).apply {
                setHasStableIds(true)
            }

        }
    }

    /**
     * PagerSnapHelper makes the horizontal list stop on exactly one full-width page per swipe.
     */
    private fun initPicturesContainer() {
        val snapHelper = PagerSnapHelper()
        picturePreView = RecyclerView(context)
        picturePreView?.apply {
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = PreViewPagerAdapter(context, preViewList, selectDefaultPosition)
            snapHelper.attachToRecyclerView(this)

            // Opens on the default item before any scroll listener runs, matching the adapter's
            // initial position.
            scrollToPosition(selectDefaultPosition)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only an idle state is handled, so the position is read once from the snapped
                    // view instead of on every intermediate scroll.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val snapView = snapHelper.findSnapView(layoutManager)
                        layoutManager?.getPosition(snapView!!)?.also {
                            val adapter = picturePreView?.adapter as? PreViewPagerAdapter
                            // The raw adapter position is reduced modulo the media count, e.g.
                            // position 7 with 5 items gives 2; with no pager adapter,
                            // Int.MAX_VALUE leaves the position unchanged.
                            val realSize = adapter?.mediaList?.size ?: Int.MAX_VALUE
                            (picturePreView?.adapter as? PreViewPagerAdapter)?.currentPosition = it % realSize
                            pagerScrollCall(it % realSize)
                        }
                    }
                }
            })
        }
        // The gallery fills preViewContainer; picture and video modes each add exactly one child
        // here.
        uploadPreViewDialogUI.preViewContainer.addView(picturePreView)
    }

    private fun initVideoContentContainer() {
        // The player fills the container and is centred in it; show() starts playback after the
        // dialog appears.
        videoPreView = SimpleVideoPreview(context).apply {
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }
        uploadPreViewDialogUI.preViewContainer.addView(videoPreView)
    }
}
