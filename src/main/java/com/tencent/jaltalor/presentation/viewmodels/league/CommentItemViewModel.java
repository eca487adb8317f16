package com.tencent.jaltalor.presentation.viewmodels.league;

import com.tencent.jaltalor.data.model.comment.CommentItem;

/**
 * One comment of a league's comment list.
 */
public class CommentItemViewModel {
    public final CommentItem comment;

    public CommentItemViewModel(CommentItem comment) {
        this.comment = comment;
    }
}
