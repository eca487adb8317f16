/*
 * Declares competition calls: home modules, videos by int id, registration from
 * CompeteRegisterParams, details, and schedule matchups. Every id is an int, and the matchup query
 * adds app, platform, bid, program and group ints.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteIndex;
import com.tencent.jaltalor.data.model.compete.CompeteRankDetail;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterParams;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterResult;
import com.tencent.jaltalor.data.model.compete.CompeteVideo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ICompeteRepository {


    Observable<CompeteIndex> getCompeteHomeModules();

    /**
     * Videos for the given int id arrive together as one ArrayList.
     */
    Observable<ArrayList<CompeteVideo>> getCompeteVideos(int videoId);

    Observable<CompeteRegisterResult> registerCompete(CompeteRegisterParams dialog);

    Observable<CompeteDetail> getCompeteDetail(int competeId);

    /**
     * 赛程对阵
     */
    Observable<CompeteRankDetail> getCompeteRankDetail(int competeId, int app_id, int platform, int bid, int program_id, int group);

}
