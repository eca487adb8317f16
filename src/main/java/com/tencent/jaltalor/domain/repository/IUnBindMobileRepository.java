/*
 * Declares one call that sends an UnbindMobileInfo and emits the UnbindMobileRsp reply.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.account.UnbindMobileInfo;
import com.tencent.jaltalor.data.model.account.UnbindMobileRsp;

import io.reactivex.Observable;

/**
 * 取消手机绑定
 */

public interface IUnBindMobileRepository {
    Observable<UnbindMobileRsp> unbindMobile(UnbindMobileInfo unbindMobileInfo);
}
