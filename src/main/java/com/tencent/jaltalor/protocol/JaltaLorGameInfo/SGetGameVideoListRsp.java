/*
 * Holds a video-list reply and converts it to and from the JCE tagged format: tag_list at tag 0, a
 * list of SGameVideoMomentItem at tag 1 and is_end at tag 2. The layout mirrors the live-list
 * reply, and readFrom depends on the static cache lists for the element types.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 游戏-视频之视频列表接口返回
 * </pre>
 *
 */
public final class SGetGameVideoListRsp extends JceStruct {
    /**
     * One-element templates, filled in the static block, that tell the stream which element type
     * to decode each list into.
     */
    static ArrayList<String> cache_tag_list;
    static ArrayList<SGameVideoMomentItem> cache_data;
    public ArrayList<String> tag_list = null;
    public ArrayList<SGameVideoMomentItem> data = null;
    public int is_end = 0;

    public SGetGameVideoListRsp() {
    }

    public SGetGameVideoListRsp(ArrayList<String> tag_list, ArrayList<SGameVideoMomentItem> data, int is_end) {
        this.tag_list = tag_list;
        this.data = data;
        this.is_end = is_end;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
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
        // An absent tag 2 leaves is_end at its current value.
        this.is_end = jceInputStream.read(this.is_end, 2, false);
    }

    static {
        cache_tag_list = new ArrayList<>();
        cache_tag_list.add("");
        cache_data = new ArrayList<>();
        cache_data.add(new SGameVideoMomentItem());
    }
}
