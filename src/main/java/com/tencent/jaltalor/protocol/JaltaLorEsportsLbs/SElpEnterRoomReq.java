/*
 * Encodes a room entry request: esport_id, first_team and second_team strings at tags 0 to 2, an
 * int op_type at tag 3, then secret_key and my_team at tags 4 and 5. Null strings are left out on
 * write, while op_type is always written. readFrom reads the same six tags, each optional, in
 * ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpEnterRoomReq extends JceStruct {
    public String esport_id = "";
    public String first_team = "";
    public String my_team = "";
    /**
     * op_type's values are not interpreted in this class; it is passed through as a plain int at
     * tag 3.
     */
    public int op_type = 0;
    public String second_team = "";
    public String secret_key = "";

    public SElpEnterRoomReq() {
    }

    /**
     * Parameter order follows tag order, so op_type comes fourth and my_team last, unlike the
     * field declarations above.
     */
    public SElpEnterRoomReq(String esport_id, String first_team, String second_team, int op_type, String secret_key, String my_team) {
        this.esport_id = esport_id;
        this.first_team = first_team;
        this.second_team = second_team;
        this.op_type = op_type;
        this.secret_key = secret_key;
        this.my_team = my_team;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String esportId = this.esport_id;
        if (esportId != null) {
            jceOutputStream.write(esportId, 0);
        }
        String firstTeam = this.first_team;
        if (firstTeam != null) {
            jceOutputStream.write(firstTeam, 1);
        }
        String secondTeam = this.second_team;
        if (secondTeam != null) {
            jceOutputStream.write(secondTeam, 2);
        }
        jceOutputStream.write(this.op_type, 3);
        String secretKey = this.secret_key;
        if (secretKey != null) {
            jceOutputStream.write(secretKey, 4);
        }
        String myTeam = this.my_team;
        if (myTeam != null) {
            jceOutputStream.write(myTeam, 5);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.esport_id = jceInputStream.readString(0, false);
        this.first_team = jceInputStream.readString(1, false);
        this.second_team = jceInputStream.readString(2, false);
        this.op_type = jceInputStream.read(this.op_type, 3, false);
        this.secret_key = jceInputStream.readString(4, false);
        this.my_team = jceInputStream.readString(5, false);
    }
}
