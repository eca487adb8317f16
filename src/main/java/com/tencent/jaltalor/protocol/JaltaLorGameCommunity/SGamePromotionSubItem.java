/*
 * Wraps one promoted game for a feed, holding its detail, evaluation counters, promoting user and
 * publish info as nested structs. It also carries a recommended anchor id, a booking count and a
 * booked flag. writeTo emits the nested structs only when they are non-null but always writes the
 * three primitives. readFrom decodes the nested structs through static templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGamePromotionSubItem extends JceStruct {
    public SGamePromotionDetail game_detail = null;
    public SGameEvaluationInfo evaluation = null;
    public SGamePromotionUser pub_user = null;
    public long recommend_anchor_id = 0;
    public SGamePublishInfo pub_info = null;
    public long booking_num = 0;
    public boolean booked_status = false;

    public SGamePromotionSubItem() {
    }

    public SGamePromotionSubItem(SGamePromotionDetail game_detail, SGameEvaluationInfo evaluation, SGamePromotionUser pub_user, long recommend_anchor_id, SGamePublishInfo pub_info, long booking_num, boolean booked_status) {
        this.game_detail = game_detail;
        this.evaluation = evaluation;
        this.pub_user = pub_user;
        this.recommend_anchor_id = recommend_anchor_id;
        this.pub_info = pub_info;
        this.booking_num = booking_num;
        this.booked_status = booked_status;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag 0 holds the whole SGamePromotionDetail, so this single write also encodes its nested
        // tag list and video.
        if (null != game_detail) {
            _os.write(game_detail, 0);
        }
        if (null != evaluation) {
            _os.write(evaluation, 1);
        }
        if (null != pub_user) {
            _os.write(pub_user, 2);
        }
        // The primitive fields at tags 3, 5 and 6 are written even when 0 or false, so those tags
        // are always present.
        _os.write(recommend_anchor_id, 3);
        if (null != pub_info) {
            _os.write(pub_info, 4);
        }
        _os.write(booking_num, 5);
        _os.write(booked_status, 6);
    }

    /**
     * Static prototypes, one per nested field, shared across instances and used to tell the stream
     * which struct to decode at each tag.
     */
    static SGamePromotionDetail cache_game_detail = new SGamePromotionDetail();
    static SGameEvaluationInfo cache_evaluation = new SGameEvaluationInfo();
    static SGamePromotionUser cache_pub_user = new SGamePromotionUser();
    static SGamePublishInfo cache_pub_info = new SGamePublishInfo();

    @Override
    public void readFrom(JceInputStream _is) {
        // Each optional nested read is cast to its field's type, and the tags must match writeTo
        // one for one.
        this.game_detail = (SGamePromotionDetail) _is.read(cache_game_detail, 0, false);
        this.evaluation = (SGameEvaluationInfo) _is.read(cache_evaluation, 1, false);
        this.pub_user = (SGamePromotionUser) _is.read(cache_pub_user, 2, false);
        this.recommend_anchor_id = _is.read(recommend_anchor_id, 3, false);
        this.pub_info = (SGamePublishInfo) _is.read(cache_pub_info, 4, false);
        this.booking_num = _is.read(booking_num, 5, false);
        this.booked_status = _is.read(booked_status, 6, false);
    }
}
