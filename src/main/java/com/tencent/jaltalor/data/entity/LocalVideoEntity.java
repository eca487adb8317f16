/*
 * Records a rotation for a local video file path.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

/**
 * The key spans both path and rotation, so one path can hold several rows with different
 * rotations.
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "path,rotation")
public class LocalVideoEntity extends Entity {

    public String path = "";
    public int rotation = 0;//0表示原始方向，90表示顺时针旋转90度

    public LocalVideoEntity() {
    }

    /**
     * Stores the arguments as given; nothing here limits rotation to multiples of 90.
     */
    public LocalVideoEntity(String path, int rotation) {
        this.path = path;
        this.rotation = rotation;
    }

    @Override
    public String toString() {
        return "LocalVideoEntity{" +
                "path='" + path + '\'' +
                ", rotation=" + rotation +
                '}';
    }
}
