/*
 * Describes a temporary cover: a URL, a start and an end value for when it applies, and an app id,
 * encoded as JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STmpCoverInfo extends JceStruct {


    public String tmp_cover_url = "";


    public long tmp_cover_url_start_tm = 0L;


    public long tmp_cover_url_end_tm = 0L;


    /**
     * Defaults to the literal total_appid rather than an empty string. An instance built with the
     * no-argument constructor writes that value under tag 3.
     */
    public String tmp_appid = "total_appid";


    public STmpCoverInfo() {

    }


    public STmpCoverInfo(String tmp_cover_url, long tmp_cover_url_start_tm, long tmp_cover_url_end_tm, String tmp_appid) {

        this.tmp_cover_url = tmp_cover_url;

        this.tmp_cover_url_start_tm = tmp_cover_url_start_tm;

        this.tmp_cover_url_end_tm = tmp_cover_url_end_tm;

        this.tmp_appid = tmp_appid;

    }


    public void writeTo(JceOutputStream _os) {

        if (null != tmp_cover_url) {

            _os.write(tmp_cover_url, 0);

        }

        _os.write(tmp_cover_url_start_tm, 1);

        _os.write(tmp_cover_url_end_tm, 2);

        if (null != tmp_appid) {

            _os.write(tmp_appid, 3);

        }

    }


    /**
     * Reads tags in the order writeTo writes them. Numeric fields keep their current value when a
     * tag is missing.
     */
    public void readFrom(JceInputStream _is) {

        this.tmp_cover_url = _is.readString(0, false);

        this.tmp_cover_url_start_tm = _is.read(tmp_cover_url_start_tm, 1, false);

        this.tmp_cover_url_end_tm = _is.read(tmp_cover_url_end_tm, 2, false);

        this.tmp_appid = _is.readString(3, false);

    }


}
