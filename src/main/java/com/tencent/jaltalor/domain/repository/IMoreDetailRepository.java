/*
 * Declares a detail fetch steered by opeType, type, page, appId and tab that emits one
 * FrameDataItem, plus a live-tag list fetch by appId.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.model.live.LiveTagData;

import io.reactivex.Observable;

import java.util.List;

public interface IMoreDetailRepository {
    Observable<FrameDataItem> getMoreDetailDateList(int opeType, int type, int page, String appId, int tab);

    Observable<List<LiveTagData>> getLiveTagDataList(String appId);
}
