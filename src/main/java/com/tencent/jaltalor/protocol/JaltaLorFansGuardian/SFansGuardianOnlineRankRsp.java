/*
 * Carries an online rank reply. Five int fields sit at JCE tags 0 to 4, followed by a medal, the
 * user's own rank item and a list of rank items at tags 5 to 7. writeTo always writes tags 0 to 4
 * and skips any of the three object fields that is null. readFrom reads the same tags in the same
 * order and uses static samples to decode tags 5 to 7.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedal;

import java.util.ArrayList;

public final class SFansGuardianOnlineRankRsp extends JceStruct {
    public int has_privilege = 0;

    public int out_of_rank = 0;

    public int is_open = 0;

    public int user_rank = 0;

    /**
     * This defaults to 5 rather than 0. A message without tag 4, decoded into a fresh object,
     * therefore leaves refresh_interval at 5.
     */
    public int refresh_interval = 5;

    public SFansGuardianMedal medalinfo = null;

    public SFansGuardianRankItem user_rank_info = null;

    public ArrayList<SFansGuardianRankItem> rank_info = null;

    public SFansGuardianOnlineRankRsp() {

    }

    public SFansGuardianOnlineRankRsp(int has_privilege, int out_of_rank, int is_open, int user_rank, int refresh_interval, SFansGuardianMedal medalinfo, SFansGuardianRankItem user_rank_info, ArrayList<SFansGuardianRankItem> rank_info) {
        this.has_privilege = has_privilege;
        this.out_of_rank = out_of_rank;
        this.is_open = is_open;
        this.user_rank = user_rank;
        this.refresh_interval = refresh_interval;
        this.medalinfo = medalinfo;
        this.user_rank_info = user_rank_info;
        this.rank_info = rank_info;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.has_privilege, 0);

        _os.write(this.out_of_rank, 1);

        _os.write(this.is_open, 2);

        _os.write(this.user_rank, 3);

        _os.write(this.refresh_interval, 4);

        // The three object fields come last, and each one is optional. For example, a reply with
        // only rank_info set writes tags 0 to 4 and then tag 7.
        if (null != this.medalinfo) {
            _os.write(this.medalinfo, 5);
        }

        if (null != this.user_rank_info) {
            _os.write(this.user_rank_info, 6);
        }

        if (null != this.rank_info) {
            _os.write(this.rank_info, 7);
        }

    }

    static int cache_is_open;

    static SFansGuardianMedal cache_medalinfo;

    static SFansGuardianRankItem cache_user_rank_info;

    static ArrayList<SFansGuardianRankItem> cache_rank_info;

    static {
        // These samples are built once per class load and shared by every decode. The list holds
        // one default SFansGuardianRankItem so that the elements of tag 7 decode as that type.
        cache_medalinfo = new SFansGuardianMedal();
        cache_user_rank_info = new SFansGuardianRankItem();
        cache_rank_info = new ArrayList();
        ((ArrayList) cache_rank_info).add(new SFansGuardianRankItem());
    }

    public void readFrom(JceInputStream _is) {
        this.has_privilege = _is.read(this.has_privilege, 0, false);

        this.out_of_rank = _is.read(this.out_of_rank, 1, false);

        this.is_open = _is.read(this.is_open, 2, false);

        this.user_rank = _is.read(this.user_rank, 3, false);

        this.refresh_interval = _is.read(this.refresh_interval, 4, false);

        // Each object read passes its sample as the type template and casts the returned value to
        // the field's type.
        this.medalinfo = (SFansGuardianMedal) _is.read(cache_medalinfo, 5, false);

        this.user_rank_info = (SFansGuardianRankItem) _is.read(cache_user_rank_info, 6, false);

        this.rank_info = (ArrayList) _is.read(cache_rank_info, 7, false);
    }
}
