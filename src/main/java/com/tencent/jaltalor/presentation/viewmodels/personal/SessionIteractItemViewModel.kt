/*
 * Binding model for one session row. At construction it copies the session's icon, name and
 * formatted unread count into observable fields. Its click listener clears the unread badge before
 * passing the click to the adapter's listener.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableField

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.personal.Session
import com.tencent.jaltalor.presentation.widget.personal.SessionAdapter

class SessionIteractItemViewModel(private val session: Session,
                                  private var onInteractSessionItemClickListener: SessionAdapter.OnInteractSessionItemClickListener? = null) {

    val entryIcon = ObservableField<String>(session.entry_icon)

    val entryName = ObservableField<String>(session.entry_name)

    /**
     * A count of 0 or less shows nothing, 1 to 99 shows the number, and 100 or more shows "99+".
     * For example, 150 gives "99+".
     */
    val unReadNum = ObservableField<String>(
            when {
                session.unread_msg_count <= 0 -> ""
                session.unread_msg_count < 100 -> {
                    session.unread_msg_count.toString()
                }
                else -> "99+"
            }
    )

    val onClickListener = ObservableField<View.OnClickListener>(object : View.OnClickListener {
        override fun onClick(view: View) {
            // Clearing unReadNum updates any bound views. The red dot is looked up under the
            // clicked view and hidden only if it is a TextView.
            unReadNum.set("")
            view.findViewById<View?>(R.id.session_item_red_dot).let {
                if (it is TextView) {
                    it.visibility = View.GONE
                }
            }
            // The listener is optional. When it is null, a click only clears the badge.
            onInteractSessionItemClickListener?.onInteractSessionItemClick(session, view)
        }

    })
}
