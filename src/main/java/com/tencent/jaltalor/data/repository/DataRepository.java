package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.domain.repository.ILeagueRepository;

/**
 * Where the league and match screens get the repository that their requests read through: the
 * process-wide league repository.
 */
public final class DataRepository {

    private DataRepository() {
    }

    public static ILeagueRepository getInstance() {
        return LeagueRepositoryImpl.getInstance();
    }
}
