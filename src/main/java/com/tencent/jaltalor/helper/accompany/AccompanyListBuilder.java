package com.tencent.jaltalor.helper.accompany;

import android.text.TextUtils;

import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany.AccomRecyclerViewAdapter;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAnchorIncomeItem;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorOrderInfo;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyBuyerOrderInfo;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Turns the accompany centre's answers into rows of AccomRecyclerViewAdapter (AccomOrder with the
 * row type of its list). The builder is itself the list of the rows added so far.
 */
public class AccompanyListBuilder extends ArrayList<AccomOrder> {

    private static AccomOrder row(int type) {
        AccomOrder order = new AccomOrder();
        order.setItemType(type);
        return order;
    }

    /** The signed-in user's orders as buyer: the anchor, the skill, the amount and the state. */
    public AccompanyListBuilder addBuyerOrders(List<AccompanyBuyerOrderInfo> orders) {
        for (AccompanyBuyerOrderInfo info : orders) {
            AccomOrder order = row(AccomRecyclerViewAdapter.TYPE_ORDER_HISTORY);
            order.setOrderId(info.billno);
            order.setUserId(info.anchor_id);
            order.setUserName(info.anchor_name);
            order.setNickName(info.anchor_name);
            order.setAvatarUrl(info.anchor_face_url);
            order.setGameName(info.skill_name);
            order.setGameCount(info.num);
            order.setUnit(info.unit_name);
            order.setEarning(info.price * info.num);
            order.setStatus(info.status);
            order.setOrderStatus(info.status);
            order.setCommented(info.is_comment == 1);
            order.setSatisfaction(info.is_satisfied);
            add(order);
        }
        return this;
    }

    public AccompanyListBuilder buildOrderItems(List<AccompanyBuyerOrderInfo> orders) {
        return addBuyerOrders(orders);
    }

    /** The orders the signed-in anchor took; a non-null evaluated keeps the (not) evaluated ones only. */
    public AccompanyListBuilder addAcceptOrders(List<AccompanyAnchorOrderInfo> orders, Boolean evaluated) {
        for (AccompanyAnchorOrderInfo info : orders) {
            if (evaluated != null && evaluated != (info.is_comment == 1)) continue;
            AccomOrder order = row(AccomRecyclerViewAdapter.TYPE_ORDER_ACCEPT_HISTORY);
            order.setOrderId(info.billno);
            order.setUserId(info.buyer_id);
            order.setNickName(info.buyer_name);
            order.setAvatarUrl(info.buyer_face_url);
            order.setSkillId(info.skill_id);
            order.setGameName(info.skill_name);
            order.setGameCount(info.num);
            order.setCountUnit(info.unit_name);
            order.setEarning(info.price * info.num);
            order.setStatus(info.status);
            order.setOrderStatus(info.status);
            order.setEvaluated(info.is_comment == 1);
            order.setSatisfaction(info.is_satisfied);
            add(order);
        }
        return this;
    }

    /** The anchor's income items; one without an icon shows the user's face. */
    public AccompanyListBuilder buildDetailItems(List<SAnchorIncomeItem> items, UserProfile user) {
        for (SAnchorIncomeItem item : items) {
            AccomOrder order = row(AccomRecyclerViewAdapter.TYPE_BALANCE_DETAIL);
            order.setOrderId(item.bill_no);
            order.setUserId(item.buyer_id);
            order.setName(item.title);
            order.setIconUrl(TextUtils.isEmpty(item.icon_url) && user != null ? user.getFaceBaseUrl() : item.icon_url);
            order.setAmount(item.num);
            order.setTimeText(TimeUtil.formatDateTime(item.ts, TimeUnit.SECONDS));
            add(order);
        }
        return this;
    }

    private static AccomOrder skillRow(AccompanySkillBaseInfo skill, int type) {
        AccomOrder order = row(type);
        order.setSkillId(skill.skill_id);
        order.setName(skill.name);
        order.setGameName(skill.name);
        order.setSkillIconUrl(skill.icon);
        order.setGameIconUrl(skill.icon);
        order.setSkillPrice(skill.price);
        return order;
    }

    /** The anchor's skill applications with their approval state, shown with the given avatar and name (null: the skill's). */
    public AccompanyListBuilder buildSkillItems(List<AccompanyAnchorSkill> skills, String avatarUrl, String name) {
        for (AccompanyAnchorSkill skill : skills) {
            AccomOrder order = skillRow(skill.base_info, AccomRecyclerViewAdapter.TYPE_APPROVE_INFO);
            order.setApproveStatus(skill.audit_status);
            order.setAvatarUrl(avatarUrl);
            if (name != null) order.setName(name);
            add(order);
        }
        return this;
    }

    /** An anchor's skills as rows of the given type to order from: name, icon and unit of each. */
    public AccompanyListBuilder build(List<AccompanyAnchorSkill> skills, int type) {
        for (AccompanyAnchorSkill skill : skills) {
            AccomOrder order = skillRow(skill.base_info, type);
            order.setNickName(skill.base_info.name);
            order.setImageUrl(skill.base_info.icon);
            order.setUnit(skill.base_info.unit_name);
            add(order);
        }
        return this;
    }

    /**
     * A row for each skill on offer, with the anchor's own price, switch and approval where the
     * anchor has the skill (approval -1 where not).
     */
    public AccompanyListBuilder addSkills(List<AccompanyAnchorSkill> details, List<AccompanySkillBaseInfo> skills) {
        for (AccompanySkillBaseInfo skill : skills) {
            AccomOrder order = skillRow(skill, AccomRecyclerViewAdapter.TYPE_MY_SKILL);
            order.setApproveStatus(-1);
            for (AccompanyAnchorSkill detail : details) {
                if (detail.base_info != null && detail.base_info.skill_id == skill.skill_id) {
                    order.setSkillPrice(detail.base_info.price);
                    order.setStatus(detail.open_flag);
                    order.setApproveStatus(detail.audit_status);
                }
            }
            add(order);
        }
        return this;
    }
}
