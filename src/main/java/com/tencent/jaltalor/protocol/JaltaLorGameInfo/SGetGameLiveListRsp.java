/*
 * Holds a live-list reply and converts it to and from the JCE tagged format: tag_list at tag 0,
 * data at tag 1 and is_end at tag 2. writeTo and readFrom must use matching tags for each field.
 * readFrom relies on the static cache lists, filled once at class load, to learn the element
 * types.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 游戏-直播列表返回
 * </pre>
 *
 */
public final class SGetGameLiveListRsp extends JceStruct {
    /**
     * One-element template lists that readFrom hands to the stream so it knows which element type
     * to decode into.
     */
    static ArrayList<String> cache_tag_list;
    static ArrayList<SGameLiveItem> cache_data;
    public ArrayList<String> tag_list;
    public ArrayList<SGameLiveItem> data;
    public int is_end;

    public SGetGameLiveListRsp() {
        this.tag_list = null;
        this.data = null;
        this.is_end = 0;
    }

    public SGetGameLiveListRsp(ArrayList<String> tag_list, ArrayList<SGameLiveItem> data, int is_end) {
        this.tag_list = null;
        this.data = null;
        this.is_end = 0;
        this.tag_list = tag_list;
        this.data = data;
        this.is_end = is_end;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped, so a reader finds no tag 0 or 1 for it.
        if (this.tag_list != null) {
            jceOutputStream.write(this.tag_list, 0);
        }
        if (this.data != null) {
            jceOutputStream.write(this.data, 1);
        }
        jceOutputStream.write(this.is_end, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.tag_list = (ArrayList) jceInputStream.read(cache_tag_list, 0, false);
        this.data = (ArrayList) jceInputStream.read(cache_data, 1, false);
        this.is_end = jceInputStream.read(this.is_end, 2, false);
    }

    static {
        cache_tag_list = new ArrayList<>();
        cache_tag_list.add("");
        cache_data = new ArrayList<>();
        cache_data.add(new SGameLiveItem());
    }
}
