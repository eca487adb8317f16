/*
 * Holds the catalogue entry for one game, such as its names, images, category, video and tags, as
 * a JCE struct. writeTo and readFrom walk the fields in the same tag order, starting with status
 * at tag 0 and ending with is_recommend at tag 21; neither side uses tags 9 or 16. Null strings
 * and a null tag_list are left out when writing, while every numeric and boolean field is always
 * written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameCommunityGameDetail extends JceStruct {
    /**
     * This shared prototype list holds one default STagItem. It is passed to the list read at tag
     * 14 so the stream knows which element type to build.
     */
    static ArrayList<STagItem> cache_tag_list = new ArrayList<>();
    public String appicon = "";
    public String appid = "";
    public String appname = "";
    public String banner = "";
    public String brief = "";
    public int base_install_num = 0;
    public String category = "";
    public long category_id = 0;
    public String cover = "";
    public String name_first_letter = "";
    public String slogan = "";
    public int status = 0;
    /**
     * Unlike the other flags, this defaults to true, so a freshly built instance written without
     * changes reports subscribe support.
     */
    public boolean support_subscribe = true;
    public String tags = "";
    public ArrayList<STagItem> tag_list = null;
    public String vid = "";
    public String video_cover = "";
    public int game_type = 0;
    public int is_earn = 0;
    public int is_recommend = 0;

    static {
        STagItem item = new STagItem();
        cache_tag_list.add(item);
    }

    public SGameCommunityGameDetail() {
    }

    /**
     * Parameters follow tag order, not field declaration order, which is why status comes first.
     */
    public SGameCommunityGameDetail(int status2, String appid2, String appname2, String appicon2, String cover2, String banner2, String brief2, long category_id2, String category2, boolean support_subscribe2, String vid2, String video_cover2, String tags2, ArrayList<STagItem> tag_list2, String slogan2, int base_install_num2, String name_first_letter2, int game_type2, int is_earn2, int is_recommend2) {
        this.status = status2;
        this.appid = appid2;
        this.appname = appname2;
        this.appicon = appicon2;
        this.cover = cover2;
        this.banner = banner2;
        this.brief = brief2;
        this.category_id = category_id2;
        this.category = category2;
        this.support_subscribe = support_subscribe2;
        this.vid = vid2;
        this.video_cover = video_cover2;
        this.tags = tags2;
        this.tag_list = tag_list2;
        this.slogan = slogan2;
        this.base_install_num = base_install_num2;
        this.name_first_letter = name_first_letter2;
        this.game_type = game_type2;
        this.is_earn = is_earn2;
        this.is_recommend = is_recommend2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Tag numbers are the wire contract, and each one here must match the tag used in
        // readFrom. Reusing a freed tag for a different field would make older data decode into
        // the wrong field.
        _os.write(this.status, 0);
        if (this.appid != null) {
            _os.write(this.appid, 1);
        }
        if (this.appname != null) {
            _os.write(this.appname, 2);
        }
        if (this.appicon != null) {
            _os.write(this.appicon, 3);
        }
        if (this.cover != null) {
            _os.write(this.cover, 4);
        }
        if (this.banner != null) {
            _os.write(this.banner, 5);
        }
        if (this.brief != null) {
            _os.write(this.brief, 6);
        }
        _os.write(this.category_id, 7);
        if (this.category != null) {
            _os.write(this.category, 8);
        }
        // Tag 9 is skipped between category and support_subscribe. The boolean has no null state,
        // so it is always written.
        _os.write(this.support_subscribe, 10);
        if (this.vid != null) {
            _os.write(this.vid, 11);
        }
        if (this.video_cover != null) {
            _os.write(this.video_cover, 12);
        }
        if (this.tags != null) {
            _os.write(this.tags, 13);
        }
        // A null tag_list is omitted entirely, whereas an empty list is still written as a
        // zero-length list.
        if (this.tag_list != null) {
            _os.write(this.tag_list, 14);
        }
        if (this.slogan != null) {
            _os.write(this.slogan, 15);
        }
        // Tag 16 is skipped between slogan and base_install_num.
        _os.write(this.base_install_num, 17);
        if (this.name_first_letter != null) {
            _os.write(this.name_first_letter, 18);
        }
        _os.write(this.game_type, 19);
        _os.write(this.is_earn, 20);
        _os.write(this.is_recommend, 21);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.status = _is.read(this.status, 0, false);
        this.appid = _is.readString(1, false);
        this.appname = _is.readString(2, false);
        this.appicon = _is.readString(3, false);
        this.cover = _is.readString(4, false);
        this.banner = _is.readString(5, false);
        this.brief = _is.readString(6, false);
        this.category_id = _is.read(this.category_id, 7, false);
        this.category = _is.readString(8, false);
        this.support_subscribe = _is.read(this.support_subscribe, 10, false);
        this.vid = _is.readString(11, false);
        this.video_cover = _is.readString(12, false);
        this.tags = _is.readString(13, false);
        // The cast is unchecked. The element type comes from the one STagItem that the static
        // initializer places in cache_tag_list.
        this.tag_list = (ArrayList) _is.read(cache_tag_list, 14, false);
        this.slogan = _is.readString(15, false);
        this.base_install_num = _is.read(this.base_install_num, 17, false);
        this.name_first_letter = _is.readString(18, false);
        this.game_type = _is.read(this.game_type, 19, false);
        this.is_earn = _is.read(this.is_earn, 20, false);
        this.is_recommend = _is.read(this.is_recommend, 21, false);
    }
}
