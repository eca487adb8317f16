/*
 * Supplies the login-entry row of the list. The delegate claims FollowAttentionSubLiveLoginItem
 * positions and inflates a data-bound layout. On bind it wires the login image's click to the
 * optional listener given at construction. No data from the item is read, so only the click path
 * matters. With a null listener a tap does nothing, and positions outside the list are logged
 * instead of bound.
 */
package com.tencent.jaltalor.presentation.widget.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveLoginItem
import com.tencent.jaltalor.databinding.ItemLoginFollowAttentionSubLiveListBinding
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate

/**
 * ***********************************************************
 * Description：登录的item
 *
 * **********************************************************
 */
class FollowAttentionSubLiveLoginAdapterDelegate(private var loginClickListener: IFollowAttentionTabContract.OnLoginClickListener? = null) : AdapterDelegate<List<Any>>() {

    companion object {
        /**
         * Log tag used by the out-of-range message in onBindViewHolder.
         */
        const val TAG = "FollowAttentionSubLiveLoginAdapterDelegate"
    }


    override    fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is FollowAttentionSubLiveLoginItem
    }

    override    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val mMviewDataBinding: ItemLoginFollowAttentionSubLiveListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_login_follow_attention_sub_live_list, parent, false)
        return LoginViewHolder(mMviewDataBinding)
    }

    override    fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder,
                                     payloads: List<Any>) {
        // Guards the index: for example, position 5 with 5 items falls outside 0 until 5 and goes
        // to the error log.
        if (position in 0 until items.size) {
            when (holder) {
                is LoginViewHolder -> {
                    // The holder stores a general ViewDataBinding, so this type check is needed
                    // before the login image can be reached. Any other binding type leaves the row
                    // without a click handler.
                    if (holder.viewBinding is ItemLoginFollowAttentionSubLiveListBinding) {
                        // A new click listener is set on every bind, replacing the one a reused
                        // view had before.
                        holder.viewBinding.appFollowPageLoginImage.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // The listener is read when the click happens, so a null listener
                                // turns the tap into a no-op.
                                loginClickListener?.onLoginClick(v)
                            }
                        })
                    }
                }
            }
        } else {
            GLog.e(TAG, "onBindViewHolder# position is illegal")
        }
    }

    /**
     * 登录入口的View
     */
    class LoginViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
