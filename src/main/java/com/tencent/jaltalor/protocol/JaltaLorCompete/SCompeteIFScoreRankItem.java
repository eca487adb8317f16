/*
 * One ranking entry at Jce tags 0 to 5: uid, score and rank as longs, face and nick strings, and
 * an info map from string to string. It serves as the element type of the rank list response, so
 * its tags are decoded inside that outer list.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SCompeteIFScoreRankItem extends JceStruct {

    static Map<String, String> cache_info = new HashMap<>();

    static {
        // The single pair only marks the key and value types, so the reader decodes tag 5 as a map
        // of strings to strings.
        cache_info.put("", "");
    }

    public long uid = 0L;
    public String face = "";
    public long score = 0L;
    public long rank = 0L;
    public String nick = "";
    public Map<String, String> info = null;

    public SCompeteIFScoreRankItem() {
    }

    public SCompeteIFScoreRankItem(long uid, String face, long score,
                                  long rank, String nick, Map<String, String> info) {
        this.uid = uid;
        this.face = face;
        this.score = score;
        this.rank = rank;
        this.nick = nick;
        this.info = info;
    }

    public void writeTo(JceOutputStream out){
        out.write(this.uid, 0);
        if (this.face != null)
            out.write(this.face, 1);
        out.write(this.score, 2);
        out.write(this.rank, 3);
        if (this.nick != null)
            out.write(this.nick, 4);
        if (this.info != null)
            out.write(this.info, 5);
    }

    public void readFrom(JceInputStream in){
        this.uid = in.read(this.uid, 0, false);
        this.face = in.readString(1, false);
        this.score = in.read(this.score, 2, false);
        this.rank = in.read(this.rank, 3, false);
        this.nick = in.readString(4, false);
        // info is read against the template map and cast to Map; when info was null on the writing
        // side, tag 5 is absent from the message.
        this.info = ((Map) in.read(cache_info, 5, false));
    }
}
