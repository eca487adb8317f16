/*
 * Response struct for a rank list: a privilege value, a refresh interval, a list of
 * SFansGuardianRankItem and two counts, at tags 0 to 4. Every integer is always written, while the
 * list is written only when non-null. readFrom reads the same tags and decodes the list through
 * the static cache_rank_info template, seeded with one empty item in the static block.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SFansGuardianOnlineRankRsp extends JceStruct
{
    public int has_privilege = 0;
    /**
     * Defaults to 10 rather than 0, and readFrom passes the current value as the default, so a
     * fresh instance decoding a response without tag 1 keeps 10.
     */
    public int refresh_interval = 10;

    static ArrayList<SFansGuardianRankItem> cache_rank_info = new ArrayList();

    public ArrayList<SFansGuardianRankItem> rank_info = null;
    public int total_online = 0;
    public int total = 0;

    public SFansGuardianOnlineRankRsp() {
    }

    public SFansGuardianOnlineRankRsp(int has_privilege, int refresh_interval, ArrayList<SFansGuardianRankItem> rank_info, int total_online, int total)
    {
        this.has_privilege = has_privilege;
        this.refresh_interval = refresh_interval;
        this.rank_info = rank_info;
        this.total_online = total_online;
        this.total = total;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.has_privilege, 0);
        _os.write(this.refresh_interval, 1);
        if (null != this.rank_info) {
            _os.write(this.rank_info, 2);
        }
        _os.write(this.total_online, 3);
        _os.write(this.total, 4);
    }

    public void readFrom(JceInputStream _is) {
        this.has_privilege = _is.read(this.has_privilege, 0, false);
        this.refresh_interval = _is.read(this.refresh_interval, 1, false);
        this.rank_info = ((ArrayList)_is.read(cache_rank_info, 2, false));
        this.total_online = _is.read(this.total_online, 3, false);
        this.total = _is.read(this.total, 4, false);
    }

    public String toString() {
        return "{h=" + this.has_privilege + ", ri=" + this.refresh_interval + ", to=" + this.total_online + ", t=" + this.total + "}";
    }

    static {
        SFansGuardianRankItem item = new SFansGuardianRankItem();
        cache_rank_info.add(item);
    }
}
