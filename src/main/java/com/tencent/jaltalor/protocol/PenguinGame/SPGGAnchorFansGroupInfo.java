/*
 * Holds a group id, a name and an ordering index, serialized as JCE tags 0 to 2. The name is
 * written only when it is not null, and both numbers are always written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//圈圈分组信息
public final class SPGGAnchorFansGroupInfo extends JceStruct {
    //圈圈分组id
    public long group_id = 0;
    //圈圈名字
    public String group_name = "";
    //圈圈id排列
    public int index = 0;

    public SPGGAnchorFansGroupInfo() {
    }

    public SPGGAnchorFansGroupInfo(long group_id, String group_name, int index) {
        this.group_id = group_id;
        this.group_name = group_name;
        this.index = index;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.group_id, 0);
        if (this.group_name != null) {
            stream.write(this.group_name, 1);
        }

        stream.write(this.index, 2);
    }

    /**
     * All three tags are optional. When tag 1 is absent, group_name takes readString's result
     * rather than keeping its "" initializer.
     */
    public void readFrom(JceInputStream stream) {
        this.group_id = stream.read(this.group_id, 0, false);
        this.group_name = stream.readString(1, false);
        this.index = stream.read(this.index, 2, false);
    }

}
