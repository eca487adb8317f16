/*
 * Request that sets an anchor's game details: anchor_id, game_id, zone_area_id, role_name and
 * zone_area_name on JCE tags 0 to 4. writeTo encodes them and readFrom decodes them in the same
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserSetGameInfoReq extends JceStruct {
    public long anchor_id = 0L;
    public String game_id = "";
    public String role_name = "";
    public int zone_area_id = 0;
    public String zone_area_name = "";

    public SUserSetGameInfoReq() {}

    /**
     * zone_area_id comes third here to match its tag 2, while role_name and zone_area_name follow
     * as tags 3 and 4.
     */
    public SUserSetGameInfoReq(long anchor_id, String game_id, int zone_area_id, String role_name, String zone_area_name) {
        this.anchor_id = anchor_id;
        this.game_id = game_id;
        this.zone_area_id = zone_area_id;
        this.role_name = role_name;
        this.zone_area_name = zone_area_name;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.anchor_id, 0);
        if (this.game_id != null) {
            stream.write(this.game_id, 1);
        }
        stream.write(this.zone_area_id, 2);
        if (this.role_name != null) {
            stream.write(this.role_name, 3);
        }
        if (this.zone_area_name != null) {
            stream.write(this.zone_area_name, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // All reads are optional, so an incoming struct with only tag 0 leaves the numeric
        // zone_area_id at its previous value.
        this.anchor_id = stream.read(this.anchor_id, 0, false);
        this.game_id = stream.readString(1, false);
        this.zone_area_id = stream.read(this.zone_area_id, 2, false);
        this.role_name = stream.readString(3, false);
        this.zone_area_name = stream.readString(4, false);
    }
}
