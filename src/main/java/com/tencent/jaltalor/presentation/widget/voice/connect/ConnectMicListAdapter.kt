package com.tencent.jaltalor.presentation.widget.voice.connect

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.av.ConnectMicUser
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource
import rx.subscriptions.CompositeSubscription

/**
 * Rows of the mic waiting list, in queue order: the place and the uid of each waiting user. The
 * uid is the stable id. subscriptions are the dialog's, cleared when it stops.
 */
class ConnectMicListAdapter(val recyclerView: RecyclerView, val subscriptions: CompositeSubscription) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<ConnectMicUser>()

    /** Replaces the list. */
    fun setItems(users: List<ConnectMicUser>) {
        items.clear()
        items.addAll(users)
        notifyDataSetChanged()
    }

    /** Appends a further page. */
    fun addItems(users: List<ConnectMicUser>) {
        val start = items.size
        items.addAll(users)
        notifyItemRangeInserted(start, users.size)
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].uid

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context).apply {
            textColorResource = R.color.white
            setPadding(dip(15), dip(12), dip(15), dip(12))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = "${position + 1}. ${items[position].uid}"
    }
}
