/*
 * Holds zero as the default reported for int startup values.
 */
package com.tencent.jaltalor.app.startup;

class StartupConstants {
    /**
     * 上报int类型数据默认值
     */
    public static final int DEFAULT_VALUE = 0;
}
