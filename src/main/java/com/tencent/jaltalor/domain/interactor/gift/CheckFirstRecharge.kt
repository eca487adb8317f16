/*
 * Checks whether the current user is on a first recharge, and short-circuits to false when nobody
 * is logged in.
 */
package com.tencent.jaltalor.domain.interactor.gift

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.FirstRechargeRepositoryImpl
import com.tencent.jaltalor.helper.util.AccountUtil
import io.reactivex.Observable

class CheckFirstRecharge : Usecase<Boolean>() {

    companion object {
        private const val TAG = "CheckFirstRecharge"
    }

    override fun execute(): Observable<Boolean> {
      if(!AccountUtil.isLogin()) {
           // When logged out, it emits a single false and completes without contacting the
           // repository.
           return Observable.just(false)
      }
      // The repository observable is returned as is, with no applySchedulers call in this method.
      return FirstRechargeRepositoryImpl.checkIsFirstRecharge()

    }
}
