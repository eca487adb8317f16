/*
 * Callback contracts for a follow/attention tab. The nested listeners are view-level: each one
 * hands over the shown or clicked View along with the item. ReportPresenter takes the same kinds
 * of events without a View, covering anchor, live, login, expand or collapse and resume events.
 */
package com.tencent.jaltalor.presentation.widget.follow

import android.view.View

import com.tencent.jaltalor.data.model.follow.FollowAttenAnchorItem
import com.tencent.jaltalor.data.model.live.GameLiveData

interface IFollowAttentionTabContract {

    /**
     * from is passed along unchanged, and its values are set by whoever fires the event.
     */
    interface OnAnchorItemListener {
        fun onAnchorItemShow(view: View, anchorItem: FollowAttenAnchorItem, from: Int)
        fun onAnchorItemClick(view: View, anchorItem: FollowAttenAnchorItem, from: Int)
    }

    interface OnUserFollowAnchorNotLiveItemListener {
        fun onAnchorNotLiveItemShow(view: View, anchorItem: FollowAttenAnchorItem)
        fun onAnchorNotLiveItemClick(view: View, anchorItem: FollowAttenAnchorItem)
    }

    interface OnTitleClickListener {
        fun onTitleRightIconClick(view: View, title: String)
    }

    /**
     * expandOrDraw is nullable here but not in
     * ReportPresenter.onUserFollowAnchorLiveExpandOrDrawClick, so an implementation that forwards
     * it must decide what to pass when it is null.
     */
    interface OnUserFollowAnchorLiveExpandOrDrawClickListener {
        fun onUserFollowAnchorLiveExpandOrDrawClick(view: View, expandOrDraw: Boolean?)
    }

    interface OnNewLiveMoreClickListener {
        fun onNewLiveMoreClick(view: View)
    }

    interface OnRecommHotAnchorCloseClickListener {
        fun onRecommHotAnchorCloseClick(view: View)
    }

    interface OnLoginClickListener {
        fun onLoginClick(view: View)
    }

    /**
     * Mirrors the view listeners without the View argument and adds live-item, reminder-setting
     * and resume callbacks.
     */
    interface ReportPresenter {
        fun onLiveShow(from: Int, liveItem: GameLiveData.GameLiveItem)
        fun onLiveClick(liveItem: GameLiveData.GameLiveItem)
        fun onAnchorItemShow(anchorItem: FollowAttenAnchorItem, from: Int)
        fun onAnchorItemClick(anchorItem: FollowAttenAnchorItem, from: Int)
        fun onAnchorNotLiveItemShow(anchorItem: FollowAttenAnchorItem)
        fun onAnchorNotLiveItemClick(anchorItem: FollowAttenAnchorItem)
        fun onReminderSettingClick()
        fun onNewLiveMoreClick()
        fun onRecommHotAnchorCloseClick()
        /** 展开(或收起)「你所关注的主播正在直播」卡件点击 */
        fun onUserFollowAnchorLiveExpandOrDrawClick(expandOrDraw: Boolean)
        fun onLoginClick()
        /**
         * Takes two counts, followCount and anchorLiveCount, when the tab resumes.
         */
        fun onResume(followCount: Int, anchorLiveCount: Int)
    }
}
