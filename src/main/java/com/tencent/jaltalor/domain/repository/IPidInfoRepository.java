/*
 * Fetches program data for a list of Long pids in one call: one method emits live program infos as
 * a list, the other a map from Long keys to DualInfo.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicInfo.SQGameLiveProgramInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IPidInfoRepository {
    Observable<ArrayList<SQGameLiveProgramInfo>> getLiveInfoBatch(List<Long> pids);

    Observable<HashMap<Long,DualInfo>> getPidInfoBatch(List<Long> pids);
}
