/*
 * Converts a certification query reply into a UserVerify value for the request chain in
 * UserVerifyRepository.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.verify.UserVerify
import com.tencent.jaltalor.data.model.verify.UserVerify.AdultType
import com.tencent.jaltalor.protocol.PenguinGame.SQueryCertificationRsp
import io.reactivex.functions.Function

internal object UserVerifyMapper : Function<FromServiceMsg<SQueryCertificationRsp>, UserVerify> {
    override fun apply(response: FromServiceMsg<SQueryCertificationRsp>): UserVerify {
        return toUserVerify(response)
    }

    internal fun toUserVerify(rsp: FromServiceMsg<SQueryCertificationRsp>): UserVerify {
        val rsp = rsp.data
        // A reply without data yields a default UserVerify instead of failing.
        if (rsp != null) {
            // Only the value 1 counts as real-name authenticated; any other value gives false.
            val isReadNameAuth = rsp.isRealName == 1
            // Code 1 maps to NOT_ADULT and 2 to ADULT; anything else, for example 0 or 3, becomes
            // UNKNOWN.
            val adultType = when (rsp.adultType) {
                1 -> AdultType.NOT_ADULT
                2 -> AdultType.ADULT
                else -> {
                    AdultType.UNKNOWN
                }
            }
            val age = rsp.age
            val hopeToken = rsp.hopeToken
            return UserVerify(isReadNameAuth, adultType, age, hopeToken)
        }
        return UserVerify()
    }
}
