/*
 * Wraps a VodAlbumItem as a list item whose display model is built lazily. The first read of
 * viewModel copies cover, count, title, last-update date and a click handler from the album into
 * an AnchorAlbumViewModel. Later reads return the same model unchanged. Clicks are forwarded to
 * the mutable clickListener, and two items count as equal when their album ids match.
 */
package com.tencent.jaltalor.data.model.video.album

import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.video.IDemandVideoItem
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumItem
import com.tencent.jaltalor.presentation.viewmodels.match.AnchorAlbumViewModel
import com.tencent.jaltalor.presentation.widget.video.DemandVideoMatchAlbumAdapterDelegate.OnMatchAlbumItemClickListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 关联专辑Item数据
 */
class DemandVideoMatchAlbumItem(val matchAlbumItem: VodAlbumItem, var clickListener: OnMatchAlbumItemClickListener?) :
        IDemandVideoItem {

    // Filled from the album on first access while the title is still empty
    val viewModel: AnchorAlbumViewModel = AnchorAlbumViewModel()
        get() = field.apply {
            // The empty title marks an unfilled model; if albumTitle is itself empty, the fill
            // repeats on every access.
            if (videoTitle.get().isNullOrEmpty()) {
                videoCoverImgUrl.set(matchAlbumItem.firstVodAlbumItem.videoFace)
                // The count is followed by a localized suffix, e.g. albumSize 12 gives "12" plus
                // that string.
                videoNum.set(matchAlbumItem.albumSize.toString() + BaseApplication.getApplicationContext().getString(R.string.videos_completion))
                videoTitle.set(matchAlbumItem.albumTitle)
                // createTime is read as seconds and scaled to milliseconds, e.g. 1000 becomes
                // 1,000,000 ms, then formatted as year-month-day.
                lastUpDateTime.set(
                        BaseApplication.getApplicationContext().getString(
                                R.string.match_album_item_template_last_update_time, SimpleDateFormat("yyyy-MM-dd").
                                format(
                                        Date(matchAlbumItem.firstVodAlbumItem.createTime * 1000))
                        ))
                onClick.set(View.OnClickListener {
                    // The listener is read at click time, so a later reassignment takes effect and
                    // a null listener ignores the click.
                    this@DemandVideoMatchAlbumItem.clickListener?.onClick(it, matchAlbumItem)
                })
            }
        }

    override fun equals(other: Any?): Boolean {
        return if (other !is DemandVideoMatchAlbumItem) {
            false
        } else {
            // Only albumId is compared; other album fields may differ.
            other.matchAlbumItem.albumId == this.matchAlbumItem.albumId
        }
    }
}
