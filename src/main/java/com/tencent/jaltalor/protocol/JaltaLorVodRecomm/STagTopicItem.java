/*
 * Groups a recommendation tag with a list of video detail records and three numbers, and encodes
 * them as JCE tags 0–4. It is the element type of topic_list in the channel response, and its
 * tag_info reuses the tag struct used for channels. writeTo skips a null tag or list but always
 * emits the three numbers, and readFrom uses static samples to build the nested struct and the
 * list elements.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

public final class STagTopicItem extends JceStruct {
    /**
     * Type samples for readFrom: a default tag struct, and a video list that the static block
     * fills with one element.
     */
    static SRecommTagItem cache_tag_info = new SRecommTagItem();
    static ArrayList<SVodDetailItem> cache_video_list;
    static int cache_recomm_source = 0;
    public SRecommTagItem tag_info = null;
    public ArrayList<SVodDetailItem> video_list = null;
    public int recomm_source = 0;
    /**
     * algo_id is the only long field here, written and read as a long under tag 3.
     */
    public long algo_id = 0;
    public int strategy_id = 0;

    public STagTopicItem() {
    }

    public STagTopicItem(SRecommTagItem tag_info, ArrayList<SVodDetailItem> video_list, int recomm_source, long algo_id, int strategy_id) {
        this.tag_info = tag_info;
        this.video_list = video_list;
        this.recomm_source = recomm_source;
        this.algo_id = algo_id;
        this.strategy_id = strategy_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.tag_info != null) {
            jceoutputstream.write((JceStruct) this.tag_info, 0);
        }
        if (this.video_list != null) {
            jceoutputstream.write(this.video_list, 1);
        }
        // recomm_source, algo_id and strategy_id are primitives, so tags 2–4 are written every
        // time.
        jceoutputstream.write(this.recomm_source, 2);
        jceoutputstream.write(this.algo_id, 3);
        jceoutputstream.write(this.strategy_id, 4);
    }

    static {
        // The one default element is the sample that readFrom passes when it decodes the video
        // list at tag 1.
        ArrayList<SVodDetailItem> arrayList = new ArrayList<>();
        cache_video_list = arrayList;
        arrayList.add(new SVodDetailItem());
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        // The nested struct and the list are optional reads, and each result is cast to the type
        // of the sample given.
        this.tag_info = (SRecommTagItem) jceinputstream.read((JceStruct) cache_tag_info, 0, false);
        this.video_list = (ArrayList) jceinputstream.read((Object) cache_video_list, 1, false);
        this.recomm_source = jceinputstream.read(this.recomm_source, 2, false);
        this.algo_id = jceinputstream.read(this.algo_id, 3, false);
        this.strategy_id = jceinputstream.read(this.strategy_id, 4, false);
    }
}
