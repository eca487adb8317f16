/*
 * Serializes a record of game display and launch data through JCE tags 0 to 16: URLs, a package
 * name, colours, names, two tag lists and integer flags. writeTo emits each field under a fixed
 * tag, and readFrom reads the same tags back in the same ascending order. On the wire a field is
 * identified by its tag number, not by its name or declaration position. The two static cache
 * lists are used only as type prototypes when readFrom decodes the list fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SDispenseExt extends JceStruct {
    /**
     * Prototype list handed to the reader for tag 7. Its single empty-string element tells the
     * decoder that the list holds strings.
     */
    static ArrayList<String> cache_tags = new ArrayList<>();
    /**
     * Prototype list for tag 10. The static block gives it a single 0, so the decoder reads that
     * list as integers.
     */
    static ArrayList<Integer> cache_tags_id;
    public String android_package_name = "";
    public String android_scheme_url = "";
    public String appid = "";
    public String background_color = "";
    public String background_url = "";
    public String game_detail = "";
    public String game_name = "";
    public String h5_url = "";
    public int is_h5 = 0;
    public int is_subscribed = 0;
    public int is_tencent_game = 0;
    public String ios_scheme_url = "";
    public String logo = "";
    public int support_subscribe = 0;
    public int tag = 0;
    public ArrayList<String> tags = null;
    public ArrayList<Integer> tags_id = null;

    static {
        // Each prototype list gets one element so the reader has a sample element to model the
        // decoded items on.
        cache_tags.add("");
        cache_tags_id = new ArrayList<>();
        cache_tags_id.add(0);
    }

    public SDispenseExt() {
    }

    /**
     * Parameters follow wire tag order, from background_url at tag 0 to h5_url at tag 16, not the
     * alphabetical field order above. The list arguments are stored by reference.
     */
    public SDispenseExt(String background_url, String ios_scheme_url, String android_scheme_url, String android_package_name, String background_color, String logo, String game_name, ArrayList<String> tags, String appid, int tag, ArrayList<Integer> tags_id, int is_h5, int support_subscribe, int is_subscribed, String game_detail, int is_tencent_game, String h5_url) {
        this.background_url = background_url;
        this.ios_scheme_url = ios_scheme_url;
        this.android_scheme_url = android_scheme_url;
        this.android_package_name = android_package_name;
        this.background_color = background_color;
        this.logo = logo;
        this.game_name = game_name;
        this.tags = tags;
        this.appid = appid;
        this.tag = tag;
        this.tags_id = tags_id;
        this.is_h5 = is_h5;
        this.support_subscribe = support_subscribe;
        this.is_subscribed = is_subscribed;
        this.game_detail = game_detail;
        this.is_tencent_game = is_tencent_game;
        this.h5_url = h5_url;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Reference fields are written only when non-null, so a null field has no tag at all in
        // the output. An empty string is still written, so "" and null encode differently.
        String backgroundUrl = this.background_url;
        if (backgroundUrl != null) {
            jceOutputStream.write(backgroundUrl, 0);
        }
        String iosSchemeUrl = this.ios_scheme_url;
        if (iosSchemeUrl != null) {
            jceOutputStream.write(iosSchemeUrl, 1);
        }
        String androidSchemeUrl = this.android_scheme_url;
        if (androidSchemeUrl != null) {
            jceOutputStream.write(androidSchemeUrl, 2);
        }
        String androidPackageName = this.android_package_name;
        if (androidPackageName != null) {
            jceOutputStream.write(androidPackageName, 3);
        }
        String backgroundColor = this.background_color;
        if (backgroundColor != null) {
            jceOutputStream.write(backgroundColor, 4);
        }
        String logoUrl = this.logo;
        if (logoUrl != null) {
            jceOutputStream.write(logoUrl, 5);
        }
        String gameName = this.game_name;
        if (gameName != null) {
            jceOutputStream.write(gameName, 6);
        }
        ArrayList<String> tagList = this.tags;
        if (tagList != null) {
            jceOutputStream.write(tagList, 7);
        }
        String appId = this.appid;
        if (appId != null) {
            jceOutputStream.write(appId, 8);
        }
        // Integer fields cannot be null and are written every time. Tags 9, 11, 12, 13 and 15
        // therefore appear in every encoding, even when their value is 0.
        jceOutputStream.write(this.tag, 9);
        ArrayList<Integer> tagIds = this.tags_id;
        if (tagIds != null) {
            jceOutputStream.write(tagIds, 10);
        }
        jceOutputStream.write(this.is_h5, 11);
        jceOutputStream.write(this.support_subscribe, 12);
        jceOutputStream.write(this.is_subscribed, 13);
        String gameDetail = this.game_detail;
        if (gameDetail != null) {
            jceOutputStream.write(gameDetail, 14);
        }
        jceOutputStream.write(this.is_tencent_game, 15);
        String h5Url = this.h5_url;
        if (h5Url != null) {
            jceOutputStream.write(h5Url, 16);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes isRequire false, so a missing tag does not fail the decode. Each field
        // is overwritten by the read result, so the initializers above matter only for instances
        // that are never read into.
        this.background_url = jceInputStream.readString(0, false);
        this.ios_scheme_url = jceInputStream.readString(1, false);
        this.android_scheme_url = jceInputStream.readString(2, false);
        this.android_package_name = jceInputStream.readString(3, false);
        this.background_color = jceInputStream.readString(4, false);
        this.logo = jceInputStream.readString(5, false);
        this.game_name = jceInputStream.readString(6, false);
        // The reader returns the prototype's type untyped, so a cast restores the list type.
        // Strings come back here because of cache_tags, and integers come back at tag 10 because
        // of cache_tags_id.
        this.tags = (ArrayList) jceInputStream.read(cache_tags, 7, false);
        this.appid = jceInputStream.readString(8, false);
        // For integer tags the field's current value is the fallback. For example, a stream
        // without tag 9 leaves tag at 0 on a freshly constructed object.
        this.tag = jceInputStream.read(this.tag, 9, false);
        this.tags_id = (ArrayList) jceInputStream.read(cache_tags_id, 10, false);
        this.is_h5 = jceInputStream.read(this.is_h5, 11, false);
        this.support_subscribe = jceInputStream.read(this.support_subscribe, 12, false);
        this.is_subscribed = jceInputStream.read(this.is_subscribed, 13, false);
        this.game_detail = jceInputStream.readString(14, false);
        this.is_tencent_game = jceInputStream.read(this.is_tencent_game, 15, false);
        this.h5_url = jceInputStream.readString(16, false);
    }
}
