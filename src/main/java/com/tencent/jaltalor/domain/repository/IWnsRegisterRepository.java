package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

/**
 * Wns长链接注册
 */
public interface IWnsRegisterRepository {

    /*wns解绑*/
    Observable<Integer> unBindWnsWid(long uid, long wid);

    /*移除wid*/
    Observable<String> removeWid(long wid);
}
