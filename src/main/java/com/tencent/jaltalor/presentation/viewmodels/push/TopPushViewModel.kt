/*
 * Backs a data-bound top push banner by turning one pushed anchor record into observable fields
 * that the layout binds to. setData sets the top margin, title, message and a type icon, and shows
 * up to two anchor avatars on the bound header views, each pulsing with the same scale animation.
 * It also installs a click listener that opens the anchor's video room and reports the click. The
 * fields keep their initial drawables, resource URIs and 40dp margin until setData runs. setData
 * may be called again for a new push, because it clears avatars and animations before applying the
 * new data.
 */
package com.tencent.jaltalor.presentation.viewmodels.push

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.ObservableField
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.TopPushManager
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.databinding.TopPushLayoutBinding
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.protocol.JaltaLorTopPush.STopPushAnchorData

class TopPushViewModel(val context: Context, val viewBinding: TopPushLayoutBinding) {

    companion object {
        private const val TAG = "TopPushViewModel"
    }

    var onClickJump: ObservableField<View.OnClickListener> = ObservableField()
    var msgTitle: ObservableField<String> = ObservableField("")
    var msgContent: ObservableField<String> = ObservableField("")
    /**
     * This is the type icon shown before setData runs, and it stays if the pushed anchor type
     * matches no branch.
     */
    var typeIcon: ObservableField<Drawable> = ObservableField(context.getResources().getDrawable(R.drawable.top_push_type_game))
    var anchorIcon1: ObservableField<String> = ObservableField(Uri.parse("res://com.tencent.jaltalor/2131230954").toString())
    var anchorIcon2: ObservableField<String> = ObservableField(Uri.parse("res://com.tencent.jaltalor/2131230954").toString())
    var anchorBg: ObservableField<String> = ObservableField(Uri.parse("res://com.tencent.jaltalor/2131232740").toString())
    var marginTop: ObservableField<Int> = ObservableField(DensityUtil.dp2pxInt(context, 40f))

    /**
     * Both headers share this one instance, created on first use. It shrinks a view to 85% around
     * its center and back, 800ms each way, and repeats until clearAnimation is called.
     */
    private val stateScaleAnim by lazy {
        ScaleAnimation(1f, 0.85f, 1f, 0.85f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            duration = 800
        }
    }


    fun setData(pushData: STopPushAnchorData, isPersonalCenter: Boolean) {

        // This replaces the initial 40dp margin with 18dp in the personal center and 50dp
        // everywhere else.
        if (isPersonalCenter) {
            marginTop.set(DensityUtil.dp2pxInt(context, 18f))
        } else {
            marginTop.set(DensityUtil.dp2pxInt(context, 50f))
        }

        msgTitle.set(pushData.nick_name)
        msgContent.set(pushData.push_msg)

        // Types 0 to 7 each pick an icon, and 6 and 7 share the game icon. Any other value sets
        // nothing, so the icon from the previous setData call, or the initial one, stays.
        when (pushData.anchor_type.toInt()) {
            0 -> typeIcon.set(context.getResources().getDrawable(R.drawable.top_push_type_dance))
            1 -> typeIcon.set(context.getResources().getDrawable(R.drawable.top_push_type_sing))
            2 -> typeIcon.set(context.getResources().getDrawable(R.drawable.top_push_type_lottery))
            3 -> typeIcon.set(context.getResources().getDrawable(R.drawable.top_push_type_pk))
            4 -> typeIcon.set(context.getResources().getDrawable(R.drawable.top_push_type_connect))
            5 -> typeIcon.set(context.getResources().getDrawable(R.drawable.top_push_type_on_board))
            6 -> typeIcon.set(context.getResources().getDrawable(R.drawable.top_push_type_game))
            7 -> typeIcon.set(context.getResources().getDrawable(R.drawable.top_push_type_game))
        }

        // Avatars and animations are reset first so that a push with fewer URLs does not keep an
        // earlier push's avatar. For example, a single URL leaves anchorIcon2 empty and
        // anchorHeader2 still.
        anchorIcon1.set("")
        anchorIcon2.set("")
        viewBinding.anchorHeader1.clearAnimation()
        viewBinding.anchorHeader2.clearAnimation()
        pushData.head_urls?.let {
            // Only indices 0 and 1 are used and any further URLs are ignored. A null list leaves
            // both avatars empty.
            for (i in 0 until it.size) {
                when (i) {
                    0 -> {
                        anchorIcon1.set(it[i])
                        viewBinding.anchorHeader1.startAnimation(stateScaleAnim)
                    }
                    1 -> {
                        anchorIcon2.set(it[i])
                        viewBinding.anchorHeader2.startAnimation(stateScaleAnim)
                    }
                }
            }
        }
        // The listener captures this call's pushData, so a click acts on the most recently set
        // push.
        onClickJump.set(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Anchor type 5 opens with show type 0, and every other type uses 1.
                val showType: Int = if (pushData.anchor_type == 5) 0 else 1
                VideoActionBuilder.createBuilder(context, showType)
                        .setAnchorId(pushData.anchor_id)
                        .setRoomJumpInfo(RoomJumpInfo.CREATOR.parseJumpInfo(pushData.jump_info))
                        .build().action()

                // The click report carries the anchor type as position and TopPushManager's show
                // counters as content and ext2.
                ReportConfig.newBuilder("100070020021").setPosition(pushData.anchor_type.toString())
                        .setContent(TopPushManager.mShowCount.toString()).setExt2(TopPushManager.dayShowTimes.toString())
                        .setAnchorId(pushData.anchor_id)
                        .report()
            }
        })
    }

    fun onDestroy() {

    }
}
