package com.tencent.jaltalor.component.danmaku.business.repository;

import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;

import io.reactivex.Observable;

/**
 * Each lookup comes in memory, DB and network forms, so callers pick or chain the source.
 * Privileges are keyed by id, badges by type and level, and noble badges by level only.
 */
public interface IUserPrivilegeRepository {
    /***
     * 返回用户权限信息
     * @param uid 用户uid
     */
    Observable<UserPrivilege> getUserPrivilege(long uid);

    /**
     * 从数据库返回权限信息
     * @param privilegeId 权限id
     */
    Observable<PrivilegeDetail> getPrivilegeDetailFromDb(int privilegeId);

    /**
     * 从网络返回权限信息
     * @param privilegeId 权限id
     */
    Observable<PrivilegeDetail> getPrivilegeDetailFromNet(int privilegeId);

    /**
     * 从内存返回权限信息
     * @param privilegeId 权限id
     */
    Observable<PrivilegeDetail> getPrivilegeDetailFromMemory(int privilegeId);


    /***
     * 从内存返回勋章信息
     * @param badgeType 勋章类型
     * @param level 勋章等级
     */
    Observable<BadgeDetail> getBadgeDetailFromMemory(int badgeType, int level);

    /**
     * 从数据库返回勋章信息
     * @param badgeType 勋章类型
     * @param level 勋章等级
     */
    Observable<BadgeDetail> getBadgeDetailFromDb(int badgeType, int level);

    /***
     * 从网络返回勋章信息
     * @param badgeType 勋章类型
     * @param level 勋章等级
     */
    Observable<BadgeDetail> getBadgeDetailFromNet(int badgeType, int level);

    /***
     * 从内存返回贵族勋章信息
     * @param level 勋章等级
     */
    Observable<NobleBadgeDetail> getNobleBadgeDetailFromMemory(int level);

    /**
     * 从数据库返回贵族勋章信息
     * @param level 勋章等级
     */
    Observable<NobleBadgeDetail> getNobleBadgeDetailFromDb(int level);

    /***
     * 从网络返回贵族勋章信息
     * @param level 勋章等级
     */
    Observable<NobleBadgeDetail> getNobleBadgeDetailFromNet(int level);
}
