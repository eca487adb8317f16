/*
 * Shows local videos and pictures as a grid of cells, each bound to a LocalMediaItemViewModel, and
 * keeps the picked pictures in mSelectedPairList. Binding reuses the stored view model of an item
 * whose dbId is already picked, so its check state survives rebinding. Other items get a fresh
 * model whose canSelected comes from the current selection count. Taps go to the
 * OnLocalMediaDelegate listener, and toggling a picture updates the selection and then reports it.
 * A scroll listener from getOnScrollListener loads rotation and thumbnails for visible videos when
 * scrolling stops, and redraws each cell once its thumbnail flag changes.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.LocalPicture
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoItemBinding
import com.tencent.jaltalor.upload.compoment.helper.LocalVideoHelper
import com.tencent.jaltalor.upload.compoment.helper.formatTime
import com.tencent.jaltalor.upload.compoment.helper.removeIfAction
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalMediaItemViewModel
import java.io.File

internal class LocalMediaAdapter(isCoverSelect: Boolean) : RecyclerView.Adapter<LocalVideoViewHolder>() {
    companion object {
        /**
         * Upper bound on picked pictures in normal mode; reaching or leaving it triggers a full
         * redraw so canSelected is rebuilt for other cells.
         */
        const val MAX_PICTURE_SIZE = 9
        /**
         * Limit in cover mode; handleItemSelect also compares against it, so going from zero to
         * one picked picture redraws all cells in either mode.
         */
        const val MAX_PICTURE_SIZE_COVER = 1
        private const val TAG = "LocalVideoAdapter"
    }
    /**
     * 选中的中的图片对象
     */
    private val mSelectedPairList = arrayListOf<Pair<LocalPicture, LocalMediaItemViewModel>>()

    /**
     * Items in display order; replaced only by refreshList, and adapter positions index into it.
     */
    private val mList = arrayListOf<MediaDataInterface>()

    private var mItemWidth: Int
    private var mItemHeight: Int

    var listener: OnLocalMediaDelegate? = null

    /*
     * 是否是封面选择，封面选择只能选择一张照片
     */
    var isCoverSelect = isCoverSelect

    init {
        val resources = UploadContext.applicationContext.resources
        // 4列
        mItemWidth = (resources.displayMetrics.widthPixels - DensityUtil.dp2pxInt(UploadContext.applicationContext, 8f)) / 4
        mItemHeight = DensityUtil.dp2pxInt(UploadContext.applicationContext, 90f)
        GLog.i(TAG, "itemWidth:$mItemWidth ,itemHeight:$mItemHeight")
    }

    /**
     * 刷新了选中一览列表
     */
    fun refreshSelectList(selectedMedias: ArrayList<MediaDataInterface>) {
        mSelectedPairList.clear()
        selectedMedias.forEach { mdi ->
            if (mdi is LocalPicture) {
                // Only pictures are kept; each gets a new view model forced to selected, which
                // onBindViewHolder then prefers over a fresh one.
                mSelectedPairList.add(Pair(mdi, getItemViewModel(mdi).apply { selected.set(true) }))
            }
        }
        // Full redraw because every cell's canSelected depends on the new selection count.
        notifyDataSetChanged()
    }

    fun refreshList(list: List<MediaDataInterface>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalVideoViewHolder {
        return DataBindingUtil.inflate<FragmentLocalVideoItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.fragment_local_video_item,
                parent,
                false
        ).let {
            return LocalVideoViewHolder(it.root).apply {
                this.viewBinding = it
            }
        }
    }

    override fun onBindViewHolder(holder: LocalVideoViewHolder, position: Int) {
        if (mList.size > position) {
            val mediaData = mList[position]
            val viewBinding = holder.viewBinding
            // 优先检测选中列表
            val selectViewModel = getSelectViewModel(mediaData) ?: getItemViewModel(mediaData, position)
            viewBinding!!.apply {
                viewModel = selectViewModel
                executePendingBindings()
                root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        when (mediaData) {
                            is LocalVideo -> {
                                listener?.onLocalVideoClick(mediaData)
                            }
                            else -> {
                                // Pictures open a preview with the tapped index inside the
                                // pictures-only list, plus a snapshot of the current selection.
                                getToPreViewPair(mediaData).let { pair ->
                                    listener?.onLocalPicturesClick(pair.first,
                                            pair.second as ArrayList<MediaDataInterface>, selectedMediaList)
                                }
                            }
                        }
                    }

                })
                // 视频不展示选择框
                if (mediaData is LocalVideo) {
                    select.hide()
                    checkSelected.hide()
                } else {
                    select.show()
                    checkSelected.show()
                    // The same model that is bound to the view gets toggled, so the check mark
                    // updates through data binding without a rebind.
                    val itemViewModel = selectViewModel
                    select.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            handleItemSelect(mediaData as LocalPicture, itemViewModel)
                        }
                    })
                }
                // 禁止穿透
                mask.setOnClickListener { }
            }
        }
    }

    val selectedMediaList: ArrayList<MediaDataInterface>
        get() {
            // Builds a new list on each read, in the order pictures were picked, so callers get a
            // snapshot rather than the live list.
            val selectList = arrayListOf<MediaDataInterface>()
            mSelectedPairList.forEach {
                selectList.add(it.first)
            }
            return selectList
        }

    /**
     * Position defaults to -1, which skips thumbnail listening; the call from refreshSelectList
     * omits it.
     */
    private fun getItemViewModel(mediaData: MediaDataInterface, position: Int = -1): LocalMediaItemViewModel {
        return LocalMediaItemViewModel().apply {
            if (mediaData is LocalVideo) {
                if (mediaData.isNewAddVideo) {
                    if (mediaData.hasRefreshThumb.get()!!) {
                        thumbImgUrl.set("file://" + mediaData.dstUrl)
                    } else {
                        // 监听刷新缩略图
                        if (position > 0) {
                            // A one-shot redraw is registered only when a position above zero is
                            // known.
                            listenRefreshThumbnail(position, mediaData)
                        }
                    }
                    // Cleared so later binds of this video take the branch below.
                    mediaData.isNewAddVideo = false
                } else {
                    if (mediaData.hasRefreshThumb.get()!!) {
                        val dstUrl = mediaData.dstUrl
                        // Falls back to the video file itself when the generated thumbnail path is
                        // empty or missing on disk; if hasRefreshThumb is false, thumbImgUrl stays
                        // unset.
                        if (!TextUtils.isEmpty(dstUrl) && File(dstUrl).exists()) {
                            thumbImgUrl.set("file://" + dstUrl)
                        } else {
                            thumbImgUrl.set("file://" + mediaData.path)
                        }
                    }
                }
                duration.set(mediaData.duration.formatTime(mediaData.duration))
                isVideo.set(true)
                selected.set(false)
                // canSelected is computed only when the model is created, so a change in selection
                // count needs a rebind to show.
                canSelected.set(checkItemCanSelected(mediaData))
            } else if (mediaData is LocalPicture) {
                thumbImgUrl.set("file://" + mediaData.dstUrl)
                duration.set("")
                isVideo.set(false)
                selected.set(false)
                canSelected.set(checkItemCanSelected(mediaData))
            }
        }
    }

    private fun getSelectViewModel(mediaData: MediaDataInterface): LocalMediaItemViewModel? {
        mSelectedPairList.forEach {
            // Matches by dbId rather than object identity, so a picture from a newly loaded list
            // still finds its picked model.
            if (it.first.dbId == mediaData.dbId) {
                return it.second
            }
        }
        return null
    }

    private fun checkItemCanSelected(mediaData: MediaDataInterface): Boolean {
        // Already-picked items stay selectable so they can be unpicked.
        if (getSelectViewModel(mediaData) != null) {
            return true
        }
        // 视频只能选择1个
        if (mediaData is LocalVideo && mSelectedPairList.size >= 1) {
            // Any picked picture makes every video unselectable, since only pictures enter
            // mSelectedPairList.
            return false
        } else if (mediaData is LocalPicture) {
            // 封面选择模式只能选中一个
            if (isCoverSelect && mSelectedPairList.size >= 1) {
                return false
            }
            // For example, with 9 pictures picked a tenth returns false; in cover mode the check
            // above already stops at 1.
            if (mSelectedPairList.size >= MAX_PICTURE_SIZE) {
                return false
            }
        }
        return true
    }

    private fun getToPreViewPair(mediaData: MediaDataInterface): Pair<Int, List<MediaDataInterface>> {
        val list: List<MediaDataInterface> =
                if (mediaData is LocalVideo) {
                    mList.filterIsInstance<LocalVideo>()
                } else {
                    mList.filterIsInstance<LocalPicture>()
                }
        // indexOf uses equals, so the index is -1 if the item is not in the filtered list.
        val index = list.indexOf(mediaData)
        return Pair(index, list)
    }

    private fun handleItemSelect(mediaData: LocalPicture, viewModel: LocalMediaItemViewModel) {
        // On deselect the size is tested before removal: 1 means the list becomes empty and videos
        // turn selectable again, and 9 means pictures turn selectable again, so both need a full
        // redraw.
        if (viewModel.selected.get()) {
            viewModel.selected.set(false)
            // 从1个或满9个取消选中时，需要刷新所有
            if (mSelectedPairList.size == 1 || mSelectedPairList.size == MAX_PICTURE_SIZE) {
                mSelectedPairList.removeIfAction { pair ->
                    pair.first.dbId == mediaData.dbId
                }
                notifyDataSetChanged()
            } else {
                mSelectedPairList.removeIfAction { pair ->
                    pair.first.dbId == mediaData.dbId
                }
            }
        } else {
            viewModel.selected.set(true)
            // Size is tested after adding: reaching 1 makes videos unselectable and reaching 9
            // blocks more pictures, so only these steps redraw all cells.
            mSelectedPairList.add(Pair(mediaData, viewModel))
            // 达到最大个数，或者从0个变成1个时，需要刷新所有
            if (mSelectedPairList.size == MAX_PICTURE_SIZE || mSelectedPairList.size == MAX_PICTURE_SIZE_COVER) {
                notifyDataSetChanged()
            }
        }
        // Reported after every toggle with a fresh snapshot.
        listener?.onLocalMediaSelectStateChange(selectedMediaList)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns null past the end of the list.
     */
    fun getItem(position: Int): MediaDataInterface? = if (mList.size > position) mList[position] else null

    /**
     * The caller must attach this listener to the RecyclerView; loading runs only when scrolling
     * goes idle.
     */
    fun getOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleFastMove(recyclerView)
                }
            }

        }
    }

    private fun handleFastMove(recyclerView: RecyclerView) {
        val layoutManager =
                recyclerView.layoutManager as GridLayoutManager? ?: throw  NullPointerException()
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Returns early when the first visible position is 0, when nothing is visible (-1), or
        // when only one item is visible.
        if (first <= 0 || last <= 0 || last <= first || first > last) {
            return
        }
        for (position in first..last) {
            val video = getItem(position)
            if (video is LocalVideo) {
                if (!video.hasRefreshRotation.get()!!) {
                    LocalVideoHelper.getRotationAtOnce(video)
                }
                listenRefreshThumbnail(position, video)
            } else {
                // Stops at the first item that is not a video, so only the run of videos starting
                // at the first visible cell is handled.
                return
            }
        }
    }

    private fun listenRefreshThumbnail(position: Int, video: LocalVideo) {
        if (!video.hasRefreshThumb.get()!!) {
            // Registered before the thumbnail is requested, so a change made during
            // getThumbnailAtOnce is still seen.
            video.hasRefreshThumb.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // Removes itself so the redraw happens once per registration.
                    video.hasRefreshThumb.removeOnPropertyChangedCallback(this)
                    // The redraw is posted through ThreadManager's UI handler instead of running
                    // inside the property callback.
                    ThreadManager.getUIHandler().post(object : Runnable {
                        override fun run() {
                            notifyItemChanged(position)
                        }
                    })
                }
            })
            LocalVideoHelper.getThumbnailAtOnce(video)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
