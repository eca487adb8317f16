/*
 * Request naming a team by id and carrying a list of notify ids under tags 0 and 1, serialized
 * with JCE.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SDelTeamLeaderNotifyReq extends JceStruct {

    public String str_team_id = "";

    public ArrayList<Long> vec_notify_id = null;

    public SDelTeamLeaderNotifyReq() {
    }

    public SDelTeamLeaderNotifyReq(String str_team_id, ArrayList<Long> vec_notify_id) {
        this.str_team_id = str_team_id;
        this.vec_notify_id = vec_notify_id;
    }

    public void writeTo(JceOutputStream jos) {
        if (null != this.str_team_id) {
            jos.write(this.str_team_id, 0);
        }
        // A null list writes nothing for tag 1, which is not the same as writing an empty list.
        if (null != this.vec_notify_id) {
            jos.write(this.vec_notify_id, 1);
        }
    }

    /**
     * Shared sample list holding one zero Long, so the stream reader has an element from which to
     * infer the type when decoding tag 1.
     */
    static ArrayList<Long> cache_vec_notify_id = new ArrayList<Long>();

    static {
        Long notifyId = (long) 0;
        cache_vec_notify_id.add(notifyId);
    }

    public void readFrom(JceInputStream jis) {
        this.str_team_id = jis.readString(0, false);
        this.vec_notify_id = (ArrayList<Long>) jis.read(cache_vec_notify_id, 1, false);
    }
}
