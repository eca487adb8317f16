/*
 * Holds a homepage recommendation reply (a tag list, a video list and a jump-link string) and
 * converts it to and from the JCE tagged binary form. writeTo emits tags 0, 1 and 2 in order and
 * skips any field that is null. readFrom reads the same tags back as optional, so the tag numbers
 * in the two methods must stay in step. The static one-element lists serve readFrom as
 * element-type samples.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

public final class SGetHomepageRecommV2Rsp extends JceStruct {

    /**
     * One-element sample list that readFrom passes for tag 0 so the stream knows to build
     * SRecommTagItem entries; being static, it is shared by all instances.
     */
    static ArrayList<SRecommTagItem> cache_tag_list;

    static ArrayList<SVodDetailItem> cache_vod_list;

    public ArrayList<SRecommTagItem> tag_list = null;

    public ArrayList<SVodDetailItem> vod_list = null;

    public String series_jump_url = "";

    public SGetHomepageRecommV2Rsp() {
    }

    public SGetHomepageRecommV2Rsp(ArrayList<SRecommTagItem> tag_list, ArrayList<SVodDetailItem> vod_list, String series_jump_url) {
        this.tag_list = tag_list;
        this.vod_list = vod_list;
        this.series_jump_url = series_jump_url;
    }

    /**
     * A null list or string is left out of the output, so a reader sees that tag as absent rather
     * than empty.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.tag_list != null) {
            jceoutputstream.write(this.tag_list, 0);
        }
        if (this.vod_list != null) {
            jceoutputstream.write(this.vod_list, 1);
        }
        if (this.series_jump_url != null) {
            jceoutputstream.write(this.series_jump_url, 2);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        // Each tag is read with the required flag false, so a missing tag does not raise an error.
        this.tag_list = (ArrayList<SRecommTagItem>) jceinputstream.read(cache_tag_list, 0, false);
        this.vod_list = (ArrayList<SVodDetailItem>) jceinputstream.read(cache_vod_list, 1, false);
        this.series_jump_url = jceinputstream.readString(2, false);
    }

    static {
        cache_tag_list = new ArrayList<>();
        SRecommTagItem item = new SRecommTagItem();
        cache_tag_list.add(item);

        cache_vod_list = new ArrayList<>();
        SVodDetailItem item1 = new SVodDetailItem();
        cache_vod_list.add(item1);

    }
}
