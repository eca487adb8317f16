package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.verify.UserVerify
import io.a.ab

/**
 * autoReport is passed on each call, so every fetch chooses it separately.
 */
interface IUserVerifyRepository {

    // 获取用户状态
    fun getUserVerify(autoReport : Boolean) : ab<UserVerify>

}
