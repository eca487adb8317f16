/*
 * Keeps a user's privilege data: level detail, badge list, noble badges and fans-brand info.
 * getUserSpan renders the level icon and badge icons as one CharSequence. Each icon is a single
 * "." placeholder character covered by a DanmakuDraweeSpan that draws the image from its URL.
 */
package com.tencent.jaltalor.component.danmaku.business.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * User privilege info
 */
public class UserPrivilege implements Serializable {

    public PrivilegeDetail privilegeDetail = new PrivilegeDetail();

    public ArrayList<BadgeDetail> badgeDetails = new ArrayList<BadgeDetail>();  //勋章列表

    public NobleBadgeDetail nobleBadgeDetail = new NobleBadgeDetail();// 当前播播的贵族等级

    public NobleBadgeDetail shBadgeDetail = new NobleBadgeDetail(); //送出的加持的勋章信息 没有就是空的

    public FansBrandInfo fansBrandInfo = null;

    @Override
    public String toString() {
        return "userPrivilege info " + (privilegeDetail != null ? privilegeDetail.toString() : "is null")
                + ",badge size=" + ((badgeDetails != null) ? badgeDetails.size() : "0")
                + ",nobleBadgeDetail info=" + (nobleBadgeDetail != null ? nobleBadgeDetail.toString() : "is null");
    }


    /**
     * get user span
     *
     * @param insertLevel      Is include user level
     * @param insertBadge      Is include badge
     * @param maxInsertBadgeNum Max include badge number
     *                         if maxInsertBadgeNum < 0 will not restrict badge number
     * @param drawSize         icon height and min width
     */
    public CharSequence getUserSpan(boolean insertLevel, boolean insertBadge, int maxInsertBadgeNum, int drawSize) {

        StringBuilder sb = new StringBuilder();
        // Starts at 0; each placeholder takes one character, so icon i covers characters [i, i+1).
        int startSpanIndex = sb.length();
        ArrayList<String> iconUrls = new ArrayList<>();
        // add user level icon
        if (insertLevel && privilegeDetail != null && privilegeDetail.userLevel > 0 && !TextUtils.isEmpty(privilegeDetail.iconUrl)) {
            sb.append(".");
            iconUrls.add(privilegeDetail.iconUrl);
        }
        // add badge icon
        if (insertBadge && badgeDetails != null) {
            int num = 0;
            for (BadgeDetail badgeDetail : badgeDetails) {
                if (!TextUtils.isEmpty(badgeDetail.iconUrl) &&
                        (maxInsertBadgeNum < 0 || (num < maxInsertBadgeNum))) {
                    sb.append(".");
                    iconUrls.add(badgeDetail.iconUrl);
                    num++;
                }
            }
        }

        // When no icon qualifies, the result is an empty string with no spans.
        SpannableString userSpan = new SpannableString(sb.toString());
        if (iconUrls.size() > 0) {
            for (String url : iconUrls) {
                DanmakuDraweeSpan span = new DanmakuDraweeSpan(url);
                span.setDraweeHeight(drawSize);
                span.setMinWidth(drawSize);
                // The pre-increment moves the start forward one character per span. Example: a
                // level icon plus two badges gives "..." with spans at [0,1), [1,2) and [2,3).
                userSpan.setSpan(span, startSpanIndex, ++startSpanIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return userSpan;
    }
}
