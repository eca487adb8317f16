/*
 * Request-wide defaults: 30-second timeouts and the UTF-8 URL encoding that BaseRequestJob uses to
 * build requests.
 */
package com.tencent.jaltalor.requestcenter;

public class GlobalRequestSetting {
    public static final long DEFAULT_TIMEOUT_MS = 30000L;

    public static final long DEFAULT_FILE_TIMEOUT_MS = 30000L;

    public String urlEncodingMethod = "UTF-8";

    public GlobalRequestSetting() {
    }
}
