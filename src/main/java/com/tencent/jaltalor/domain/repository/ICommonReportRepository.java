package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.a.d_2;

public interface ICommonReportRepository {

    /**
     * Numeric and string fields go in separate maps keyed by name, all annotated with d_2.
     */
    Observable<Integer> report(@d_2 String id, @d_2 Map<String, Long> longParams, @d_2 Map<String, String> stringParams);

    Observable<String> reportSimulationInfo(long roomId);

}
