/*
 * Builds the grid of interaction entries shown above the message list. The adapter reads straight
 * from the SessionList it was given, so getItemCount follows whatever sessionList.sessionList
 * holds at the time it is asked. Cells are built in code as a vertical LinearLayout holding an
 * icon, a single-line name and a red unread count. Binding fills these from the session at the
 * position and sets a click listener that passes that session and the tapped cell to the optional
 * listener.
 */
package com.tencent.jaltalor.presentation.widget.personal

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.personal.SessionList
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

/**
 * The grid of interaction entries (likes, comments, ...) at the top of the message list: each cell shows the entry's
 * icon, name and unread count, and a tap hands the session and the cell to the listener.
 */
class SessionInteractGridAdapter(private val sessionList: SessionList,
                                 private val listener: SessionAdapter.OnInteractSessionItemClickListener?) :
        RecyclerView.Adapter<SessionInteractGridAdapter.CellHolder>() {

    class CellHolder(val cell: LinearLayout, val icon: JaltaLorDraweeView, val name: TextView, val unread: TextView) :
            RecyclerView.ViewHolder(cell)

    /**
     * A null session list counts as zero cells.
     */
    override fun getItemCount(): Int = sessionList.sessionList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val context = parent.context
        val cell = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val padding = DensityUtil.dp2pxInt(context, 8f)
            setPadding(0, padding, 0, padding)
            // The cell matches the width its layout manager gives it, and its children are centred
            // horizontally inside it.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val iconSize = DensityUtil.dp2pxInt(context, 44f)
        val icon = JaltaLorDraweeView(context)
        cell.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize))
        val name = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            gravity = Gravity.CENTER
            setSingleLine()
        }
        cell.addView(name)
        val unread = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            setTextColor(Color.RED)
            gravity = Gravity.CENTER
        }
        cell.addView(unread)
        return CellHolder(cell, icon, name, unread)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        // getOrNull with the early return leaves the cell as it was if the list shrank or became
        // null between counting and binding.
        val session = sessionList.sessionList?.getOrNull(position) ?: return
        holder.icon.setImageURI(session.entry_icon)
        holder.name.text = session.entry_name
        // The count view is gone for zero or negative counts, but its text is still set, so a
        // count of 0 gives a hidden view reading "0".
        holder.unread.visibility = if (session.unread_msg_count > 0) View.VISIBLE else View.GONE
        holder.unread.text = session.unread_msg_count.toString()
        // The lambda captures the session bound now, so a reused cell reports its current entry;
        // with a null listener the tap does nothing.
        holder.cell.setOnClickListener { listener?.onInteractSessionItemClick(session, it) }
    }
}
