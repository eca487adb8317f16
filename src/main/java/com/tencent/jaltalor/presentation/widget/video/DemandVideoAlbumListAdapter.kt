/*
 * Lists album videos as cards showing a cover, a duration and up to two tags, and frames the card
 * whose vid equals the room's video id. refreshItems replaces the adapter's own list and redraws
 * every row. Tapping a card for a different video opens it through VideoActionBuilder and then
 * calls clickItemListener. Tapping the card for the video already playing does nothing.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.album.AlbumVodItem
import com.tencent.jaltalor.databinding.DemandVideoAlbumItemBinding
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

class DemandVideoAlbumListAdapter(private val mVideoRoomVid: String, private val mAnchorId: Long) : RecyclerView.Adapter<DemandVideoAlbumListAdapter.AlbumItemViewHolder>() {
    /**
     * Holds the adapter's own copy of the items; refreshItems clears it and fills it again.
     */
    val mList = ArrayList<AlbumVodItem>()

    class AlbumItemViewHolder(val binding: DemandVideoAlbumItemBinding) : RecyclerView.ViewHolder(binding.root)

    var clickItemListener: (() -> Unit)? = null

    /**
     * Input that Checker.isEmpty treats as empty leaves the list empty, which still redraws as
     * zero rows.
     */
    fun refreshItems(items: List<AlbumVodItem>) {
        mList.clear()

        if (!Checker.isEmpty(items)) {
            mList.addAll(items)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumItemViewHolder {
        val binding = DataBindingUtil.inflate<DemandVideoAlbumItemBinding>(LayoutInflater.from(parent.context), R.layout.demand_video_album_item, parent, false)
        return AlbumItemViewHolder(binding)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: AlbumItemViewHolder, position: Int) {
        val context = holder.binding.root.context
        val item = mList[position]

        // The listener captures this position's item and is set again on every bind, so a recycled
        // view never opens a stale video.
        holder.binding.root.setOnClickListener {
            if (item.vid == mVideoRoomVid) {
                return@setOnClickListener
            }
            VideoActionBuilder.createBuilder(context, 3)
                    .setAnchorId(mAnchorId)
                    .setVideoId(item.vid)
                    .setFrom(3)
                    .build().action()

            clickItemListener?.invoke()
        }
        // Set or cleared on every bind because holders are recycled; without the null branch a
        // reused view would keep the previous frame.
        holder.binding.frame.background = if (item.vid == mVideoRoomVid) context.resources.getDrawable(R.drawable.demand_album_item_video_frame) else null
        setImgUrlStr(holder.binding.videoFace, item.coverUrl)
        // Duration is scaled by 1000 before formatting, so 125 becomes 125000.
        holder.binding.duration.text = StringFormatUtil.formatTime(item.duration.toLong() * 1000)

        // Recycled holders still contain the previous item's tag views, so they are removed before
        // new ones are added.
        holder.binding.tagLayout.removeAllViews()
        if (!TextUtils.isEmpty(item.categoryName)) {
            holder.binding.tagLayout.addView(getTagView(context, item.categoryName, false))
        }

        // The title tag appears only for highlight items. It always gets the 10dp left margin,
        // whether or not a category tag comes before it.
        if (!TextUtils.isEmpty(item.title) && item.isHighlightItem()) {
            holder.binding.tagLayout.addView(getTagView(context, item.title, true))
        }
    }

    /**
     * Builds a wrap-content, single-line, centred tag with 10dp black text that is cut off with an
     * ellipsis at the end.
     */
    private fun getTagView(context: Context, content: String, needLeftMargin: Boolean): BaseTextView {
        val textView = BaseTextView(context)
        val linearParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
        if (needLeftMargin) {
            linearParams.setMargins(context.dp2pxInt(10f), 0, 0, 0)
        }
        textView.layoutParams = linearParams
        textView.background = context.resources.getDrawable(R.drawable.demand_album_item_tag_frame)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.singleLine = true
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        textView.textColor = 0xFF000000.toInt()
        textView.includeFontPadding = false
        textView.text = content
        return textView
    }
}
