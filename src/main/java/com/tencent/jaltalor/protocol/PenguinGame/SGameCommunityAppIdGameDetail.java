/*
 * Wraps a map from appid string to SGameCommunityGameDetailData in a JCE struct under tag 0. The
 * map starts as null and is written only when it is non-null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGameCommunityAppIdGameDetail extends JceStruct {
    /**
     * This static prototype map holds one empty-key entry and is shared by all instances. The JCE
     * map read at tag 0 uses it as the template for the key and value types.
     */
    static Map<String, SGameCommunityGameDetailData> cache_appid_game_detail = new HashMap<>();
    public Map<String, SGameCommunityGameDetailData> appid_game_detail = null;

    static {
        SGameCommunityGameDetailData data = new SGameCommunityGameDetailData();
        cache_appid_game_detail.put("", data);
    }

    public SGameCommunityAppIdGameDetail() {
    }

    public SGameCommunityAppIdGameDetail(Map<String, SGameCommunityGameDetailData> appid_game_detail2) {
        this.appid_game_detail = appid_game_detail2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        if (this.appid_game_detail != null) {
            _os.write(this.appid_game_detail, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.appid_game_detail = (Map) _is.read(cache_appid_game_detail, 0, false);
    }
}
