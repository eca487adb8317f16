package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.account.BindMobileCodeRsp;

import io.a.ab;

public interface IBindMobileCodeRepository {

    /**
     * Only the code string is passed; there is no account or phone number parameter.
     */
    ab<BindMobileCodeRsp> bindMobile(String code);
}
