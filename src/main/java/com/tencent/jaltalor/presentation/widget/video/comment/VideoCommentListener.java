/*
 * Callbacks for comment events: sending and refreshing with success or failure, opening input or
 * emoji panels, and emoji clicks.
 */
package com.tencent.jaltalor.presentation.widget.video.comment;

public interface VideoCommentListener {
    void onSendCommentSuccess();
    void onSendCommentFail();
    void onRefreshComment();
    void onRefreshCommentSuccess();
    void onRefreshCommentFail();
    void onShowInputPanel();
    void onShowEmojiPanel();
    void onClickEmoji();
}
