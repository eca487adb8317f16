/*
 * Serializable value pairing an int dualType with a long dualId; the three int constants name the
 * values 0, 1 and 2, but the constructor stores any int unchecked.
 */
package com.tencent.jaltalor.data.model.video;

import java.io.Serializable;

public class DualInfo implements Serializable {

    public static final int DUAL_TYPE_NORMAL = 0;

    public static final int DUAL_TYPE_MATCH = 1;

    public static final int DUAL_TYPE_OFFLINE = 2;

    public int dualType = 0;

    public long dualId = 0;

    public DualInfo(int dualType, long dualId) {
        this.dualType = dualType;
        this.dualId = dualId;
    }

    @Override
    public String toString() {
        return "DualInfo{" +
                "dualType=" + dualType +
                ", dualId=" + dualId +
                '}';
    }
}
