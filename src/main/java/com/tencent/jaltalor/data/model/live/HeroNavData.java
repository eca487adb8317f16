/*
 * Builds the hero list of a game's live tab: getDataFromJceObj replaces list with one
 * HeroShortInfo per SHeroItem, each marked TYPE_ITEM, and setData swaps in a list that is already
 * built. appId is set separately through setAppId and is not touched by the struct mapping.
 */
package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.hero.HeroShortInfo;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetRecommHeroListRsp;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SHeroItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The hero navigation bar of a game's live tab, from SGetRecommHeroListRsp.
 */
public class HeroNavData implements LiveData {

    public String appId;

    public List<HeroShortInfo> list = new ArrayList<>();

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        if (jceStruct instanceof SGetRecommHeroListRsp) {
            // A fresh list on each load; a null heros leaves it empty.
            list = new ArrayList<>();
            ArrayList<SHeroItem> heros = ((SGetRecommHeroListRsp) jceStruct).heros;
            if (heros != null) {
                for (SHeroItem item : heros) {
                    HeroShortInfo info = new HeroShortInfo();
                    info.type = HeroShortInfo.TYPE_ITEM;
                    info.id = item.id;
                    info.heroName = item.name;
                    info.icon = item.face_url;
                    info.heroDesc = item.desc;
                    info.heroLabel = item.tag;
                    // The cast to int drops the high bits of a wider count.
                    info.liveNum = (int) item.live_cnt;
                    info.algoData = new AlgoData(item.report_info);
                    list.add(info);
                }
            }
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(Object data) {
        // Unchecked cast; the list is stored as given.
        list = (List<HeroShortInfo>) data;
    }
}
