/*
 * Fetches the user's verify status, passing the autoReport flag along.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.verify.UserVerify
import io.reactivex.Observable

interface IUserVerifyRepository {

    // 获取用户状态
    fun getUserVerify(autoReport : Boolean) : Observable<UserVerify>

}
