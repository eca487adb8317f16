/*
 * Carries one page of a total ranking: a list of ranked users, an end flag and the caller's own
 * entry, encoded at JCE tags 0, 1 and 2 in the same order by writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

//总排名
public final class SLqzTotalRankRsp extends JceStruct {
    /**
     * These are shared decode prototypes: the one sample element tells readFrom what kind of entry
     * to build for tag 0, and the sample own-info object does the same for tag 2.
     */
    static ArrayList<SLqzRankUserData> cache_user_list = new ArrayList();
    static SLqzRankUserForOwnData cache_user_own_info;
    public int is_end;
    public SLqzRankUserForOwnData user_own_info;
    public ArrayList<SLqzRankUserData> user_list = null;
    public SLqzTotalRankRsp() {
        this.is_end = 0;
        this.user_own_info = null;
    }

    public SLqzTotalRankRsp(ArrayList<SLqzRankUserData> user_list, int is_end, SLqzRankUserForOwnData user_own_info) {
        this.is_end = 0;
        this.user_own_info = null;
        this.user_list = user_list;
        this.is_end = is_end;
        this.user_own_info = user_own_info;
    }

    static {
        cache_user_list.add(new SLqzRankUserData());
        cache_user_own_info = new SLqzRankUserForOwnData();
    }

    public void writeTo(JceOutputStream _os) {
        // Null fields are skipped, so the reader finds those tags absent.
        if (this.user_list != null) {
            _os.write(this.user_list, 0);
        }
        _os.write(this.is_end, 1);
        if (this.user_own_info != null) {
            _os.write(this.user_own_info, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.user_list = (ArrayList) _is.read(cache_user_list, 0, false);
        this.is_end = _is.read(this.is_end, 1, false);
        this.user_own_info = (SLqzRankUserForOwnData) _is.read(cache_user_own_info, 2, false);
    }
}
