/*
 * registerLeague takes a registration id and an account type and returns the registration result
 * as an Observable.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.compete.CompeteRegisterResult;

import io.reactivex.Observable;

/**
 * 联赛报名
 */
public interface IRegisterRepository {

    Observable<CompeteRegisterResult> registerLeague(int registerId, String accountType);
}
