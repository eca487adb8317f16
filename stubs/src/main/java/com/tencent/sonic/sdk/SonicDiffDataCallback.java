// Stand-in for VasSonic's SonicDiffDataCallback: receives the page's changed data (JSON text).
package com.tencent.sonic.sdk;

public interface SonicDiffDataCallback {
    void callback(String diffData);
}
