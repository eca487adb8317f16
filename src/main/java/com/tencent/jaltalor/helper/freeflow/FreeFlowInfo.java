/*
 * Plain holder for a free-data status and the IMSI it belongs to. Status starts as UNKNOWN and
 * imsi as an empty string.
 */
package com.tencent.jaltalor.helper.freeflow;

import com.tencent.jaltalor.component.utils.Preconditions;

import org.jetbrains.annotations.NotNull;

public class FreeFlowInfo {

    public static final int FREE_FLOW_STATUS_UNKNOWN = 0;
    public static final int FREE_FLOW_STATUS_FREE = 1;
    public static final int FREE_FLOW_STATUS_CHARGE = 2;

    public int status = FREE_FLOW_STATUS_UNKNOWN;
    public String imsi = "";

    /**
     * Overwrites both fields from other in place and returns this. Other must not be null.
     */
    public FreeFlowInfo copy(@NotNull FreeFlowInfo other) {
        Preconditions.checkNotNull(other);
        this.status = other.status;
        this.imsi = other.imsi;
        return this;
    }

    /**
     * Leaves out imsi.
     */
    @Override
    public String toString() {
        return "FreeFlowInfo{" +
                "status=" + status +
                '}';
    }
}
