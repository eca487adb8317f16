/*
 * Value object for one patch configuration entry, with field-by-field equality and a custom
 * Externalizable form. writeExternal writes the eight fields as objects in a fixed order and
 * readExternal reads them back in that same order, so the two methods must always change together.
 */
package com.tencent.jaltalor.component.hotfix.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class PatchConfigData implements Externalizable {

    /**
     * Checked during deserialization; changing it makes previously stored instances unreadable.
     */
    private static final long serialVersionUID = 5109079963763301012L;

    public int id;
    public int patchId;
    public String url;
    public String md5;
    public int appVer;
    public String patchName; // 补丁文件名字
    public int patchType;
    public int killProcessTime;

    /**
     * Externalizable requires this public no-argument constructor: deserialization creates the
     * object through it and then calls readExternal.
     */
    public PatchConfigData() {
    }

    public PatchConfigData(int id, int patchId, String url, String md5, int appVer, String patchName, int patchType,
            int killProcessTime) {
        this.id = id;
        this.patchId = patchId;
        this.url = url;
        this.md5 = md5;
        this.appVer = appVer;
        this.patchName = patchName;
        this.patchType = patchType;
        this.killProcessTime = killProcessTime;
    }

    @Override
    public String toString() {
        return "id=" + id + ", patchId=" + patchId + ", url=" + url + ", md5=" + md5 + ", appVer=" + appVer + ", patchName=" + patchName + ", patchType=" + patchType
                + ", killProcessTime=" + killProcessTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PatchConfigData)) {
            return false;
        }
        PatchConfigData other = (PatchConfigData) obj;
        // All eight fields take part; the String fields are compared with strEquals so null values
        // do not throw.
        return id == other.id && patchId == other.patchId && strEquals(url, other.url) && strEquals(md5, other.md5) && appVer == other.appVer
                && strEquals(patchName, other.patchName)
                && patchType == other.patchType && killProcessTime == other.killProcessTime;
    }

    private static boolean strEquals(String a, String b) {
        // Two nulls are equal; null against a non-null string is unequal.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Each int was written boxed as an Integer and is unboxed here; a null or non-Integer
        // value in the stream throws instead of defaulting.
        id = (int) in.readObject();
        patchId = (int) in.readObject();
        url = (String) in.readObject();
        md5 = (String) in.readObject();
        appVer = (int) in.readObject();
        patchName = (String) in.readObject();
        patchType = (int) in.readObject();
        killProcessTime = (int) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // Ints are autoboxed, so each is written as a full Integer object rather than four raw
        // bytes.
        out.writeObject(id);
        out.writeObject(patchId);
        out.writeObject(url);
        out.writeObject(md5);
        out.writeObject(appVer);
        out.writeObject(patchName);
        out.writeObject(patchType);
        out.writeObject(killProcessTime);
    }
}
