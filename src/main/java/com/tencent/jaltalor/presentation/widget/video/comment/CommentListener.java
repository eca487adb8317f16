package com.tencent.jaltalor.presentation.widget.video.comment;

/**
 * What VideoCommentLayout tells its owner: list loads and refreshes, posts, and the edit panel.
 */
public interface CommentListener {
    void onRefresh();
    void onLoadSuccess();
    void onRefreshFailed();
    void onCommentPosted();
    void onCommentPostFailed();
    void onEditPanelOpened();
    void onEditPanelClosed();
    void onEmotionSelected();
}
