/*
 * Shows the privilege entries at the top of the personal page as RecyclerView rows, each with a
 * 32-size icon over a 12-size caption. The rows follow the same flow as the bottom settings list:
 * refreshItems replaces all rows, addItemEnd appends one, and binding sets the icon, name, red dot
 * and click handler. The caption colour comes from entranceTxtColor, and an exposure report is
 * sent once per item through its hasReportPv flag.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.extensions.safeParseColor
import com.tencent.jaltalor.presentation.viewmodels.personal.PermanentTabEntrance
import com.tencent.jaltalor.presentation.widget.personal.logic.handleJumpScheme
import com.tencent.jaltalor.presentation.widget.personal.ui.BaseTextWithTopImageUI
import com.tencent.jaltalor.reddot.RedDotManager
import org.jetbrains.anko.AnkoContext

/**
 * 顶部特权入口列表
 */
class PersonalTopListAdapter : RecyclerView.Adapter<TopPrivilegeHolder>() {

    /**
     * Colour string parsed at bind time. A new value only shows on rows after they are bound
     * again, for example after notifyDataSetChanged.
     */
    var entranceTxtColor = ""
    private var privilegeList = ArrayList<PermanentTabEntrance>()

    fun refreshItems(items: List<PermanentTabEntrance>) {
        // A null or empty list is ignored and the current rows are kept.
        if (!items.isNullOrEmpty()) {
            privilegeList.clear()
            privilegeList.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun addItemEnd(item: PermanentTabEntrance) {
        val startIndex = privilegeList.size
        privilegeList.add(item)
        // Inserts one row at the old end: from 5 rows, it notifies position 5 with count 1.
        notifyItemRangeInserted(startIndex, privilegeList.size - startIndex)
    }

    override fun getItemCount(): Int {
        return privilegeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopPrivilegeHolder {
        val holderUI = BaseTextWithTopImageUI(imgSize = 32, tipsSize = 12)
        holderUI.createView(AnkoContext.create(parent.context, false))
        return TopPrivilegeHolder(holderUI.root as ViewGroup, holderUI)
    }

    override fun onBindViewHolder(holder: TopPrivilegeHolder, position: Int) {
        // An out-of-range position skips binding, but the exposure block below still uses the
        // holder's earlier data.
        if (position < privilegeList.size) {
            val itemData = privilegeList[position]
            setImgUrlStr(holder.ui.textImage, itemData.icon)
            holder.ui.textText.apply {
                text = itemData.name
                // safeParseColor receives first_level_text_color as its fallback argument, so the
                // default colour comes from that resource.
                setTextColor(entranceTxtColor.safeParseColor(color(R.color.first_level_text_color)))
            }
            // 点击响应
            if (!TextUtils.isEmpty(itemData.scheme)) {
                // A click opens the scheme, clears the item's red dot and reports the click with
                // the item's name and id.
                holder.root.setOnClickListener {
                    handleJumpScheme(it.context, itemData.scheme, itemData.needLogin)
                    RedDotManager.getInstance().clickRedDot(itemData.redDotPath)
                    ReportConfig.newBuilder("150018020090")
                            .setFlagInfo(itemData.name)
                            .setFlagType(itemData.id)
                            .report()
                }
            } else {
                // Reset because holders are reused: a row with no scheme must not keep the
                // previous row's click action.
                holder.root.setOnClickListener(null)
            }
            holder.ui.redDotView.setPathId(itemData.redDotPath)
            // Stored on the holder so the exposure check below can read it.
            holder.data = itemData
        }

        holder.data?.apply {
            // The flag is set right after reporting, so binding the same item object again sends
            // no second exposure.
            if (!hasReportPv) {
                ReportConfig.newBuilder("150018010080")
                        .setFlagInfo(name)
                        .setFlagType(id)
                        .report()
                hasReportPv = true
            }
        }

    }

    companion object {
        private const val TAG = "PersonalTopListAdapter"
    }
}
