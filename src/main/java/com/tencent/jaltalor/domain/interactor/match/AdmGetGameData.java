/*
 * Requests the game data for the start of a match through an injected match-team repository. The
 * type and camp id given at construction are passed unchanged to admGetGameData on every
 * execute(), and the result is composed with applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.MatchLaunchGameInfo;
import com.tencent.jaltalor.domain.repository.IMatchTeamRepository;

import io.reactivex.Observable;

/**
 * @Summary 获取比赛开局的游戏数据
 */
public class AdmGetGameData extends Usecase<MatchLaunchGameInfo> {

    private IMatchTeamRepository mMatchTeamRepository;
    private int mType;
    private int mCampId;

    @Override
    public Observable<MatchLaunchGameInfo> execute() {
        return mMatchTeamRepository.admGetGameData(mType, mCampId).compose(applySchedulers());
    }

    /**
     * The repository comes from the caller rather than a singleton, so the caller picks which
     * implementation is used.
     */
    public AdmGetGameData(IMatchTeamRepository matchTeamRepository, int type, int campId){
        mMatchTeamRepository = matchTeamRepository;
        mType = type;
        mCampId = campId;
    }
}
