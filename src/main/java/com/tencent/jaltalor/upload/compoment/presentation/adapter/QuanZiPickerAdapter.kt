/*
 * Lists QuanziListItem entries in a picker, binding each row to a QuanZiItemViewModel that carries
 * the shared item click listener. The list given to the constructor is kept as the backing list,
 * and refreshData replaces its contents in place. As a result, a list the caller passed in is
 * changed as well.
 */
package com.tencent.jaltalor.upload.compoment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.databinding.ItemQuanZiPickerBinding
import com.tencent.jaltalor.upload.compoment.model.QuanziListItem
import com.tencent.jaltalor.upload.compoment.presentation.dialog.IQuanZiPickerContract
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.QuanZiItemViewModel

/**
 * 圈子选择列表的adapter
 */
class QuanZiPickerAdapter(val followList: ArrayList<QuanziListItem> = arrayListOf())
    : RecyclerView.Adapter<QuanZiPickerAdapter.QuanZiItemViewHolder>() {

    companion object {
        /**
         * This tag is used in log output.
         */
        const val TAG = "QuanZiPickerAdapter"
    }

    // 圈子的点击事件
    var quanZiItemClickListener: IQuanZiPickerContract.OnQuanZiItemClickListener? = null

    /**
     * Empty input is logged and ignored, so the rows already shown stay in place instead of being
     * cleared.
     */
    fun refreshData(followList: ArrayList<QuanziListItem>) {
        if (followList.isEmpty()) {
            GLog.e(TAG, "${this.hashCode()}, refreshData# followList is null or empty!")
            return
        }
        this.followList.clear()
        this.followList.addAll(followList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuanZiItemViewHolder {
        val viewBinding: ItemQuanZiPickerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_quan_zi_picker, parent, false)

        return QuanZiItemViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return followList.size
    }

    /**
     * The listener is read when a row is bound. A listener set later reaches only rows bound after
     * that point.
     */
    override fun onBindViewHolder(holder: QuanZiItemViewHolder, position: Int) {
        if (position >= 0 && followList.size > position && holder.viewBinding is ItemQuanZiPickerBinding) {
            val item = followList[position]
            holder.viewBinding.viewModel = QuanZiItemViewModel(item, quanZiItemClickListener)
        }
    }

    /**
     * 圈子选择列表的ViewHolder
     */
    class QuanZiItemViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
