package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.domain.repository.IGameRepository;

/**
 * Where the game detail requests get their repository: the process-wide game repository.
 */
public final class GameRepository {

    private GameRepository() {
    }

    public static IGameRepository getInstance() {
        return GameRepositoryImpl.getInstance();
    }
}
