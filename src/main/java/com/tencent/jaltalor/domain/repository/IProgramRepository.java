package com.tencent.jaltalor.domain.repository;

import io.a.ab;

public interface IProgramRepository {
    /**
     * Subscribe and unsubscribe both take the same int matchId and return a String.
     */
    ab<String> subscribeProgram(final int matchId);

    ab<String> unSubscribeProgram(final int matchId);
}
