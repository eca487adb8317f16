package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.domain.repository.ILeagueRepository;

/**
 * Where the league detail requests get their repository: the process-wide league repository.
 */
public final class LeagueRepository {

    private LeagueRepository() {
    }

    public static ILeagueRepository getInstance() {
        return LeagueRepositoryImpl.getInstance();
    }
}
