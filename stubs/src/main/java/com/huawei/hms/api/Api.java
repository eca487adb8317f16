// Stand-in for HMS's Api: names a service that a HuaweiApiClient is built with.
package com.huawei.hms.api;

public class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
