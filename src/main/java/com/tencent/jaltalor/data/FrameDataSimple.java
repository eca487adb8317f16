/*
 * Lightweight serializable description of a frame tab: its name, layoutId, styleType and a sort
 * value. Equality and hashing use layoutId alone, so two entries with the same layoutId count as
 * equal in sets and maps even if their other fields differ.
 */
package com.tencent.jaltalor.data;

import android.text.TextUtils;

import java.io.Serializable;

public class FrameDataSimple implements Serializable {
    public static final String LAYOUT_ID_HOT = "hot";
    public static final String LAYOUT_ID_NEW = "new";
    public String name;
    public String layoutId;
    public int styleType;
    /**
     * Not set by the constructor and not part of equality, so changing it does not affect lookups.
     */
    public int sortValue = 0;

    public FrameDataSimple(String name, String layoutId, int styleType) {
        if (TextUtils.isEmpty(name)) {
            // A null or empty name is stored as a single space, so name is never null or empty.
            this.name = " "; //未命名,默认空
        } else {
            this.name = name;
        }
        this.layoutId = layoutId;
        this.styleType = styleType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FrameDataSimple)) return false;
        FrameDataSimple that = (FrameDataSimple) o;
        // Only layoutId is compared. name, styleType and sortValue are ignored, matching hashCode.
        return this.layoutId.equals(that.layoutId);
    }

    @Override
    public int hashCode() {
        // A null layoutId hashes to 0.
        return layoutId == null ? 0 : layoutId.hashCode();
    }

    @Override
    public String toString() {
        return "FrameDataSimple{" + "name='" + name + '\'' + ", layoutId='" + layoutId + '\'' + ", styleType=" + styleType + ", sortValue=" + sortValue + '}';
    }
}
