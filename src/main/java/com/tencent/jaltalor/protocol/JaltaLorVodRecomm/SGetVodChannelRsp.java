/*
 * Holds the reply to a channel-listing request: three lists and one follow-up link. It converts
 * them to and from the JCE tagged binary format. writeTo emits tags 0–3 in order and skips any
 * field that is null, and readFrom reads the same tags back, so both methods must keep the same
 * tag number for each field. The static cache lists are filled once in the static block and give
 * readFrom a sample element, so the decoder knows which type to build for each list.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetVodChannelRsp extends JceStruct {
    /**
     * These lists are type samples for readFrom only. Each holds one default element, added in the
     * static block below.
     */
    static ArrayList<SRecommTagItem> cache_channel_list;
    static ArrayList<STagTopicItem> cache_topic_list;
    static ArrayList<SProgramSeriesItem> cache_series_list;
    public ArrayList<SRecommTagItem> channel_list = null;
    public ArrayList<STagTopicItem> topic_list = null;
    public ArrayList<SProgramSeriesItem> series_list = null;
    public String more_series_jump_url = "";

    public SGetVodChannelRsp() {
    }

    public SGetVodChannelRsp(ArrayList<SRecommTagItem> channel_list, ArrayList<STagTopicItem> topic_list, ArrayList<SProgramSeriesItem> series_list, String more_series_jump_url) {
        this.channel_list = channel_list;
        this.topic_list = topic_list;
        this.series_list = series_list;
        this.more_series_jump_url = more_series_jump_url;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        // A null list is left out of the stream rather than written as empty, so a reader sees
        // that tag as absent.
        if (this.channel_list != null) {
            jceoutputstream.write(this.channel_list, 0);
        }
        if (this.topic_list != null) {
            jceoutputstream.write(this.topic_list, 1);
        }
        if (this.series_list != null) {
            jceoutputstream.write(this.series_list, 2);
        }
        if (this.more_series_jump_url != null) {
            jceoutputstream.write(this.more_series_jump_url, 3);
        }
    }

    static {
        ArrayList<SRecommTagItem> arrayList = new ArrayList<>();
        cache_channel_list = arrayList;
        arrayList.add(new SRecommTagItem());
        ArrayList<STagTopicItem> arrayList2 = new ArrayList<>();
        cache_topic_list = arrayList2;
        arrayList2.add(new STagTopicItem());
        ArrayList<SProgramSeriesItem> arrayList3 = new ArrayList<>();
        cache_series_list = arrayList3;
        arrayList3.add(new SProgramSeriesItem());
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        // Every read passes false for the required flag, so a missing tag does not raise an error.
        // The static list is passed as a type sample for the elements, paired with the same tag
        // number that writeTo used.
        this.channel_list = (ArrayList) jceinputstream.read((Object) cache_channel_list, 0, false);
        this.topic_list = (ArrayList) jceinputstream.read((Object) cache_topic_list, 1, false);
        this.series_list = (ArrayList) jceinputstream.read((Object) cache_series_list, 2, false);
        this.more_series_jump_url = jceinputstream.readString(3, false);
    }
}
