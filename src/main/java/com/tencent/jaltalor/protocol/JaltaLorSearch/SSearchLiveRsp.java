/*
 * Holds one page of live-stream search results and converts it to and from the JCE tagged binary
 * format. writeTo emits each field under a fixed numeric tag from 0 to 7. readFrom looks up the
 * same tags to fill the same fields, so both methods must change together. The static cache
 * objects are only type templates handed to the reader. Reference fields that are null are left
 * out when writing, and a reader then sees them as absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;

import java.util.ArrayList;

public final class SSearchLiveRsp
        extends JceStruct {
    static SGameLiveData cache_live_list;
    /**
     * Holds one empty string so the reader can take the element type for tag 3 from the list's
     * first entry.
     */
    static ArrayList<String> cache_segstr_list;
    static SGameLiveData cache_recomm_list;
    static int cache_result_type;
    /**
     * Starts as true, and readFrom keeps it when tag 2 is missing, because the boolean read
     * returns the value passed in.
     */
    public boolean b_end = true;
    public SGameLiveData live_list = null;
    public String modle_title = "";
    public String more_jump_url = "";
    public SGameLiveData recomm_list = null;
    public int result_type = 1;
    public ArrayList<String> segstr_list = null;
    public int total_num = 0;

    static {
        cache_live_list = new SGameLiveData();
        cache_segstr_list = new ArrayList();
        cache_segstr_list.add("");
        cache_recomm_list = new SGameLiveData();
        cache_result_type = 0;
    }

    public SSearchLiveRsp() {
    }

    public SSearchLiveRsp(SGameLiveData live_list, int total_num, boolean b_end, ArrayList<String> segstr_list, SGameLiveData recomm_list, int result_type, String modle_title, String more_jump_url) {
        this.live_list = live_list;
        this.total_num = total_num;
        this.b_end = b_end;
        this.segstr_list = segstr_list;
        this.recomm_list = recomm_list;
        this.result_type = result_type;
        this.modle_title = modle_title;
        this.more_jump_url = more_jump_url;
    }

    public void readFrom(JceInputStream inputStream) {
        // With the non-required flag, an absent tag 0 gives null rather than an error, so
        // live_list may be null after decoding.
        this.live_list = ((SGameLiveData) inputStream.read(cache_live_list, 0, false));
        this.total_num = inputStream.read(this.total_num, 1, false);
        this.b_end = inputStream.read(this.b_end, 2, false);
        this.segstr_list = ((ArrayList) inputStream.read(cache_segstr_list, 3, false));
        this.recomm_list = ((SGameLiveData) inputStream.read(cache_recomm_list, 4, false));
        this.result_type = inputStream.read(this.result_type, 5, false);
        // readString returns null when tag 6 is absent, replacing the empty-string default;
        // writeTo then skips it.
        this.modle_title = inputStream.readString(6, false);
        this.more_jump_url = inputStream.readString(7, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        if (this.live_list != null) {
            outputStream.write(this.live_list, 0);
        }
        outputStream.write(this.total_num, 1);
        outputStream.write(this.b_end, 2);
        if (this.segstr_list != null) {
            outputStream.write(this.segstr_list, 3);
        }
        if (this.recomm_list != null) {
            outputStream.write(this.recomm_list, 4);
        }
        outputStream.write(this.result_type, 5);
        if (this.modle_title != null) {
            outputStream.write(this.modle_title, 6);
        }
        if (this.more_jump_url != null) {
            outputStream.write(this.more_jump_url, 7);
        }
    }
}
