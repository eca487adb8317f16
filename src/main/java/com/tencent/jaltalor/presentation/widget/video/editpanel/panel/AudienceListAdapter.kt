/*
 * Lists gift target candidates as avatar-and-label rows and tracks which one is selected. It keeps
 * two lists: giftTargetUserList holds every item it is given, and giftTargetUserListForShow drops
 * those whose uid is 0 and is the list rows are drawn from. selectIndex and the indexes sent to
 * targetPanel refer to the full list, so each bind and click maps a row back with indexOf, which
 * matches by equality and returns the first hit. A row click does not change selectIndex itself;
 * it only reports to targetPanel.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.extensions.addAllNotNull
import com.tencent.jaltalor.presentation.widget.recyclerview.CenterSmoothScroller
import org.jetbrains.anko.AnkoContext

class AudienceListAdapter(val rv: RecyclerView, private val targetPanel: GiftTargetExtensionPanel): RecyclerView.Adapter<AudienceListViewHolder>(), View.OnClickListener {

    private val centerSmoothScroller: CenterSmoothScroller = CenterSmoothScroller(rv.context)

    private var giftTargetUserList = ArrayList<AudienceUserInfo>()

    private var giftTargetUserListForShow = ArrayList<AudienceUserInfo>()

    var selectIndex = -1

    var allSelect = false

    companion object {
        private const val TAG = "AudienceListAdapter"
    }

    fun refreshItems(items: List<AudienceUserInfo>) {
        giftTargetUserList.clear()
        giftTargetUserListForShow.clear()

        // Entries with uid 0 are kept in the full list for index lookups but are never shown.
        giftTargetUserListForShow.addAllNotNull(items.filter { it?.uid != 0L })
        giftTargetUserList.addAllNotNull(items)

        notifyDataSetChanged()
        GLog.i(TAG, "refresh items, items count = ${giftTargetUserList.size} " +
                "not empty item count = ${giftTargetUserListForShow.size}")
    }

    fun addItems(items: List<AudienceUserInfo>) {
        if (Checker.isEmpty(items)) return

        // itemCount is the shown count, so the inserted range covers only shown items. With 5
        // shown and 3 added, one of them with uid 0, the range starts at 5 with count 2.
        val size = itemCount
        giftTargetUserListForShow.addAllNotNull(items.filter { it?.uid != 0L })
        giftTargetUserList.addAllNotNull(items)
        notifyItemRangeInserted(size, giftTargetUserListForShow.size - size)
    }

    fun checkIfNeedScroll(index: Int) {
        if (index >= 0 && index < giftTargetUserList.size) {
            // Converts a full-list index to a row position; an entry with uid 0 is not shown, so
            // its position is -1.
            val position = giftTargetUserListForShow.indexOf(giftTargetUserList[index])
            (rv.layoutManager as? LinearLayoutManager)?.run {
                centerSmoothScroller.targetPosition = position
                startSmoothScroll(centerSmoothScroller)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceListViewHolder {
        val targetSelect = GiftTargetSelectUI(false)
        val view = targetSelect.createView(AnkoContext.create(parent.context))
        view.setOnClickListener(this)
        return AudienceListViewHolder(view, targetSelect)
    }

    override fun getItemCount(): Int {
        return giftTargetUserListForShow.size
    }

    override fun onBindViewHolder(holder: AudienceListViewHolder, position: Int) {
        val audienceUserInfo = giftTargetUserListForShow[position]
        // VIP takes priority over hoster. Otherwise the short master and hoster labels are swapped
        // for their full forms, and any other label is shown as is.
        val textLabel = when {
            audienceUserInfo.vip -> rv.context.getString(R.string.voice_room_index_label_for_vip_full)
            audienceUserInfo.isHoster -> rv.context.getString(R.string.voice_room_index_label_for_hoster_full)
            else -> {
                val indexNewLabel = audienceUserInfo.indexLabel
                when (indexNewLabel) {
                    rv.context.getString(R.string.voice_room_index_label_for_master) -> {
                        rv.context.getString(R.string.voice_room_index_label_for_master_full)
                    }
                    rv.context.getString(R.string.voice_room_index_label_for_hoster) -> {
                        rv.context.getString(R.string.voice_room_index_label_for_hoster_full)
                    }
                    else -> audienceUserInfo.indexLabel
                }
            }
        }
        holder.audienceUI.label.text = textLabel

        // Loads the avatar only when the view's current URI differs, so rebinding the same user
        // does not reload the image.
        if (holder.audienceUI.userFace.imageUri.toString() != audienceUserInfo.headUrl) {
            setImgUrlStr(holder.audienceUI.userFace, audienceUserInfo.headUrl)
        }
        // 设置点击事件
        holder.audienceUI.rootView.tag = position

        val realIndex = giftTargetUserList.indexOf(audienceUserInfo)
        // allSelect marks every row as selected, whatever selectIndex holds.
        if (allSelect || realIndex == selectIndex) {
            holder.audienceUI.updateSelectState(true)
        } else {
            holder.audienceUI.updateSelectState(false)
        }
    }

    override fun onClick(v: View?) {
        v?.run {
            val tag = tag
            if (tag is Int) {
                val audienceUserInfo = giftTargetUserListForShow[tag]
                var realIndex = giftTargetUserList.indexOf(audienceUserInfo)
                // Tapping the entry that is already selected sends -1, which clears the selection.
                if (realIndex == selectIndex) {
                    realIndex = -1
                }
                targetPanel.updateSelectTargetView(realIndex, false)
            }
        }
    }

}
