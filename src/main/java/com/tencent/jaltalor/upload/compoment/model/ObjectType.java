/*
 * Serializable holder pairing an int type tag with any payload object, plus a hasReport flag that
 * starts false.
 */
package com.tencent.jaltalor.upload.compoment.model;

import java.io.Serializable;

public class ObjectType implements Serializable {
    public int type;
    public Object object;
    public boolean hasReport = false;

    public ObjectType(int type, Object data) {
        this.type = type;
        this.object = data;
    }
}
