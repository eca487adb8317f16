/*
 * Turns one followed anchor who is not live into the observable fields its row binds, reading
 * every value from the record once, when the model is built, so later changes to the record do not
 * reach the row. Each row carries all three summaries, and the layout picks one by digestType.
 */
package com.tencent.jaltalor.presentation.viewmodels.follow

import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.data.model.follow.FollowAttenAnchorItem
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.presentation.widget.follow.IFollowAttentionTabContract
import java.util.concurrent.TimeUnit

/**
 * One followed anchor who is not live. digestType picks the summary line the row shows: 1 the
 * last live time, 2 the latest feed, 3 the live notice (date and content).
 */
class AnchorNotLiveItemViewModel(anchorItem: FollowAttenAnchorItem, listener: IFollowAttentionTabContract.OnUserFollowAnchorNotLiveItemListener?) {

    val anchorName = ObservableField(anchorItem.anchorName)
    val faceUrl = ObservableField(anchorItem.faceUrl)
    val facePendantUrl = ObservableField(anchorItem.facePendantUrl)
    /**
     * Any nonzero status counts as certified: 0 gives false, while 1 or 2 give true.
     */
    val certifiedStatus = ObservableField(anchorItem.certifiedStatus != 0)
    val digestType = ObservableField(anchorItem.digestType)
    /**
     * lastLiveStartTime is handed to TimeUtil.convertToDate as a count of seconds, as
     * TimeUnit.SECONDS states.
     */
    val lastLiveContent = ObservableField(TimeUtil.convertToDate(anchorItem.lastLiveStartTime, TimeUnit.SECONDS))
    /**
     * The feed and notice items are read for every row, whatever its digestType.
     */
    val followFeed = ObservableField(anchorItem.followFeedItem.title)
    val livePreviewDate = ObservableField(anchorItem.followLivePreviewItem.date)
    val livePreviewContent = ObservableField(anchorItem.followLivePreviewItem.content)
    val hasNoticeRedPacket = ObservableField(anchorItem.hasNoticeRedPacket)
    val hasDividerLine = ObservableField(anchorItem.hasDividerLine)
    /**
     * With a null listener a tap does nothing; otherwise the listener gets the tapped view and
     * this record.
     */
    val onClickListener = ObservableField(View.OnClickListener { listener?.onAnchorNotLiveItemClick(it, anchorItem) })
}
