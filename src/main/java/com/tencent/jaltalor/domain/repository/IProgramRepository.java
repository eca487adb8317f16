/*
 * Declares paired calls that subscribe or unsubscribe a program by integer match id, each emitting
 * a String.
 */
package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

public interface IProgramRepository {
    Observable<String> subscribeProgram(final int matchId);

    Observable<String> unSubscribeProgram(final int matchId);
}
