/*
 * Sends a team's sign-up for a match through the injected RemoteDataSource. The constructor stores
 * the match id, key and team id, and execute passes all three in that order to signIn. The
 * resulting Observable goes through Usecase's applySchedulers without any mapping.
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.SignInResult;
import com.tencent.jaltalor.data.repository.RemoteDataSource;

import io.reactivex.Observable;

/**
 * Signs a team up for a match.
 */
public class SignInRequest extends Usecase<SignInResult> {
    private final RemoteDataSource dataSource;
    private final String esportId;
    private final String secretKey;
    private final String teamId;

    public SignInRequest(RemoteDataSource dataSource, String esportId, String secretKey, String teamId) {
        this.dataSource = dataSource;
        this.esportId = esportId;
        this.secretKey = secretKey;
        this.teamId = teamId;
    }

    @Override
    public Observable<SignInResult> execute() {
        return dataSource.signIn(esportId, secretKey, teamId).compose(applySchedulers());
    }
}
