// Stand-in for the old TIM IM SDK's TIMGroupTipsType: what a group tip tells of.
package com.tencent;

public enum TIMGroupTipsType {
    Join, Quit, Kick, SetAdmin, CancelAdmin, ModifyGroupInfo, ModifyMemberInfo
}
