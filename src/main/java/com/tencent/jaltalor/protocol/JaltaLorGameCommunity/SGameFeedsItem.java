/*
 * Represents one feed entry: an int type, id and data strings, and three optional nested structs
 * (game, banner, topic) at JCE tags 3 to 5. writeTo emits each nested struct only when it is set,
 * and readFrom decodes them against static template instances. An entry can therefore carry any
 * mix of the three.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameFeedsItem extends JceStruct {
    public int type = 0;
    public String feeds_id = "";
    public String data = "";
    public SGamePromotionSubItem gameInfo = null;
    public SGamePromotionBanner bannerInfo = null;
    public SGameTopicInfo topicInfo = null;

    public SGameFeedsItem() {
    }

    public SGameFeedsItem(int type, String feeds_id, String data, SGamePromotionSubItem gameInfo, SGamePromotionBanner bannerInfo, SGameTopicInfo topicInfo) {
        this.type = type;
        this.feeds_id = feeds_id;
        this.data = data;
        this.gameInfo = gameInfo;
        this.bannerInfo = bannerInfo;
        this.topicInfo = topicInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(type, 0);
        if (null != feeds_id) {
            _os.write(feeds_id, 1);
        }
        if (null != data) {
            _os.write(data, 2);
        }
        // A null nested struct leaves its tag out entirely instead of writing an empty struct.
        if (null != gameInfo) {
            _os.write(gameInfo, 3);
        }
        if (null != bannerInfo) {
            _os.write(bannerInfo, 4);
        }
        if (null != topicInfo) {
            _os.write(topicInfo, 5);
        }
    }

    static int cache_type;
    /**
     * These static templates are passed to the stream to name the struct type to decode at each
     * tag, and all instances of this class share them.
     */
    static SGamePromotionSubItem cache_gameInfo = new SGamePromotionSubItem();
    static SGamePromotionBanner cache_bannerInfo = new SGamePromotionBanner();
    static SGameTopicInfo cache_topicInfo = new SGameTopicInfo();

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags read here mirror writeTo. Each nested result is cast to its field's type, so the
        // template at each tag must match the type declared for that field.
        this.type = _is.read(type, 0, false);
        this.feeds_id = _is.readString(1, false);
        this.data = _is.readString(2, false);
        this.gameInfo = (SGamePromotionSubItem) _is.read(cache_gameInfo, 3, false);
        this.bannerInfo = (SGamePromotionBanner) _is.read(cache_bannerInfo, 4, false);
        this.topicInfo = (SGameTopicInfo) _is.read(cache_topicInfo, 5, false);
    }
}
