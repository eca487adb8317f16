/*
 * Holds one server entry and converts it to and from the JCE tagged format: the ints area, plat
 * and partition at tags 0 to 2, and the strings roleId, partitionName and roleName at tags 3 to 5.
 * It is the element type of SGetServerListRsp.data, and writeTo and readFrom must keep the same
 * tag for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 服务器信息
 * </pre>
 *
 */
public final class SServerInfoItem extends JceStruct {
    public int area = 0;
    public int plat = 0;
    public int partition = 0;
    public String roleId = "";
    public String partitionName = "";
    public String roleName = "";

    public SServerInfoItem() {
    }

    public SServerInfoItem(int area, int plat, int partition, String roleId, String partitionName, String roleName) {
        this.area = area;
        this.plat = plat;
        this.partition = partition;
        this.roleId = roleId;
        this.partitionName = partitionName;
        this.roleName = roleName;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three ints are always written, even when they are 0.
        jceOutputStream.write(this.area, 0);
        jceOutputStream.write(this.plat, 1);
        jceOutputStream.write(this.partition, 2);
        // Each null string is skipped, so tags 3 to 5 may be absent.
        if (this.roleId != null) {
            jceOutputStream.write(this.roleId, 3);
        }
        if (this.partitionName != null) {
            jceOutputStream.write(this.partitionName, 4);
        }
        if (this.roleName != null) {
            jceOutputStream.write(this.roleName, 5);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes its current value as the default for an absent tag.
        this.area = jceInputStream.read(this.area, 0, false);
        this.plat = jceInputStream.read(this.plat, 1, false);
        this.partition = jceInputStream.read(this.partition, 2, false);
        this.roleId = jceInputStream.readString(3, false);
        this.partitionName = jceInputStream.readString(4, false);
        this.roleName = jceInputStream.readString(5, false);
    }
}
