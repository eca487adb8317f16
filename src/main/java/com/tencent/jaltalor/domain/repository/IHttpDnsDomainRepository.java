/*
 * Adds to IGlobalConfig<String> one call, initHttpDnsDomainList, which emits a String.
 */
package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

public interface IHttpDnsDomainRepository extends IGlobalConfig<String> {
    Observable<String> initHttpDnsDomainList();
}
