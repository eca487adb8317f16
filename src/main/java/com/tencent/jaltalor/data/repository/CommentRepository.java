package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.domain.repository.ICommentRepository;

/**
 * Where the comment requests get their repository: the process-wide comment repository.
 */
public final class CommentRepository {

    private CommentRepository() {
    }

    public static ICommentRepository getInstance() {
        return CommentRepositoryImpl.getInstance();
    }
}
