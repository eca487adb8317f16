// Stand-in for the Matrix SDK's IDynamicConfig: the values that tune its monitors.
package com.tencent.mrs.plugin;

public interface IDynamicConfig {
    int get(String key, int defInt);

    long get(String key, long defLong);

    float get(String key, float defFloat);

    boolean get(String key, boolean defBool);

    String get(String key, String defStr);
}
