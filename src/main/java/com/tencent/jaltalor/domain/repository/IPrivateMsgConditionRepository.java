package com.tencent.jaltalor.domain.repository;

import io.a.ab;

public interface IPrivateMsgConditionRepository {
    /**
     * The condition comes back as a bare Integer, not a typed value.
     */
    ab<Integer> getPrivateMsgCondition();
}
