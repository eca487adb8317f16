package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicInfo.SQGameLiveProgramInfo;

import io.a.ab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IPidInfoRepository {
    ab<ArrayList<SQGameLiveProgramInfo>> getLiveInfoBatch(List<Long> pids);

    /**
     * Results are keyed by pid, so callers look entries up by id rather than by list position.
     */
    ab<HashMap<Long,DualInfo>> getPidInfoBatch(List<Long> pids);
}
