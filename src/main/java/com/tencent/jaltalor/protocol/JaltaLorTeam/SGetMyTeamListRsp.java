/*
 * Reply with a list of STeamListIteam entries, a server timestamp and a user id under tags 0 to 2,
 * serialized through JCE.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMyTeamListRsp extends JceStruct {

    public ArrayList<STeamListIteam> vec_team_list = null;

    public long u_svr_ts = 0;

    public long l_user_uid = 0;

    public SGetMyTeamListRsp() {
    }

    public SGetMyTeamListRsp(ArrayList<STeamListIteam> vec_team_list, long u_svr_ts, long l_user_uid) {
        this.vec_team_list = vec_team_list;
        this.u_svr_ts = u_svr_ts;
        this.l_user_uid = l_user_uid;
    }

    public void writeTo(JceOutputStream jos) {
        // A null list omits tag 0, while both longs are still written.
        if (null != this.vec_team_list) {
            jos.write(this.vec_team_list, 0);
        }
        jos.write(this.u_svr_ts, 1);
        jos.write(this.l_user_uid, 2);
    }

    /**
     * Holds one default STeamListIteam so the stream reader in readFrom has a sample of the
     * element type.
     */
    static ArrayList<STeamListIteam> cache_vec_team_list = new ArrayList<STeamListIteam>();

    static {
        STeamListIteam item = new STeamListIteam();
        cache_vec_team_list.add(item);
    }

    public void readFrom(JceInputStream jis) {
        // Tags are read in the order writeTo writes them: the list first, then the two longs.
        this.vec_team_list = (ArrayList<STeamListIteam>) jis.read(cache_vec_team_list, 0, false);
        this.u_svr_ts = jis.read(this.u_svr_ts, 1, false);
        this.l_user_uid = jis.read(this.l_user_uid, 2, false);
    }
}
