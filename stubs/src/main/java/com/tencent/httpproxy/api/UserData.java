// Stand-in for the TVK video download proxy's UserData: a named setting given to the proxy; its type says how to read the value (the app's DownloadFacade reads 0, 1 and 2).
package com.tencent.httpproxy.api;

public class UserData {
    private final int type;
    private final String key;
    private final String value;

    public UserData(int type, String key, String value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
