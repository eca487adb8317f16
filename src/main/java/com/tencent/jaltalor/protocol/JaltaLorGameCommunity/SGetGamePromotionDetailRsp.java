/*
 * Response that bundles four nested JCE structs with a booked flag and a booking count. writeTo
 * emits tags 0 to 5 in ascending order and skips any struct that is null. readFrom reads the same
 * tags back, passing the static cache instances so the reader knows which struct type to build for
 * tags 0 to 3. Every tag is optional on read, so a struct missing from the message comes back as
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGamePromotionDetailRsp extends JceStruct
{

    public SGetGamePromotionDetailRsp()
    {
        game_detail = null;
        evaluation = null;
        pub_info = null;
        dev_info = null;
        booked_status = false;
        booking_num = 0;
    }

    public SGetGamePromotionDetailRsp(SGamePromotionDetail game_detail, SGameEvaluationInfo evaluation, SGamePublishInfo pub_info, SGameDeveloperInfo dev_info, boolean booked_status, int booking_num)
    {
        this.game_detail = null;
        this.evaluation = null;
        this.pub_info = null;
        this.dev_info = null;
        this.booked_status = false;
        this.booking_num = 0;
        this.game_detail = game_detail;
        this.evaluation = evaluation;
        this.pub_info = pub_info;
        this.dev_info = dev_info;
        this.booked_status = booked_status;
        this.booking_num = booking_num;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        // A null struct is left out entirely rather than written empty, so the receiving side sees
        // its tag as absent.
        if(game_detail != null)
            stream.write(game_detail, 0);
        if(evaluation != null)
            stream.write(evaluation, 1);
        if(pub_info != null)
            stream.write(pub_info, 2);
        if(dev_info != null)
            stream.write(dev_info, 3);
        // booked_status and booking_num are primitives, so tags 4 and 5 are present in every
        // encoded response.
        stream.write(booked_status, 4);
        stream.write(booking_num, 5);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        game_detail = (SGamePromotionDetail)stream.read(cache_game_detail, 0, false);
        evaluation = (SGameEvaluationInfo)stream.read(cache_evaluation, 1, false);
        pub_info = (SGamePublishInfo)stream.read(cache_pub_info, 2, false);
        dev_info = (SGameDeveloperInfo)stream.read(cache_dev_info, 3, false);
        // The current field value is passed as the default, so a missing tag 4 or 5 keeps what the
        // field already holds, which is false or 0 on a fresh instance.
        booked_status = stream.read(booked_status, 4, false);
        booking_num = stream.read(booking_num, 5, false);
    }

    public SGamePromotionDetail game_detail;
    public SGameEvaluationInfo evaluation;
    public SGamePublishInfo pub_info;
    public SGameDeveloperInfo dev_info;
    public boolean booked_status;
    public int booking_num;
    /**
     * Class-wide template instances, shared by every response object, that exist only to tell the
     * reader which type to decode; no instance assigns them.
     */
    static SGamePromotionDetail cache_game_detail = new SGamePromotionDetail();
    static SGameEvaluationInfo cache_evaluation = new SGameEvaluationInfo();
    static SGamePublishInfo cache_pub_info = new SGamePublishInfo();
    static SGameDeveloperInfo cache_dev_info = new SGameDeveloperInfo();

}
