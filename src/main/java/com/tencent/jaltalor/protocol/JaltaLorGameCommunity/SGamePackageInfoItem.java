/*
 * Describes one game package entry for listings: app identity strings, two rank ints, an embedded
 * evaluation struct and publish-info struct, a tag list, and two booleans. writeTo and readFrom
 * share a tag layout that starts at 1 rather than 0. The nested structs and the list are decoded
 * through static templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGamePackageInfoItem extends JceStruct {
    public String appid = "";
    public String appname = "";
    public String appicon = "";
    public int current_rank = 0;
    public int rank_stat = 0;
    public SGameEvaluationInfo evaluation = null;
    public SGamePublishInfo pub_info = null;
    public ArrayList<SGameTagInfoItem> tag_list = null;
    public boolean booked_status = false;
    /**
     * Defaults to true. readFrom passes this value as its fallback, so a decoded message that
     * lacks tag 10 leaves it true.
     */
    public boolean support_subscribe = true;

    public SGamePackageInfoItem() {
    }

    public SGamePackageInfoItem(String appid, String appname, String appicon, int current_rank, int rank_stat, SGameEvaluationInfo evaluation, SGamePublishInfo pub_info, ArrayList<SGameTagInfoItem> tag_list, boolean booked_status, boolean support_subscribe) {
        this.appid = appid;
        this.appname = appname;
        this.appicon = appicon;
        this.current_rank = current_rank;
        this.rank_stat = rank_stat;
        this.evaluation = evaluation;
        this.pub_info = pub_info;
        this.tag_list = tag_list;
        this.booked_status = booked_status;
        this.support_subscribe = support_subscribe;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // appid begins at tag 1 and no field uses tag 0, so any renumbering here has to be
        // mirrored in readFrom.
        if (null != appid) {
            _os.write(appid, 1);
        }
        if (null != appname) {
            _os.write(appname, 2);
        }
        if (null != appicon) {
            _os.write(appicon, 3);
        }
        _os.write(current_rank, 4);
        _os.write(rank_stat, 5);
        if (null != evaluation) {
            _os.write(evaluation, 6);
        }
        if (null != pub_info) {
            _os.write(pub_info, 7);
        }
        if (null != tag_list) {
            _os.write(tag_list, 8);
        }
        // Both booleans are always written, so tags 9 and 10 are present even at their default
        // values.
        _os.write(booked_status, 9);
        _os.write(support_subscribe, 10);
    }

    static SGameEvaluationInfo cache_evaluation = new SGameEvaluationInfo();
    static SGamePublishInfo cache_pub_info = new SGamePublishInfo();
    /**
     * A single default element is added below so that this template names SGameTagInfoItem as the
     * element type to decode for tag 8.
     */
    static ArrayList<SGameTagInfoItem> cache_tag_list = new ArrayList<>();
    static {
        SGameTagInfoItem ele = new SGameTagInfoItem();
        cache_tag_list.add(ele);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(1, false);
        this.appname = _is.readString(2, false);
        this.appicon = _is.readString(3, false);
        this.current_rank = _is.read(current_rank, 4, false);
        this.rank_stat = _is.read(rank_stat, 5, false);
        this.evaluation = (SGameEvaluationInfo) _is.read(cache_evaluation, 6, false);
        this.pub_info = (SGamePublishInfo) _is.read(cache_pub_info, 7, false);
        // This cast is unchecked, so the list's element type is only as reliable as the template
        // passed for tag 8.
        this.tag_list = (ArrayList<SGameTagInfoItem>) _is.read(cache_tag_list, 8, false);
        this.booked_status = _is.read(booked_status, 9, false);
        this.support_subscribe = _is.read(support_subscribe, 10, false);
    }
}
