/*
 * Builds one report from an id and two parameter maps, one numeric and one text. execute passes
 * all three to the report repository and returns its observable with no schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.report;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.ICommonReportRepository;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 统一上报数据接口
 *
 */
public class CommonReport extends Usecase<Integer> {

    private final String mId;
    private final ICommonReportRepository mRepository;
    /**
     * Both maps start empty and the class owns them, so execute never passes null even when the
     * caller supplies no maps.
     */
    private Map<String, Long> mValueIntMap = new HashMap<>();
    private Map<String, String> mValueStrMap = new HashMap<>();

    /**
     * 上报数据接口
     * @param repository 数据存储
     * @param id 内部唯一标识
     * @param valueIntMap 数值型参数
     * @param valueStrMap 字符串参数
     */
    public CommonReport(@NotNull ICommonReportRepository repository, @NotNull String id,
                        Map<String, Long> valueIntMap,
                        Map<String, String> valueStrMap) {
        Preconditions.checkNotNull(id);
        Preconditions.checkNotNull(repository);
        mId = id;
        mRepository = repository;
        // check params
        if (!Checker.isEmpty(valueIntMap)) {
            mValueIntMap.putAll(valueIntMap);
        }
        if (!Checker.isEmpty(valueStrMap)) {
            mValueStrMap.putAll(valueStrMap);
        }
    }

    @Override
    public Observable<Integer> execute() {
        return mRepository.report(mId, mValueIntMap, mValueStrMap);
    }
}
