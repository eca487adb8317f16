/*
 * Adapts a "see more new live" item for data binding. The constructor copies the item's content
 * and icon resource id into observable fields once, and nothing here sets them again. Clicks on
 * the bound view go through a private adapter, which passes the clicked view to the optional
 * listener.
 */
package com.tencent.jaltalor.presentation.viewmodels.follow

import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveNewLiveMoreItem
import com.tencent.jaltalor.presentation.widget.follow.IFollowAttentionTabContract

/*
* 查看更多新开播
*/
class NewLiveMoreViewModel(newLiveMoreClickListener: IFollowAttentionTabContract.OnNewLiveMoreClickListener? = null, followAttentionSubLiveNewLiveMoreItem: FollowAttentionSubLiveNewLiveMoreItem) {

    val content: ObservableField<String>
    val iconRsId: ObservableField<Int>
    val onNewLiveMoreClickListener: ObservableField<View.OnClickListener>

    init {
        this.content = ObservableField(followAttentionSubLiveNewLiveMoreItem.content)
        this.iconRsId = ObservableField(followAttentionSubLiveNewLiveMoreItem.iconRsId)
        // The adapter is created even when the listener is null. In that case the bound click
        // handler exists but does nothing.
        this.onNewLiveMoreClickListener = ObservableField(NewLiveMoreClickAdapter(newLiveMoreClickListener))
    }

    /**
     * Keeps the listener in a mutable field. The null check happens at click time, not at
     * construction.
     */
    private class NewLiveMoreClickAdapter(internal var listener: IFollowAttentionTabContract.OnNewLiveMoreClickListener?) : View.OnClickListener {

        override fun onClick(view: View) {
            if (listener != null) {
                listener!!.onNewLiveMoreClick(view)
            }
        }
    }
}
