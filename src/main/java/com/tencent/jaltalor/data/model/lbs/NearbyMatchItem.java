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
