/*
 * Request naming a game by string plus three ints, encoded under JCE tags 0 to 3; readFrom decodes
 * the same tags in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRoleListReq extends JceStruct {
    /**
     * The ints default to -1; when a tag is absent from the input, readFrom keeps the existing
     * value.
     */
    public int area = -1;
    public String game_id = "";
    public int partition = -1;
    public int plat = -1;

    public SGetRoleListReq() {
    }

    public SGetRoleListReq(String game_id, int plat, int area, int partition) {
        this.game_id = game_id;
        this.plat = plat;
        this.area = area;
        this.partition = partition;
    }

    public void writeTo(JceOutputStream stream) {
        // A null game_id omits tag 0 entirely instead of writing an empty string.
        if (this.game_id != null) {
            stream.write(this.game_id, 0);
        }
        stream.write(this.plat, 1);
        stream.write(this.area, 2);
        stream.write(this.partition, 3);
    }

    public void readFrom(JceInputStream stream) {
        this.game_id = stream.readString(0, false);
        this.plat = stream.read(this.plat, 1, false);
        this.area = stream.read(this.area, 2, false);
        this.partition = stream.read(this.partition, 3, false);
    }
}
