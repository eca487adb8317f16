/*
 * Row for a video exposure time. Its unique constraint, with the REPLACE clause, covers vid plus
 * exposure_set, so the key allows one row per set for the same vid.
 */
package com.tencent.jaltalor.data.entity;

import android.text.TextUtils;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "vid,exposure_set")
public class VideoExposureEntity extends Entity {

    public String vid;
    /**
     * 用来存当前是第几套。
     */
    public int exposure_set;

    public long exposure_time;

    public VideoExposureEntity() {

    }

    public VideoExposureEntity(String vid, int exposure_set, long exposure_time) {
        this.vid = vid;
        this.exposure_set = exposure_set;
        this.exposure_time = exposure_time;
    }

    /**
     * Equality looks only at vid, while the unique constraint also includes exposure_set, so
     * entries for different sets of one video compare equal here. TextUtils.equals treats two null
     * vids as equal.
     */
    @Override
    public boolean equals(Object obj) {
        // 只比较vid
        if (obj instanceof VideoExposureEntity) {
            VideoExposureEntity o2 = (VideoExposureEntity) obj;
            return TextUtils.equals(this.vid, o2.vid);
        }
        return false; // 其他不同类型false
    }

    /**
     * Leaves vid out and prints only the set and the quoted time.
     */
    @Override
    public String toString() {
        return " VideoExposureEntity{" +
                "exposure_set=" + exposure_set +
                ", exposure_time='" + exposure_time + '\'' +
                '}';
    }
}
