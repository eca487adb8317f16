package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteIndex;
import com.tencent.jaltalor.data.model.compete.CompeteRankDetail;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterParams;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterResult;
import com.tencent.jaltalor.data.model.compete.CompeteVideo;

import io.a.ab;

import java.util.ArrayList;

public interface ICompeteRepository {


    ab<CompeteIndex> getCompeteHomeModules();

    /**
     * Videos are looked up by an int videoId and come back as a list.
     */
    ab<ArrayList<CompeteVideo>> getCompeteVideos(int videoId);

    /**
     * The parameter is named dialog but its type is CompeteRegisterParams.
     */
    ab<CompeteRegisterResult> registerCompete(CompeteRegisterParams dialog);

    /**
     * Competitions are identified by an int id here and in getCompeteRankDetail.
     */
    ab<CompeteDetail> getCompeteDetail(int competeId);

    /**
     * 赛程对阵
     */
    ab<CompeteRankDetail> getCompeteRankDetail(int competeId, int app_id, int platform, int bid, int program_id, int group);

}
