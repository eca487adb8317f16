/*
 * Displays the worn badges as a row of square cells, each itemSize pixels wide and high.
 * refreshDanmakuBadge is the only way the list changes; it pads the list with empty placeholders
 * and redraws everything. Each bind picks the badge view and data cast from itemType. A cell's
 * delete button reports an event and tells the view model to stop wearing that badge, but it does
 * not remove the item from the adapter itself.
 */
package com.tencent.jaltalor.presentation.widget.danmaku

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.achievement.AchievementItem
import com.tencent.jaltalor.data.model.usercard.GangDetail
import com.tencent.jaltalor.databinding.DanmakuBadgeSelectedItemBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel

class DanmakuBadgeSelectedAdapter(private val itemSize: Int, private val viewModel: DanmakuBadgeViewModel) : RecyclerView.Adapter<DanmakuBadgeSelectedAdapter.ViewHolder>() {
    /**
     * A private copy, so later changes to the list passed to refreshDanmakuBadge do not affect the
     * adapter.
     */
    private val mItems: java.util.ArrayList<DanmakuBadgeSelectedItem> = arrayListOf()

    class ViewHolder(private val viewBinding: DanmakuBadgeSelectedItemBinding, private val viewModel: DanmakuBadgeViewModel) : RecyclerView.ViewHolder(viewBinding.root) {
        fun setBadgeItem(item: DanmakuBadgeSelectedItem) = with(viewBinding) {
            val context = viewBinding.root.context
            viewBinding.item = item
            // Resetting the background on every bind keeps a recycled holder from showing a
            // previous item's placeholder background. Only WEAR_TYPE_NONE overrides it below.
            danmakuItem.setBackgroundResource(R.drawable.danmaku_badge_delete_bg)
            // Item types: 0 empty, 1 noble, 2 guardian, 3 gang, 4 achievement, 5 user level
            when (item.itemType) {
                DanmakuBadgeSelectedItem.WEAR_TYPE_LEVEL -> {
                    val uPrivilege = UserPrivilege()
                    uPrivilege.privilegeDetail = item.itemData as PrivilegeDetail
                    viewBinding.danmakuBadgeLevel.setUserPrivilege(uPrivilege)
                }
                DanmakuBadgeSelectedItem.WEAR_TYPE_GANG -> {
                    val gangDetail = item.itemData as GangDetail
                    danmakuBadgeGang.let {
                        // 50 × 13.5dp with a 20dp radius. At a density of 2 this gives 100 × 27 px
                        // with a radius of 40 px, since toInt truncates.
                        val gangFlagWidth = DensityUtil.dp2px(context, 50F).toInt()
                        val gangFlagHeight = DensityUtil.dp2px(context, 13.5F).toInt()
                        val borderRadius = DensityUtil.dp2px(context, 20F).toInt()
                        it.setFlagSize(gangFlagWidth,gangFlagHeight,borderRadius)
                        it.setGangDetail(gangDetail)
                    }
                }
                DanmakuBadgeSelectedItem.WEAR_TYPE_NOBLE -> {
                    val body = item.itemData as NobleBadgeDetail
                    danmakuBadgeNoble.setImageURI(body.url)
                }
                DanmakuBadgeSelectedItem.WEAR_TYPE_ACHIEVE -> {
                    val achievementItem = item.itemData as AchievementItem
                    danmakuBadgeAchieve.setImageURI(achievementItem.bigImgUrl)
                }
                DanmakuBadgeSelectedItem.WEAR_TYPE_GUARDIAN -> {
                    danmakuBadgeGuardian.setMedal(item.itemData as FansGuardianMedal)
                }
                DanmakuBadgeSelectedItem.WEAR_TYPE_NONE -> {
                    danmakuItem.setBackgroundResource(R.drawable.danmaku_badge_none_bg)
                }
                else -> {
                }
            }
            // The listener is set again on every bind so that it captures the item currently
            // shown, not one from an earlier use of the holder.
            setClickListener(item)
            // Applies the bound item immediately rather than on the next frame, so a recycled cell
            // does not briefly show stale data.
            executePendingBindings()
        }

        private fun setClickListener(b: DanmakuBadgeSelectedItem) = with(viewBinding) {
            danmakuBadgeDelete.setOnClickListener {
                // "1" is reported for the normal style and "2" for full screen. The event is
                // reported for every type, including empty cells.
                val type = if (!viewModel.isFullScreenStyle()) "1" else "2"
                val liveId = viewModel.getAnchorId().toString()
                ReportConfig.newBuilder("150053020040")
                        .setExt0(type)
                        .setContent(b.itemType.toString())
                        .setExt6(liveId).report()
                // Level, gang and noble are turned off with a flag alone. Achievement and guardian
                // also pass their data so the view model knows which medal to remove. Any other
                // type is only reported.
                when (b.itemType) {
                    DanmakuBadgeSelectedItem.WEAR_TYPE_LEVEL -> viewModel.wearLevelBadge(false)
                    DanmakuBadgeSelectedItem.WEAR_TYPE_GANG -> viewModel.wearGangBadge(false)
                    DanmakuBadgeSelectedItem.WEAR_TYPE_NOBLE -> viewModel.wearNobleBadge(false)
                    DanmakuBadgeSelectedItem.WEAR_TYPE_ACHIEVE -> viewModel.wearAchieveMedal(false, b.itemData as AchievementItem)
                    DanmakuBadgeSelectedItem.WEAR_TYPE_GUARDIAN -> viewModel.wearGuardianMedal(false,  b.itemData as FansGuardianMedal)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = DataBindingUtil.inflate<DanmakuBadgeSelectedItemBinding>(LayoutInflater.from(parent.context), R.layout.danmaku_badge_selected_item, parent, false)

        // Both sides are set to itemSize. This relies on the inflated root having layout params,
        // which inflating against parent provides.
        val layoutParams = viewBinding.root.layoutParams
        layoutParams.height = itemSize
        layoutParams.width = itemSize

        viewBinding.root.layoutParams = layoutParams
        return ViewHolder(viewBinding, viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is passed by reference, so ViewHolder only reads it.
        holder.setBadgeItem(mItems[position])
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * For example, 2 items get 3 placeholders, for 5 cells in total. With 7 items, addNum is
     * negative, so nothing is added and all 7 are shown.
     */
    fun refreshDanmakuBadge(items: ArrayList<DanmakuBadgeSelectedItem>) {
        mItems.clear()
        if (items.isNotEmpty()) {
            mItems.addAll(items)
        }
        // Fill the remaining slots up to five with empty items
        var addNum = 5 - mItems.size
        while (addNum > 0) {
            mItems.add(DanmakuBadgeSelectedItem(itemType = DanmakuBadgeSelectedItem.WEAR_TYPE_NONE, itemData = null))
            addNum--
        }
        // Redraws every cell, because both the items and the number of placeholders may have
        // changed.
        notifyDataSetChanged()
    }
}
