/*
 * Shows the fixed settings entries at the bottom of the personal page as RecyclerView rows, each
 * with a 24-size icon over a 12-size caption from BaseTextWithTopImageUI. refreshItems replaces
 * all rows and addItemEnd appends one. onBindViewHolder fills the icon, name and red-dot path from
 * the item, and attaches a click handler when the item has a scheme. A click opens the scheme,
 * clears the item's red dot and sends a click report. An exposure report is sent the first time an
 * item is bound, tracked by the item's hasReportPv flag.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.viewmodels.personal.PermanentTabEntrance
import com.tencent.jaltalor.presentation.widget.personal.logic.handleJumpScheme
import com.tencent.jaltalor.presentation.widget.personal.ui.BaseTextWithTopImageUI
import com.tencent.jaltalor.reddot.RedDotManager
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.textColorResource

/**
 * 底部常驻设置入口列表
 */
class PersonalBottomSettingListAdapter :
        RecyclerView.Adapter<BottomSettingHolder>() {

    /**
     * Backing list for every row; refreshItems and addItemEnd change it in place and then notify
     * the adapter.
     */
    var settingList = ArrayList<PermanentTabEntrance>()

    fun refreshItems(items: List<PermanentTabEntrance>) {
        // A null or empty list is ignored, so the old rows stay on screen; this method cannot
        // clear the list.
        if (!items.isNullOrEmpty()) {
            settingList.clear()
            settingList.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun addItemEnd(item: PermanentTabEntrance) {
        val startIndex = settingList.size
        settingList.add(item)
        // The count is the size difference, which is 1 here: with 3 rows, one item is inserted at
        // index 3.
        notifyItemRangeInserted(startIndex, settingList.size - startIndex)
    }

    override fun getItemCount(): Int {
        return settingList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSettingHolder {
        val holderUI = BaseTextWithTopImageUI(imgSize = 24, tipsSize = 12)
        holderUI.createView(AnkoContext.Companion.create(parent.context, false))
        return BottomSettingHolder(holderUI.root as ViewGroup, holderUI)
    }

    override fun onBindViewHolder(holder: BottomSettingHolder, position: Int) {
        // If the position is out of range, the holder keeps its previous data, and the exposure
        // block below still runs on that data.
        if (position < settingList.size) {
            val itemData = settingList[position]
            setImgUrlStr(holder.ui.textImage, itemData.icon)
            holder.ui.textText.apply {
                text = itemData.name
                textColorResource = R.color.second_level_text_color
            }
            // 点击响应
            if (!TextUtils.isEmpty(itemData.scheme)) {
                // A click opens the scheme (with the item's login requirement), clears the item's
                // red dot path, then reports the click with the item's name and id.
                holder.root.setOnClickListener {
                    handleJumpScheme(it.context, itemData.scheme, itemData.needLogin)
                    RedDotManager.getInstance().clickRedDot(itemData.redDotPath)
                    ReportConfig.newBuilder("150018020090")
                            .setFlagInfo(itemData.name)
                            .setFlagType(itemData.id)
                            .report()
                }
            } else {
                // Clears any listener left from an earlier row, because holders are reused across
                // positions.
                holder.root.setOnClickListener(null)
            }
            holder.ui.redDotView.setPathId(itemData.redDotPath)

            // Stored so the exposure check below can read the bound item.
            holder.data = itemData
        }
        holder.data?.apply {
            // The flag lives on the item object, so exposure is reported once per object, not once
            // per bind. If refreshItems supplies new objects, they report again.
            if (!hasReportPv) {
                ReportConfig.newBuilder("150018010080")
                        .setFlagInfo(name)
                        .setFlagType(id)
                        .report()
                hasReportPv = true
            }
        }

    }
}
