/*
 * Sends a code to bindMobile and emits the BindMobileCodeRsp reply.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.account.BindMobileCodeRsp;

import io.reactivex.Observable;

public interface IBindMobileCodeRepository {

    Observable<BindMobileCodeRsp> bindMobile(String code);
}
