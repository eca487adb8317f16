/*
 * Encodes an invite request under JCE tags 0 to 3: an esport id, a list of user id strings, a key
 * string and a team id. Each string and the list are written only when non-null. readFrom decodes
 * the list through a static template list, where a single empty string fixes the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SInviteJoinReq extends JceStruct {
    public String esport_id = "";

    /**
     * Shared by all instances and used only as a type sample on read, so its one element never
     * becomes part of any decoded list.
     */
    static ArrayList<String> cache_uid_list = new ArrayList<>();

    public ArrayList<String> uid_list = null;
    public String secret_key = "";
    public String team_id = "";

    public SInviteJoinReq() {
    }

    public SInviteJoinReq(String esport_id, ArrayList<String> uid_list, String secret_key, String team_id) {
        this.esport_id = esport_id;
        this.uid_list = uid_list;
        this.secret_key = secret_key;
        this.team_id = team_id;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.esport_id) {
            _os.write(this.esport_id, 0);
        }
        if (null != this.uid_list) {
            _os.write(this.uid_list, 1);
        }
        if (null != this.secret_key) {
            _os.write(this.secret_key, 2);
        }
        if (null != this.team_id) {
            _os.write(this.team_id, 3);
        }
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.uid_list =  (ArrayList<String>) _is.read(cache_uid_list, 1, false);
        this.secret_key = _is.readString(2, false);
        this.team_id = _is.readString(3, false);
    }

    static {
        cache_uid_list.add("");

    }
}
