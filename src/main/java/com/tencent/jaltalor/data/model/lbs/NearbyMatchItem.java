package com.tencent.jaltalor.data.model.lbs;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.data.model.match.MatchLocation;

/**
 * A row of the nearby-match list: who holds the match, where, its state and status text, and
 * whether the row is expanded.
 */
public class NearbyMatchItem {
    public MatchMemberInfo memberInfo;
    public MatchLocation location;
    public final ObservableInt state = new ObservableInt();
    public final ObservableBoolean expanded = new ObservableBoolean();
    public String subtitle = "";
    public String status = "";
    public int statusColor;
    public int textColor;
    public boolean showLeftIcon;
    public boolean showRightIcon;

    /**
     * The row of a nearby match (the list pages hold LbsMatch): the match's name as the title, its
     * holder's name, the players' text as detail, the award text as subtitle, the place's name as
     * the address, the match's status as state, expanded while its tags show.
     */
    public static NearbyMatchItem from(LbsMatch match) {
        NearbyMatchItem item = new NearbyMatchItem();
        item.memberInfo = new MatchMemberInfo();
        item.memberInfo.type = match.memberInfo.type;
        item.memberInfo.nickname = match.memberInfo.name;
        item.location = new MatchLocation();
        item.location.name = match.location.name;
        item.location.address = match.location.name;
        item.location.latitude = match.location.latitude;
        item.location.longitude = match.location.longitude;
        if (match.matchInfo != null) {
            item.memberInfo.title = match.matchInfo.matchName;
            item.memberInfo.detail = match.matchInfo.participateStr;
            item.subtitle = match.matchInfo.awardStr;
            item.state.set(match.matchInfo.status);
        }
        item.expanded.set(match.showTags.get());
        return item;
    }

    /** The address of the match's place, or "" without one. */
    public String getDescription() {
        return location == null || location.address == null ? "" : location.address;
    }

    /** The subtitle under the title; the same whichever page (view model) shows the row. */
    public String getSubtitle(Object viewModel) {
        return subtitle;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isShowLeftIcon() {
        return showLeftIcon;
    }

    public boolean isShowRightIcon() {
        return showRightIcon;
    }

    @BindingAdapter("bottomMargin")
    public static void setBottomMargin(View view, float bottomMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) bottomMargin;
            view.setLayoutParams(params);
        }
    }
}
