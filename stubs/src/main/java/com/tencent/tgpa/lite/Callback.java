// Stand-in for the TGPA SDK's Callback: receives the device info it was asked for (e.g. the OAID).
package com.tencent.tgpa.lite;

public interface Callback {
    void getInfo(String type, String value);
}
