/*
 * Bundles everything stored for one game: timestamps, the catalogue entry, developer info,
 * per-platform release info for Android, iOS and H5, and display flags. It nests other structs
 * from this package, so writeTo serializes each non-null child as a nested JCE struct, and
 * readFrom rebuilds them using the static prototypes as templates. Tags run from 1 to 17 with 0
 * and 5 unused, and both sides use the same numbers.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameCommunityGameDetailData extends JceStruct {
    /**
     * The five static instances serve as shared type templates for the nested reads and are never
     * written. The matching instance fields start as null until they are read or set.
     */
    static SGameAndroidInfo cache_android_info = new SGameAndroidInfo();
    static SGameCommunityGameDeveloperInfo cache_dev_info = new SGameCommunityGameDeveloperInfo();
    static SGameCommunityGameDetail cache_game_detail = new SGameCommunityGameDetail();
    static SGameH5Info cache_h5_info = new SGameH5Info();
    static SGameIOSInfo cache_ios_info = new SGameIOSInfo();
    public SGameAndroidInfo android_info = null;
    public String channel_num = "";
    public long create_ts = 0;
    public SGameCommunityGameDeveloperInfo dev_info = null;
    public String ext = "";
    public SGameH5Info h5_info = null;
    public SGameIOSInfo ios_info = null;
    public SGameCommunityGameDetail game_detail = null;
    /**
     * These two flags default to 1 rather than 0. readFrom keeps that 1 when tag 13 or 14 is
     * absent, because the current value is passed as the fallback.
     */
    public int is_show_community = 1;
    public int is_show_live_helper = 1;
    public int platform = 0;
    public long promotion_uid = 0;
    public int release_status = 0;
    public long subscribe_base_num = 0;
    public int show_in_masklayer = 0;
    public long update_ts = 0;

    public SGameCommunityGameDetailData() {
    }

    /**
     * Arguments are taken in tag order, which differs from the field declaration order.
     */
    public SGameCommunityGameDetailData(long create_ts2, long update_ts2, SGameCommunityGameDetail game_detail2, SGameCommunityGameDeveloperInfo dev_info2, long promotion_uid2, SGameAndroidInfo android_info2, SGameIOSInfo ios_info2, int platform2, String ext2, int release_status2, SGameH5Info h5_info2, int is_show_community2, int is_show_live_helper2, long subscribe_base_num2, String channel_num2, int show_in_masklayer2) {
        this.create_ts = create_ts2;
        this.update_ts = update_ts2;
        this.game_detail = game_detail2;
        this.dev_info = dev_info2;
        this.promotion_uid = promotion_uid2;
        this.android_info = android_info2;
        this.ios_info = ios_info2;
        this.platform = platform2;
        this.ext = ext2;
        this.release_status = release_status2;
        this.h5_info = h5_info2;
        this.is_show_community = is_show_community2;
        this.is_show_live_helper = is_show_live_helper2;
        this.subscribe_base_num = subscribe_base_num2;
        this.channel_num = channel_num2;
        this.show_in_masklayer = show_in_masklayer2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Encoding starts at tag 1, and no field uses tag 0.
        _os.write(this.create_ts, 1);
        _os.write(this.update_ts, 2);
        if (this.game_detail != null) {
            _os.write(this.game_detail, 3);
        }
        if (this.dev_info != null) {
            _os.write(this.dev_info, 4);
        }
        // Tag 5 is unused, so promotion_uid follows dev_info directly at tag 6.
        _os.write(this.promotion_uid, 6);
        if (this.android_info != null) {
            _os.write(this.android_info, 7);
        }
        if (this.ios_info != null) {
            _os.write(this.ios_info, 8);
        }
        _os.write(this.platform, 9);
        if (this.ext != null) {
            _os.write(this.ext, 10);
        }
        _os.write(this.release_status, 11);
        if (this.h5_info != null) {
            _os.write(this.h5_info, 12);
        }
        // Numeric and flag fields are written even when they equal their defaults, so a reader
        // always finds them present.
        _os.write(this.is_show_community, 13);
        _os.write(this.is_show_live_helper, 14);
        _os.write(this.subscribe_base_num, 15);
        if (this.channel_num != null) {
            _os.write(this.channel_num, 16);
        }
        _os.write(this.show_in_masklayer, 17);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.create_ts = _is.read(this.create_ts, 1, false);
        this.update_ts = _is.read(this.update_ts, 2, false);
        // Each nested read hands in its static prototype as the type template, and the cast
        // matches that prototype's class.
        this.game_detail = (SGameCommunityGameDetail) _is.read(cache_game_detail, 3, false);
        this.dev_info = (SGameCommunityGameDeveloperInfo) _is.read(cache_dev_info, 4, false);
        this.promotion_uid = _is.read(this.promotion_uid, 6, false);
        this.android_info = (SGameAndroidInfo) _is.read(cache_android_info, 7, false);
        this.ios_info = (SGameIOSInfo) _is.read(cache_ios_info, 8, false);
        this.platform = _is.read(this.platform, 9, false);
        this.ext = _is.readString(10, false);
        this.release_status = _is.read(this.release_status, 11, false);
        this.h5_info = (SGameH5Info) _is.read(cache_h5_info, 12, false);
        this.is_show_community = _is.read(this.is_show_community, 13, false);
        this.is_show_live_helper = _is.read(this.is_show_live_helper, 14, false);
        this.subscribe_base_num = _is.read(this.subscribe_base_num, 15, false);
        this.channel_num = _is.readString(16, false);
        // show_in_masklayer closes the list at tag 17. A new field needs an unused tag, added to
        // both writeTo and readFrom.
        this.show_in_masklayer = _is.read(this.show_in_masklayer, 17, false);
    }
}
