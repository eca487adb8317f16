/*
 * Records one crash report row: a native flag, a time stamp and a crash type.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.Entity;

public class CrashReportEntity extends Entity {

    public boolean isNative;
    public long timeStamp;
    public String crashType;
}
