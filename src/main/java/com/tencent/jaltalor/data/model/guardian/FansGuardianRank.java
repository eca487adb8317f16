/*
 * Holds one fan-guardian leaderboard reply: whether the viewer is ranked and how to label them
 * when not, whether the anchor opened guardianship, the viewer's own rank entry, and the full,
 * online and offline rank lists.
 */
package com.tencent.jaltalor.data.model.guardian;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.kotlin.extensions.Empty;

import java.util.List;

public class FansGuardianRank extends Empty {

    public boolean hasPrivilege;
    public boolean userRank;   //true:用户有上榜，false：用户没上榜
    public int outOfRank;     //如果没上榜该字段显示，0：显示“暂未上榜”,1：显示“榜外”
    public boolean isOpen;     //主播有无开通粉丝守护
    @Nullable
    public FansGuardianRankItem userRankInfo;   //用户在主播的亲密度礼物排行榜排位信息

    @NonNull
    public List<FansGuardianRankItem> rank = null;

    @NonNull
    public List<FansGuardianRankItem> onlineRank = null;
    @NonNull
    public List<FansGuardianRankItem> offlineRank = null;

}
