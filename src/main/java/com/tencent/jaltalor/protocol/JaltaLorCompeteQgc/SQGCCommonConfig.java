/*
 * Encodes eight fields as JCE tags 0 to 7: four strings title, logo, url and brief, an int
 * joinNum, a list of strings recentJoin, a long createTs and an int topicId. writeTo writes them
 * in tag order and drops any null string or list. readFrom reads the same tags back, using a
 * one-element string list as the template for recentJoin.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGCCommonConfig extends JceStruct {
    static ArrayList<String> cache_recentJoin;
    public String brief = "";
    public long createTs = 0;
    public int joinNum = 0;
    public String logo = "";
    public ArrayList<String> recentJoin = null;
    public String title = "";
    public int topicId = 0;
    public String url = "";

    static {
        cache_recentJoin = new ArrayList<>();
        // The empty string only marks the element type for the decoder; it belongs to the class,
        // not to any message.
        cache_recentJoin.add("");
    }

    public SQGCCommonConfig() {
    }

    public SQGCCommonConfig(String title, String logo, String url, String brief, int joinNum, ArrayList<String> recentJoin, long createTs, int topicId) {
        this.title = title;
        this.logo = logo;
        this.url = url;
        this.brief = brief;
        this.joinNum = joinNum;
        this.recentJoin = recentJoin;
        this.createTs = createTs;
        this.topicId = topicId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.title != null) {
            jceOutputStream.write(this.title, 0);
        }
        if (this.logo != null) {
            jceOutputStream.write(this.logo, 1);
        }
        if (this.url != null) {
            jceOutputStream.write(this.url, 2);
        }
        if (this.brief != null) {
            jceOutputStream.write(this.brief, 3);
        }
        jceOutputStream.write(this.joinNum, 4);
        if (this.recentJoin != null) {
            jceOutputStream.write(this.recentJoin, 5);
        }
        // createTs at tag 6 and topicId at tag 7 come after the list; because readFrom reads tag 5
        // as optional, a null recentJoin leaves a gap the reader accepts.
        jceOutputStream.write(this.createTs, 6);
        jceOutputStream.write(this.topicId, 7);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.title = jceInputStream.readString(0, false);
        this.logo = jceInputStream.readString(1, false);
        this.url = jceInputStream.readString(2, false);
        this.brief = jceInputStream.readString(3, false);
        this.joinNum = jceInputStream.read(this.joinNum, 4, false);
        this.recentJoin = (ArrayList) jceInputStream.read(cache_recentJoin, 5, false);
        this.createTs = jceInputStream.read(this.createTs, 6, false);
        this.topicId = jceInputStream.read(this.topicId, 7, false);
    }
}
