/*
 * Shows the media attached to a post being composed, in one of two layouts. Pictures appear as a
 * grid of up to nine with an add tile after them. Videos appear as a single column of up to nine.
 * When nothing is attached, only the add tile is shown. refreshData rebuilds the private item
 * list, then changes the spacing decoration and span count of the RecyclerView held in ownerRcv.
 * Bound picture and video views keep their ViewHolder in their tags, so the shared onClick can
 * read the current adapter position and pass the tap to the listener according to the view id.
 */
package com.tencent.jaltalor.upload.compoment.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.presentation.widget.recyclerview.GridItemDecoration
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.data.LocalPicture
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface
import com.tencent.jaltalor.upload.compoment.databinding.StateEditAddPicItemBinding
import com.tencent.jaltalor.upload.compoment.databinding.StateEditPicItemBinding
import com.tencent.jaltalor.upload.compoment.databinding.StateEditVideoItemBinding
import com.tencent.jaltalor.upload.compoment.model.ObjectType
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel
import com.tencent.jaltalor.widget.GlobalContext

/**
 * 动态发表的图片\视频\添加图片Item
 *
 * 动态发表的RecyclerView的adapter
 */
class PublishFeedsAdapter : RecyclerView.Adapter<PublishFeedsAdapter.PublishFeedsViewHolder>(), View.OnClickListener {

    companion object {
        /**
         * These view type codes are stored in ObjectType.type. getItemViewType returns them, and
         * onCreateViewHolder uses them to choose which layout to inflate.
         */
        const val TYPE_ITEM_PIC = 11

        const val TYPE_ITEM_VIDEO = 12

        const val TYPE_ITEM_ADD = 13

        /**
         * This prefix is put in front of any media path that lacks it before the path is given to
         * the item model as a URL.
         */
        const val FILE_PREFIX = "file://"

        // 默认图片列数
        const val DEFAULT_PIC_COLUMN_NUM = 3

        // 默认视频列数
        const val DEFAULT_VIDEO_COLUMN_NUM = 1
    }

    /**
     * onClick forwards taps to this listener; while it is null, taps do nothing.
     */
    var listener: PublishFeedsListenter? = null

    /**
     * refreshData changes the decorations and GridLayoutManager span count of this RecyclerView;
     * while it is null, only the data is updated.
     */
    var ownerRcv: RecyclerView? = null

    /**
     * This one instance is built once, for three columns with 10dp spacing each way, and
     * addDecoration puts this same instance back when returning to picture mode.
     */
    val gridItemDecoration: GridItemDecoration

    // 数据源
    private val itemList = ArrayList<ObjectType>()

    /**
     * The adapter starts with a lone add tile, so an empty adapter still offers a way to add
     * media.
     */
    init {
        itemList.add(ObjectType(TYPE_ITEM_ADD, null))

        gridItemDecoration = GridItemDecoration(DEFAULT_PIC_COLUMN_NUM,
                DensityUtil.dp2pxInt(GlobalContext.context, 10f),
                DensityUtil.dp2pxInt(GlobalContext.context, 10f))
    }

    /**
     * Any unknown view type falls back to the add-tile layout, so a holder is always returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublishFeedsViewHolder {
        val viewBinding: ViewDataBinding = when (viewType) {

            TYPE_ITEM_PIC -> {
                DataBindingUtil.inflate<StateEditPicItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.state_edit_pic_item, parent, false)
            }

            TYPE_ITEM_VIDEO -> {
                DataBindingUtil.inflate<StateEditVideoItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.state_edit_video_item, parent, false)
            }

            TYPE_ITEM_ADD -> {
                DataBindingUtil.inflate<StateEditAddPicItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.state_edit_add_pic_item, parent, false)
            }

            else -> {
                DataBindingUtil.inflate<StateEditAddPicItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.state_edit_add_pic_item, parent, false)
            }
        }

        return PublishFeedsViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].type
    }

    /**
     * A row is bound only when its type, its binding class and its payload class all agree; a
     * mismatched holder is left as it is.
     */
    override fun onBindViewHolder(holder: PublishFeedsViewHolder, position: Int) {
        val size = itemList.size
        if (position >= 0 && size > position) {
            val item = itemList[position]
            val obj = item.`object`
            val viewBinding = holder.viewBinding
            if (item.type == TYPE_ITEM_PIC
                    && viewBinding is StateEditPicItemBinding
                    && obj is LocalPicture) {

                // tag保存ViewHolder, 点击时取位置
                viewBinding.picIcon.tag = holder
                viewBinding.picCancel.tag = holder

                val dstPath = obj.dstUrl
                val url = if (dstPath.contains(FILE_PREFIX))
                    dstPath else "$FILE_PREFIX$dstPath"
                // The model receives this adapter as its third argument, and getBrId supplies the
                // binding variable id it is bound under.
                viewBinding.setVariable(StateEditPicModel.getBrId(),
                        StateEditPicModel(url, obj.size.toLong(), this))

            } else if (item.type == TYPE_ITEM_VIDEO
                    && viewBinding is StateEditVideoItemBinding
                    && obj is LocalVideo) {

                viewBinding.ivVideoFace.tag = holder
                viewBinding.ivCancel.tag = holder
                viewBinding.btnVideoCover.tag = holder

                //是否是竖直屏
                val isVerticalVideo = obj.rotation == 1
                // A rotation of exactly 1 counts as vertical and gives a 141x227dp face; any other
                // value gives 227x141dp. Assigning layoutParams back at the end makes the view lay
                // itself out again with the new size.
                val layoutParams = viewBinding.ivVideoFace.layoutParams
                layoutParams.width = if (isVerticalVideo) DensityUtil.dp2pxInt(GlobalContext.context, 141f)
                else DensityUtil.dp2pxInt(GlobalContext.context, 227f)
                layoutParams.height = if (isVerticalVideo) DensityUtil.dp2pxInt(GlobalContext.context, 227f)
                else DensityUtil.dp2pxInt(GlobalContext.context, 141f)
                viewBinding.ivVideoFace.layoutParams = layoutParams

                val dstPath = obj.dstUrl
                val url = if (dstPath.contains(FILE_PREFIX))
                    obj.dstUrl else "$FILE_PREFIX$dstPath"
                // Videos reuse the picture model, with the same URL prefixing as pictures.
                holder.viewBinding.setVariable(StateEditPicModel.getBrId(),
                        StateEditPicModel(url, obj.size.toLong(), this))

            } else if (item.type == TYPE_ITEM_ADD
                    && viewBinding is StateEditAddPicItemBinding) {
                // onClick recognises the add tile by its add_pic id, since it carries no holder
                // tag.
                viewBinding.addPic.setOnClickListener(this)
            }
        }
    }

    /**
     * Pictures take precedence, so any videos are ignored while at least one LocalPicture is
     * present. For example, 4 pictures and 1 video give 4 picture items plus an add tile in 3
     * columns. Ten pictures keep the first nine and show no add tile. Two videos alone give 2
     * video items in one column, with the grid spacing removed.
     */
    fun refreshData(list: ArrayList<MediaDataInterface>) {
        itemList.clear()
        // An empty list restores the starting state: a lone add tile, grid spacing and three
        // columns.
        if (list.isEmpty()) { //数据为空
            itemList.add(ObjectType(TYPE_ITEM_ADD, null))
            addDecoration()
            setColumNum(DEFAULT_PIC_COLUMN_NUM)
            notifyDataSetChanged()
            return
        }

        val picList: List<LocalPicture> = list.filterIsInstance<LocalPicture>()
        for (elementIndex in picList.indices) {
            val element = picList[elementIndex]
            // Pictures past the ninth are dropped.
            if (elementIndex < 9) {
                itemList.add(ObjectType(TYPE_ITEM_PIC, element))
            }
            // The add tile follows the last picture only for 1 to 8 pictures, because at nine the
            // grid counts as full.
            if (elementIndex == (picList.size - 1)
                    && picList.size in 1 until 9) {
                itemList.add(ObjectType(TYPE_ITEM_ADD, null))
            }
        }
        // At this point the list is non-empty exactly when pictures were present, so the video
        // branch below runs only for picture-free input.
        if (itemList.isNotEmpty()) {
            addDecoration()
            setColumNum(DEFAULT_PIC_COLUMN_NUM)
            notifyDataSetChanged()
            return
        }

        // Video mode never appends an add tile.
        val videoList: List<LocalVideo> = list.filterIsInstance<LocalVideo>()
        for (elementIndex in videoList.indices) {
            val element = videoList[elementIndex]
            if (elementIndex < 9) {
                itemList.add(ObjectType(TYPE_ITEM_VIDEO, element))
            }
        }
        if (itemList.isNotEmpty()) {

            removeDecoration()
            setColumNum(DEFAULT_VIDEO_COLUMN_NUM)
            notifyDataSetChanged()
        }
    }

    /**
     * Only the first GridItemDecoration found is removed, and the method returns at once, so the
     * loop never continues over indices shifted by the removal.
     */
    private fun removeDecoration() {
        if (ownerRcv != null) {
            for (i in 0 until ownerRcv!!.itemDecorationCount) {
                val targetDecoration = ownerRcv!!.getItemDecorationAt(i)
                if (targetDecoration is GridItemDecoration) {
                    ownerRcv!!.removeItemDecoration(targetDecoration)
                    return
                }
            }
        }
    }

    /**
     * After the loop, targetDecoration holds either the matching decoration or the last non-grid
     * one, or null. gridItemDecoration is added only when no GridItemDecoration is present, so
     * repeated refreshes do not stack the spacing.
     */
    private fun addDecoration() {
        if (ownerRcv != null) {
            var targetDecoration: RecyclerView.ItemDecoration? = null
            for (i in 0 until ownerRcv!!.itemDecorationCount) {
                targetDecoration = ownerRcv!!.getItemDecorationAt(i)
                if (targetDecoration is GridItemDecoration) {
                    break
                }
            }
            if (targetDecoration !is GridItemDecoration) {
                ownerRcv!!.addItemDecoration(gridItemDecoration)
            }
        }
    }

    /**
     * Only a GridLayoutManager is changed; any other layout manager is left untouched.
     */
    private fun setColumNum(columNum: Int) {
        if (ownerRcv != null) {
            val layoutManager = ownerRcv!!.layoutManager
            if (layoutManager is GridLayoutManager) {
                layoutManager.spanCount = columNum
            }
        }
    }

    /**
     * The add tile is matched by id first. Other views need a ViewHolder tag, and a tap whose
     * holder reports NO_POSITION, such as one on a row being removed, is dropped.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.add_pic) {
            listener?.onAddPic()
        } else {
            val vTag = v.tag
            if (vTag is PublishFeedsViewHolder) {
                val adapterPosition = vTag.adapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return
                when (v.id) {
                    R.id.pic_icon -> {
                        listener?.onPreviewPic(adapterPosition)
                    }
                    // The picture and video cancel buttons both lead to onDelete.
                    R.id.pic_cancel, R.id.iv_cancel -> {
                        listener?.onDelete(adapterPosition)
                    }
                    R.id.iv_video_face -> {
                        listener?.onPlayVideo(adapterPosition)
                    }
                    R.id.btn_video_cover -> {
                        listener?.onChangeVideoCover(adapterPosition)
                    }
                }
            }
        }
    }

    /**
     * 发动态RecyclerView的ViewHolder
     */
    class PublishFeedsViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 发动态事件接口
     */
    interface PublishFeedsListenter {

        /**
         * Each index argument is the adapter position. For pictures it equals the index among the
         * LocalPicture entries passed to refreshData; for videos, the index among the LocalVideo
         * entries.
         */
        fun onAddPic()

        fun onPreviewPic(index: Int)

        fun onChangeVideoCover(index: Int)

        fun onPlayVideo(index: Int)

        fun onDelete(index: Int)
    }
}
