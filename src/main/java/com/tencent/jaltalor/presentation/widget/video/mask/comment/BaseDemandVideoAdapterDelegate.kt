/*
 * Base for list delegates that share a comment-action context: setInitParams stores an Rx
 * subscription container, the video detail and a comment click listener, and subclasses read these
 * fields when they bind rows.
 */
package com.tencent.jaltalor.presentation.widget.video.mask.comment

import com.tencent.jaltalor.data.model.video.IDemandVideoItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.util.CommentOperationUtil
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import io.reactivex.disposables.CompositeDisposable

/**
 * 视频+遮罩中，一些复用效果组件的的delegate
 */
abstract class BaseDemandVideoAdapterDelegate : AdapterDelegate<List<IDemandVideoItem>>() {
    /**
     * These three fields stay null until setInitParams is called. It has to run before rows are
     * bound, or the item UI gets nulls.
     */
    protected var subscriptions: CompositeDisposable? = null
    protected var videoInfo: VodDetailItem? = null
    protected var clickCommentListener: CommentOperationUtil.OnClickCommentListener? = null

    fun setInitParams(subscriptions: CompositeDisposable, videoInfo: VodDetailItem, clickCommentkListener: CommentOperationUtil.OnClickCommentListener) {
        this.subscriptions = subscriptions
        this.videoInfo = videoInfo
        this.clickCommentListener = clickCommentkListener
    }
}
