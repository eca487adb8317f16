/*
 * Wraps one tag activity record read from a JceStruct into plain fields, then answers three checks
 * about it: whether an activity is configured, whether a jump URL is set, and whether the activity
 * is running now.
 */
package com.tencent.jaltalor.data.model.video.recomm.tagconfigure;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.STagActInfo;

public class TagActInfo {

    public static final int NO_TOPIC = -1;// 没有配置活动
    public static final int HAS_TOPIC_NO_ACT = 0;//有活动，不在活动期间
    public static final int HAS_TOPIC_HAS_ACT = 1;//有活动，并且在活动期间


    public String actName;
    public String jumpUrl;
    public String bgUrl;
    public int contentNum;
    public int actStatus;
    public int watchCount;
    public String brief;

    /**
     * Any argument that is not an STagActInfo, null included, fails the instanceof test and yields
     * an object with null strings and zero ints; since actStatus is then 0, hasTopic reports true
     * for it.
     */
    public static TagActInfo fromJce(JceStruct jceStruct){
        TagActInfo info = new TagActInfo();
        if (jceStruct instanceof STagActInfo){
            STagActInfo item = (STagActInfo) jceStruct;
            info.actName = item.act_name;
            info.jumpUrl = item.jump_url;
            info.bgUrl = item.bg_url;
            info.contentNum = item.content_num;
            info.actStatus = item.act_status;
            info.watchCount = item.watch_num;
            info.brief = item.brief;
        }
        return info;
    }

    // 活动相关信息是否已经配置
    public boolean hasTopic(){
        // Only an actStatus of -1 or below gives false; 0 and 1 both give true.
        return actStatus > -1;
    }

    // URL是否配置
    public boolean hasConfigUrl(){
        return !Checker.isEmpty(jumpUrl);
    }

    // 是否是活动
    public boolean hasOnlineAct(){
        // A status of 0 is therefore configured but not online.
        return actStatus == 1;
    }

    @Override
    public String toString() {
        return "TagActInfo{" +
                "actName='" + actName + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", bgUrl='" + bgUrl + '\'' +
                ", contentNum=" + contentNum +
                ", actStatus=" + actStatus +
                ", watchCount=" + watchCount +
                ", brief='" + brief + '\'' +
                '}';
    }


}
