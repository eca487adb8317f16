/*
 * Holds one home-page video tag and its videos. getDataFromJceObj fills it from an
 * STagTopicVodData struct, mapping each SVodDetailItem through VideoRecommandRepository.map into
 * the list that the getters expose.
 */
package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.data.repository.VideoRecommandRepository;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.STagTopicVodData;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A video tag of the home page and its videos.
 */
public class TopicVideoData implements LiveData {

    private int tagId;
    private String tagName = "";
    /**
     * Final and only ever appended to, so each getDataFromJceObj call adds its videos after the
     * ones already held.
     */
    private final List<VodDetailItem> vodList = new ArrayList<>();

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        // A struct of another type, or null, leaves every field as it was, and this is returned
        // either way.
        if (jceStruct instanceof STagTopicVodData) {
            STagTopicVodData data = (STagTopicVodData) jceStruct;
            // Without tag_info, the tag keeps id 0 and an empty name.
            if (data.tag_info != null) {
                tagId = data.tag_info.id;
                tagName = data.tag_info.name;
            }
            if (data.vod_list != null) {
                for (SVodDetailItem item : data.vod_list) {
                    vodList.add(VideoRecommandRepository.map(item));
                }
            }
        }
        return this;
    }

    @Override
    public void setData(Object data) {
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public List<VodDetailItem> getVodList() {
        return vodList;
    }
}
