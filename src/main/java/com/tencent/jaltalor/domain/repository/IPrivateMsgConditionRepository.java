/*
 * Declares one call that emits an Integer condition for private messages.
 */
package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

public interface IPrivateMsgConditionRepository {
    Observable<Integer> getPrivateMsgCondition();
}
