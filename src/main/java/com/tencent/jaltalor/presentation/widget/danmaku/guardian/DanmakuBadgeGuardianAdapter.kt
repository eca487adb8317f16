/*
 * Supplies grid cells for guardian medals, each bound through data binding and widened to
 * itemWidth. Tapping a cell reports an event and asks the view model to toggle wearing that medal.
 * On success it flips the medal's isWore and rebinds the cell at once. On refusal it reads the
 * view model's counts to pick a toast, checking the total limit of five before the guardian limit
 * of two.
 */
package com.tencent.jaltalor.presentation.widget.danmaku.guardian

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.databinding.DanmakuBadgeGuardianItemBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel

class DanmakuBadgeGuardianAdapter(private val context: Context,
                                  private val itemWidth: Int,
                                  private val viewModel: DanmakuBadgeViewModel) : BaseAdapter() {

    /**
     * Stored as the root view's tag so a recycled convertView can find its binding without
     * inflating again.
     */
    class ViewHolder(var viewBinding: DanmakuBadgeGuardianItemBinding)

    private val mItems = ArrayList<FansGuardianMedal>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        if (convertView != null) {
            holder = convertView.tag as ViewHolder
        } else {
            val viewBinding = DanmakuBadgeGuardianItemBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = ViewHolder(viewBinding)
            viewBinding.root.apply {
                setTag(holder)
            }
        }
        val guardianMedal = mItems[position]
        holder.viewBinding.guardian = guardianMedal
        /**
         * The listener is attached again on every bind, so its closure always holds the medal now
         * at this position, not the one from an earlier use of the view.
         */
        holder.viewBinding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Current state; the request is to wear the medal if it is not worn and to take it
                // off if it is.
                val guardian = guardianMedal.isWore
                val isFullScreen = viewModel.isFullScreenStyle()
                val roomId = viewModel.getAnchorId()
                // The event id depends on the direction of the toggle; Ext0 is "1" in windowed
                // mode and "2" in full-screen mode, and Ext6 carries the anchor id.
                ReportConfig.newBuilder(if (!guardian) "150054020050" else "150055020060")
                        .setExt0(if (!isFullScreen) "1" else "2")
                        .setContent("2")
                        .setExt6(roomId.toString())
                        .report()
                if (!viewModel.wearGuardianMedal(!guardian, guardianMedal)) {
                    val wearCount = viewModel.wearCount.value ?: 0
                    val guardianWearCount = viewModel.wearGuardianMedals.value?.size ?: 0
                    // The total limit wins: with wearCount 5 and two guardians worn, only the
                    // total-limit toast shows, with content "1". If neither limit is reached, the
                    // refusal gives no feedback.
                    if (wearCount >= 5) {
                        ToastUtil.showToast(R.string.danmaku_badge_limit)
                        ReportConfig.newBuilder("150056210070")
                                .setExt0(if (!isFullScreen) "1" else "2")
                                .setContent("1")
                                .setExt6(roomId.toString())
                                .report()
                    } else if (guardianWearCount >= 2) {
                        ToastUtil.showToast(R.string.danmaku_badge_guardian_limit)
                        ReportConfig.newBuilder("150056210070")
                                .setExt0(if (!isFullScreen) "1" else "2")
                                .setContent("2")
                                .setExt6(roomId.toString())
                                .report()
                    }
                } else {
                    // The local flag changes only after the view model accepts, and
                    // executePendingBindings redraws the cell right away.
                    guardianMedal.isWore = !guardian
                    holder.viewBinding.guardian = guardianMedal
                    holder.viewBinding.executePendingBindings()
                }
            }
        })
        /**
         * The width is set on every bind, so a recycled cell always takes this adapter's
         * itemWidth.
         */
        val layoutParams = holder.viewBinding.guardianItem.layoutParams
        layoutParams.width = itemWidth
        holder.viewBinding.guardianItem.layoutParams = layoutParams
        /**
         * Runs bindings now, so the returned view already shows this position's medal.
         */
        holder.viewBinding.executePendingBindings()
        return holder.viewBinding.root
    }

    override fun getItem(position: Int): Any = mItems[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = mItems.size

    /**
     * An empty list keeps the previous items but still notifies the grid.
     */
    fun refreshGuardianItems(items: List<FansGuardianMedal>) {
        if (items.isNotEmpty()) {
            mItems.clear()
            mItems.addAll(items)
        }
        notifyDataSetChanged()
    }



    /**
     * Only redraws the cells; each cell's worn state comes from its medal's own isWore.
     */
    fun resetWearList(wearItems: List<FansGuardianMedal>) {
        notifyDataSetChanged()
    }
}
