/*
 * Requests one page of a game team's members from TeamRepositoryImpl, with the page number and
 * page size passed through unchanged.
 */
package com.tencent.jaltalor.domain.interactor.team;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.team.TeamMemberList;
import com.tencent.jaltalor.data.repository.TeamRepositoryImpl;

import io.reactivex.Observable;

/** 分页获取游戏组队的成员列表 */
public class GetTeamMemberList extends Usecase<TeamMemberList> {

    private String mTeamId = "";
    private int mPage = 0;
    private int mPageSize = 0;

    public GetTeamMemberList(String teamId, int page, int pageSize){
        mTeamId = teamId;
        mPage = page;
        mPageSize = pageSize;
    }

    @Override
    public Observable<TeamMemberList> execute(){
        // No range check is made, so a page size of 0 or a negative page reaches the repository as
        // it is.
        return TeamRepositoryImpl.getInstance().getTeamMemberList(mTeamId, mPage, mPageSize).compose(applySchedulers());
    }
}
