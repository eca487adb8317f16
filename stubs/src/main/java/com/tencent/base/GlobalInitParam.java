// Stand-in for the maker's "base" SDK GlobalInitParam: the WNS init parameter (the server's domain).
package com.tencent.base;

public class GlobalInitParam {
    private final String domain;

    public GlobalInitParam(String domain) {
        this.domain = domain;
    }
}
