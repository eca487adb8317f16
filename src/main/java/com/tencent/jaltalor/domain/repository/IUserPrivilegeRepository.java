package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;

import io.a.ab;

/**
 * Each detail kind has memory, Db and Net lookups that share one key: privilegeId, the pair type
 * and badgeId, or noble level. A badge needs both numbers to identify it.
 */
public interface IUserPrivilegeRepository {

    ab<UserPrivilege> getUserPrivilege(long uid);

    //獲取徽章的各自權益名稱
    ab<PrivilegeDetail> getPrivilegeDetailFromMemory(int privilegeId);

    ab<PrivilegeDetail> getPrivilegeDetailFromDb(int privilegeId);

    ab<PrivilegeDetail> getPrivilegeDetailFromNet(int privilegeId);

    //獲取徽章的各自權益名稱
    ab<BadgeDetail> getBadgeDetailFromMemory(int type, int badgeId);

    ab<BadgeDetail> getBadgeDetailFromDb(int type, int badgeId);

    ab<BadgeDetail> getBadgeDetailFromNet(int type, int badgeId);

    //獲取貴族徽章的各自權益名稱
    ab<NobleBadgeDetail> getNobleBadgeDetailFromMemory(int level);

    ab<NobleBadgeDetail> getNobleBadgeDetailFromDb(int level);

    ab<NobleBadgeDetail> getNobleBadgeDetailFromNet(int level);
}
