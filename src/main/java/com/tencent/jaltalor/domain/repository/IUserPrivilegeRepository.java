/*
 * Declares three lookups: privilege detail by id, badge detail by type and id, and noble badge
 * detail by level. Each lookup is offered from memory, from the database and from the network, and
 * there is also a call for a user's privileges by uid. The interface sets no order among the three
 * sources.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;

import io.reactivex.Observable;

public interface IUserPrivilegeRepository {

    Observable<UserPrivilege> getUserPrivilege(long uid);

    //獲取徽章的各自權益名稱
    Observable<PrivilegeDetail> getPrivilegeDetailFromMemory(int privilegeId);

    Observable<PrivilegeDetail> getPrivilegeDetailFromDb(int privilegeId);

    Observable<PrivilegeDetail> getPrivilegeDetailFromNet(int privilegeId);

    //獲取徽章的各自權益名稱
    Observable<BadgeDetail> getBadgeDetailFromMemory(int type, int badgeId);

    Observable<BadgeDetail> getBadgeDetailFromDb(int type, int badgeId);

    Observable<BadgeDetail> getBadgeDetailFromNet(int type, int badgeId);

    //獲取貴族徽章的各自權益名稱
    Observable<NobleBadgeDetail> getNobleBadgeDetailFromMemory(int level);

    Observable<NobleBadgeDetail> getNobleBadgeDetailFromDb(int level);

    Observable<NobleBadgeDetail> getNobleBadgeDetailFromNet(int level);
}
