package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ICommonReportRepository {

    /**
     * Numeric and string fields go in separate maps keyed by name, all annotated with NotNull.
     */
    Observable<Integer> report(@NotNull String id, @NotNull Map<String, Long> longParams, @NotNull Map<String, String> stringParams);

    Observable<String> reportSimulationInfo(long roomId);

}
