// Stand-in for X5's HttpAuthHandler: answers a page's HTTP authentication request.
package com.tencent.smtt.export.external.interfaces;

public interface HttpAuthHandler {
    void proceed(String username, String password);

    void cancel();
}
