package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.model.live.LiveTagData;

import io.a.ab;

import java.util.List;

public interface IMoreDetailRepository {
    /**
     * opeType, type and tab together select which list the page comes from.
     */
    ab<FrameDataItem> getMoreDetailDateList(int opeType, int type, int page, String appId, int tab);

    ab<List<LiveTagData>> getLiveTagDataList(String appId);
}
