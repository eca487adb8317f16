/*
 * Stores one splash or announcement configuration as an Entity with a REPLACE unique constraint on
 * id. The V5 response constructor copies at most the first config item, and only when show_type is
 * 2. extMap is kept in step with the extData string by setExtMap and is rebuilt from that string
 * by getExtMap. Fields marked notColumn, including the isValid flag set by the constructor, sit
 * outside the stored columns.
 */
package com.tencent.jaltalor.data.model.ad;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.notColumn;
import com.tencent.jaltalor.component.db.uniqueConstraints;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.ConvertUtil;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SGetNewSplashConfigV5Rsp;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SNewSplashConfigV5Item;

import java.util.HashMap;
import java.util.Map;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "id")
public class SplashAdvConfig extends Entity {
    /**
     * Key of the unique constraint; stays empty for show_type 1 and for responses marked invalid.
     */
    public String id = "";
    /**
     * 图片URL
     */
    public String imgUrl = "";
    /**
     * 显示时间，在广告显示或者公告在特定窗口时有效
     */
    public int showTime = 0;
    /**
     * 标题，在广告和公告时用
     */
    public String title = "";
    /**
     * 跳过结，在广告和推荐框时用
     */
    public String jumpText = "";
    /**
     * 下发类型
     * 1-广告
     * 2-公告
     * 3-主播语音配置
     * 4-房间推荐框
     */
    public int contentType = 0;
    /**
     * 1-应用启动首页
     * 2-首次进直播间
     * 3-礼物引导界面
     * 4-直播间首页出现
     * 5-剧中互动消息
     */
    public int showType = 0;

    /**
     * 跳转地址
     */
    public String jumpUrl = "";
    /**
     * 有效开始时间
     */
    public long validStartTime = 0;
    /**
     * 有效结束时间
     */
    public long validEndtTime = 0;

    /**
     * 与功能相关的额外字段
     */
    @notColumn
    public Map<String, String> extMap = new HashMap<String, String>();

    /**
     * True by default, so a config made with the no-argument constructor counts as valid.
     */
    @notColumn
    public boolean isValid = true;
    @notColumn
    public String cacheStatus = "unknown";

    /**
     * String form of extMap produced by ConvertUtil.mapToString; getExtMap rebuilds the map from
     * it.
     */
    public String extData = "";

    public SplashAdvConfig() {

    }

    /**
     * show_type 1 marks the config valid without copying any item. show_type 2 needs a non-empty
     * config_list whose first element is not null, and later elements are ignored. Any other case,
     * e.g. show_type 2 with an empty list, sets isValid false but still records showType.
     */
    public SplashAdvConfig(SGetNewSplashConfigV5Rsp configV5Rsp) {
        showType = configV5Rsp.show_type;
        if (configV5Rsp.show_type == 1) {
            isValid = true;
        } else if (configV5Rsp.show_type == 2 && (!Checker.isEmpty(configV5Rsp.config_list) && configV5Rsp.config_list.get(0) != null)) {
            isValid = true;
            SNewSplashConfigV5Item item = configV5Rsp.config_list.get(0);
            this.id = item.id;
            this.imgUrl = item.img_url;
            this.showTime = item.show_time;
            this.title = item.title;
            this.jumpText = item.word;
            this.contentType = item.type;
            this.jumpUrl = item.url;
            // Times are copied as given, without the seconds-to-milliseconds scaling that
            // AdConfigDataItem applies.
            this.validStartTime = item.start_tm;
            this.validEndtTime = item.end_tm;
            setExtMap(item.ext_param);
        } else {
            isValid = false;
        }
    }

    /**
     * Returns null only when extData is null. extMap is rebuilt from extData when it is null or
     * empty (as a config loaded from storage holds it), so a non-empty map is returned unchanged
     * even if extData differs.
     */
    public Map<String, String> getExtMap() {
        if (extData == null) {
            return null;
        }
        if (extMap == null || extMap.isEmpty()) {
            extMap = ConvertUtil.stringToMap(extData);
        }
        return extMap;
    }

    /**
     * A null map is ignored, keeping the previous map and extData; otherwise both are replaced
     * together.
     */
    public void setExtMap(Map<String, String> extMap) {
        if (extMap == null) {
            return;
        }
        this.extMap = extMap;
        this.extData = ConvertUtil.mapToString(this.extMap);
    }


    @Override
    public String toString() {
        return "id = " + id + ", imgUrl = " + imgUrl + ", showTime = " + showTime + ", title = " + title + ", jumpText = " + jumpText + ", contentType = " + contentType
                + ", showType = " + showType + ", jumpUrl = " + jumpUrl + ", validStartTime = " + validStartTime + ", validEndtTime = " + validEndtTime
                + ", isValid = " + isValid + ", extMap = " + extMap + ", extData = " + extData;
    }
}
