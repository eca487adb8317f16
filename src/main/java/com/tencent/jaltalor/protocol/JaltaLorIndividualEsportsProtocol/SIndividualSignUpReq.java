/*
 * Carries six fields: esport_id at tag 0, the long uin at tag 1, then service_area, role_name,
 * role_id and server_name strings at tags 2 to 5. Only uin is always written; the five strings are
 * skipped when null. readFrom reads all six tags as optional, in ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIndividualSignUpReq extends JceStruct {
    public String esport_id = "";
    /**
     * uin is the only primitive here, so it is the one field always present in the encoded output.
     */
    public long uin = 0L;
    public String service_area = "";
    public String role_name = "";
    public String role_id = "";
    public String server_name = "";

    public SIndividualSignUpReq() {
    }

    public SIndividualSignUpReq(String esport_id, long uin, String service_area, String role_name, String role_id, String server_name) {
        this.esport_id = esport_id;
        this.uin = uin;
        this.service_area = service_area;
        this.role_name = role_name;
        this.role_id = role_id;
        this.server_name = server_name;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.esport_id != null) {
            stream.write(this.esport_id, 0);
        }

        stream.write(this.uin, 1);
        if (this.service_area != null) {
            stream.write(this.service_area, 2);
        }

        if (this.role_name != null) {
            stream.write(this.role_name, 3);
        }

        if (this.role_id != null) {
            stream.write(this.role_id, 4);
        }

        if (this.server_name != null) {
            stream.write(this.server_name, 5);
        }

    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Each string read overwrites its field; a tag missing from the input is not replaced by
        // the constructor or field default.
        this.esport_id = stream.readString(0, false);
        this.uin = stream.read(this.uin, 1, false);
        this.service_area = stream.readString(2, false);
        this.role_name = stream.readString(3, false);
        this.role_id = stream.readString(4, false);
        this.server_name = stream.readString(5, false);
    }
}
