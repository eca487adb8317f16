package com.tencent.jaltalor.domain.repository;

import io.a.ab;

public interface IHttpDnsDomainRepository extends IGlobalConfig<String> {
    /**
     * The domain list is emitted as a single String.
     */
    ab<String> initHttpDnsDomainList();
}
