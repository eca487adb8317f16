/*
 * Holds one response message of fifteen tagged fields (strings, counters, nested structs and
 * lists) and encodes or decodes it with the JCE stream library. writeTo emits the fields under
 * fixed tags 0 to 14, and readFrom reads the same tags back, so the tag numbers in the two methods
 * must stay paired whenever a field is added or moved. The static cache_ fields are built once
 * when the class loads and are never sent. readFrom hands each one to the stream as a pattern for
 * the type of a nested struct or list element. Nested types such as SLevelDetailInfo and
 * SHeroAnchorInfo encode themselves the same way when the stream reaches them.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;

import java.util.ArrayList;

public final class SGetHeroLiveListRsp extends JceStruct
{
    public String name = "";
    public String banner_url = "";
    public long total = 0;
    /**
     * Shared by all instances and only used as a decoding pattern for tag 3; it gets its single
     * element in the static block.
     */
    static ArrayList<STagLiveInfo> cache_tag_info;
    public ArrayList<STagLiveInfo> tag_info = null;
    static SGameLiveData cache_live_data;
    public SGameLiveData live_data = null;
    public int is_get_over = 0;
    static ArrayList<SHeroAnchorInfo> cache_anchor_list;
    public ArrayList<SHeroAnchorInfo> anchor_list = null;
    static SHeroLiveShareInfo cache_share_info;
    public SHeroLiveShareInfo share_info = null;
    public String head_url = "";
    public String course_url = "";
    /**
     * The current and target levels share a type but get separate pattern objects, one per tag.
     */
    static SLevelDetailInfo cache_current_level;
    public SLevelDetailInfo current_level = null;
    static SLevelDetailInfo cache_target_level;
    public SLevelDetailInfo target_level = null;
    static SRadarDetailInfo cache_radar_info;
    public SRadarDetailInfo radar_info = null;
    static SCrackBannerDetailInfo cache_crack_banner;
    public SCrackBannerDetailInfo crack_banner = null;
    public int tag_id = 0;

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null reference is skipped rather than written, so a null name leaves tag 0 absent from
        // the output; the empty-string defaults keep it present unless a caller stores null.
        if (this.name != null) {
            outputStream.write(this.name, 0);
        }
        if (this.banner_url != null) {
            outputStream.write(this.banner_url, 1);
        }
        // Primitive fields have no null state, so total is always written, even when it is 0.
        outputStream.write(this.total, 2);
        if (this.tag_info != null) {
            outputStream.write(this.tag_info, 3);
        }
        if (this.live_data != null) {
            outputStream.write(this.live_data, 4);
        }
        outputStream.write(this.is_get_over, 5);
        if (this.anchor_list != null) {
            outputStream.write(this.anchor_list, 6);
        }
        if (this.share_info != null) {
            outputStream.write(this.share_info, 7);
        }
        if (this.head_url != null) {
            outputStream.write(this.head_url, 8);
        }
        if (this.course_url != null) {
            outputStream.write(this.course_url, 9);
        }
        if (this.current_level != null) {
            outputStream.write(this.current_level, 10);
        }
        if (this.target_level != null) {
            outputStream.write(this.target_level, 11);
        }
        if (this.radar_info != null) {
            outputStream.write(this.radar_info, 12);
        }
        if (this.crack_banner != null) {
            outputStream.write(this.crack_banner, 13);
        }
        outputStream.write(this.tag_id, 14);
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Every read passes false, marking the tag optional, so a message that lacks a tag does
        // not fail at this call.
        this.name = inputStream.readString(0, false);
        this.banner_url = inputStream.readString(1, false);
        // The current field value is passed as the fallback the stream returns when tag 2 is
        // absent; on a freshly built object that is 0.
        this.total = inputStream.read(this.total, 2, false);
        // The cast is unchecked, so the element type of tag_info rests on the pattern list holding
        // an STagLiveInfo.
        this.tag_info = ((ArrayList)inputStream.read(cache_tag_info, 3, false));
        this.live_data = ((SGameLiveData)inputStream.read(cache_live_data, 4, false));
        this.is_get_over = inputStream.read(this.is_get_over, 5, false);
        this.anchor_list = ((ArrayList)inputStream.read(cache_anchor_list, 6, false));
        this.share_info = ((SHeroLiveShareInfo)inputStream.read(cache_share_info, 7, false));
        this.head_url = inputStream.readString(8, false);
        this.course_url = inputStream.readString(9, false);
        this.current_level = ((SLevelDetailInfo)inputStream.read(cache_current_level, 10, false));
        this.target_level = ((SLevelDetailInfo)inputStream.read(cache_target_level, 11, false));
        this.radar_info = ((SRadarDetailInfo)inputStream.read(cache_radar_info, 12, false));
        this.crack_banner = ((SCrackBannerDetailInfo)inputStream.read(cache_crack_banner, 13, false));
        this.tag_id = inputStream.read(this.tag_id, 14, false);
    }

    /**
     * Each list pattern gets one element so the decoder has an instance of the element type to go
     * by; the struct patterns are plain default instances.
     */
    static
    {
        cache_tag_info = new ArrayList();
        STagLiveInfo tagLiveInfo = new STagLiveInfo();
        cache_tag_info.add(tagLiveInfo);

        cache_live_data = new SGameLiveData();

        cache_anchor_list = new ArrayList();
        SHeroAnchorInfo anchorInfo = new SHeroAnchorInfo();
        cache_anchor_list.add(anchorInfo);

        cache_share_info = new SHeroLiveShareInfo();

        cache_current_level = new SLevelDetailInfo();

        cache_target_level = new SLevelDetailInfo();

        cache_radar_info = new SRadarDetailInfo();

        cache_crack_banner = new SCrackBannerDetailInfo();
    }

    public SGetHeroLiveListRsp() {}

    /**
     * Stores each argument as given, keeping lists and structs by reference; any null argument
     * makes writeTo leave that tag out.
     */
    public SGetHeroLiveListRsp(String name, String banner_url, long total, ArrayList<STagLiveInfo> tag_info, SGameLiveData live_data, int is_get_over, ArrayList<SHeroAnchorInfo> anchor_list, SHeroLiveShareInfo share_info, String head_url, String course_url, SLevelDetailInfo current_level, SLevelDetailInfo target_level, SRadarDetailInfo radar_info, SCrackBannerDetailInfo crack_banner, int tag_id)
    {
        this.name = name;
        this.banner_url = banner_url;
        this.total = total;
        this.tag_info = tag_info;
        this.live_data = live_data;
        this.is_get_over = is_get_over;
        this.anchor_list = anchor_list;
        this.share_info = share_info;
        this.head_url = head_url;
        this.course_url = course_url;
        this.current_level = current_level;
        this.target_level = target_level;
        this.radar_info = radar_info;
        this.crack_banner = crack_banner;
        this.tag_id = tag_id;
    }
}
