package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.update.UpdateVersion;

import io.a.ab;

public interface IUpdateRepository {
    /**
     * Takes no arguments, so the caller passes nothing into the version query.
     */
    ab<UpdateVersion> getUpdateVersion();
}
