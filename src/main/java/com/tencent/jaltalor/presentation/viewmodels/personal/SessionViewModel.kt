package com.tencent.jaltalor.presentation.viewmodels.personal

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.tencent.jaltalor.data.model.personal.Session
import com.tencent.jaltalor.databinding.SessionItemBinding
import com.tencent.jaltalor.helper.util.TimeUtil
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * One row of the message sessions: entry icon and name, last message and its time (seconds), and
 * the unread count, whose badge the row shows only while it is above 0.
 */
class SessionViewModel(
    activity: Activity,
    private val session: Session,
    private val binding: SessionItemBinding,
    compositeDisposable: CompositeDisposable
) {
    val msgTitle = ObservableField<String>(session.entry_name)
    val msgContent = ObservableField<CharSequence>(session.last_msg_title)
    val msgContentVisible = ObservableBoolean(!session.last_msg_title.isNullOrEmpty())
    val msgPicUrl = ObservableField<String>(session.entry_icon)
    val msgTime = ObservableField<String>(
        if (session.last_msg_ts > 0) TimeUtil.convertToDateChat(session.last_msg_ts, TimeUnit.SECONDS) else "")
    val unReadMsgCount = ObservableField<String>()

    init {
        showUnread(session.unread_msg_count)
    }

    /** The row was opened: its messages count as read. */
    fun clearUnReadState() {
        session.unread_msg_count = 0
        showUnread(0)
    }

    private fun showUnread(count: Int) {
        unReadMsgCount.set(if (count > 99) "99+" else count.toString())
        binding.unReadMsgCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
