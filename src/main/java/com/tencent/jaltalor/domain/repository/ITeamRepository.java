package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.team.TeamMemberApplyInfo;
import com.tencent.jaltalor.data.model.team.TeamMemberList;

import io.reactivex.Observable;

/**
 * Anchor ids are Strings here, while other repositories take long anchor ids. Callers converting
 * between the two must keep the same value.
 */
public interface ITeamRepository {

    /**
     * 获取成员列表 ,主播进行调用
     * @param offset : 拉取偏移量, 初始为0
     * @param limit : 拉取成员数量
     * @return
     */
    Observable<TeamMemberList> getTeamMemberList(String anchorId, int offset, int limit);

    /**
     * 获取加入战队的申请列表
     * @param type  :1: 按查找微信号,2: 按查找qq号
     * @param offset
     * @param limit
     * @param keyword 查找时传入的关键字
     * @return
     */
    Observable<TeamMemberApplyInfo> getTeamMemberApplyInfo(int type, long startTime, String dateNum, int offset, int limit, String keyword, String status);


    /**
     * 批准战队的入队申请
     * @param anchorId
     * @param applyId
     * @return
     */
    Observable<Long> approveMemberJoin(String anchorId, long applyId);
    /**
     * 拒绝战队的入队申请
     * @param anchorId
     * @param applyId
     * @return
     */
    Observable<Long> rejectMemberJoin(String anchorId, long applyId);
}
