/*
 * Changes the sex in the user's profile, passes the result and the chosen sex to the on-board
 * callbacks, and binds the subscription to the decorator's subscription set.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.domain.interactor.personal.UpdatePersonalProile
import com.tencent.jaltalor.kotlin.extensions.attach

/**
 * 修改用户性别Action
 */
class SetUserSexAction(private val operatingActions: OperatingActions) : (Int) -> Unit {

    override fun invoke(sex: Int) {
        updateSex(sex)
    }

    /**
     * 修改个人资料中的性别
     */
    private fun updateSex(sex: Int) {
        // 发起修改个人资料的请求
        val disposable = UpdatePersonalProile().setUserSex(sex).execute()
                .subscribe(OnBoardRequestCallback(operatingActions, sex), OnBoardRequestErrorCallback.Instance)

        // 绑定到装饰器的订阅集合
        val decorators = operatingActions.factory.decorator.decorators
        // Without this, the disposable is dropped when the method returns, and nothing is left to
        // cancel the running request.
        disposable.attach(decorators.subscriptions)
    }
}
