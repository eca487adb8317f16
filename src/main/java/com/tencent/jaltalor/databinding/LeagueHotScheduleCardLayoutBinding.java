/*
 * Declares the typed view fields and the schedule variable of a card layout with two image views
 * and five text views. Instances come from the static inflate or bind methods, which go through
 * DataBindingUtil with this card's layout resource. A subclass implements setSchedule, and
 * getSchedule returns whatever value is held in mSchedule.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class LeagueHotScheduleCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final JaltaLorDraweeView leftTeamImage;
    @NonNull
    public final BaseTextView leftTeamName;
    @NonNull
    public final JaltaLorDraweeView rightTeamImage;
    @NonNull
    public final BaseTextView rightTeamName;
    @NonNull
    public final BaseTextView scheduleCardLeftInfo;
    @NonNull
    public final BaseTextView scheduleCardState;
    @NonNull
    public final BaseTextView scheduleCardTitle;
    /**
     * This class never assigns the schedule. getSchedule returns it as is, so it reads null until
     * a subclass stores a value.
     */
    @Bindable
    protected ScheduleCardViewModel mSchedule;

    /**
     * Each view is stored once in a final field. The subclass chooses which inflated view fills
     * each parameter.
     */
    protected LeagueHotScheduleCardLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView leftTeamImage,
                                                 BaseTextView leftTeamName, JaltaLorDraweeView rightTeamImage, BaseTextView rightTeamName, BaseTextView scheduleCardLeftInfo,
                                                 BaseTextView scheduleCardState, BaseTextView scheduleCardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftTeamImage = leftTeamImage;
        this.leftTeamName = leftTeamName;
        this.rightTeamImage = rightTeamImage;
        this.rightTeamName = rightTeamName;
        this.scheduleCardLeftInfo = scheduleCardLeftInfo;
        this.scheduleCardState = scheduleCardState;
        this.scheduleCardTitle = scheduleCardTitle;
    }

    /**
     * Abstract here, so how a new schedule leads to a rebind is decided by the subclass.
     */
    public abstract void setSchedule(@Nullable ScheduleCardViewModel schedule);

    @Nullable
    public ScheduleCardViewModel getSchedule() {
        return mSchedule;
    }

    /**
     * Delegates with the default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static LeagueHotScheduleCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeagueHotScheduleCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable DataBindingComponent component) {
        // The cast narrows the result of DataBindingUtil and depends on this layout resource
        // producing this binding type.
        return (LeagueHotScheduleCardLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.league_hot_schedule_card_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LeagueHotScheduleCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and detached, so no parent layout parameters are applied.
     */
    @NonNull
    public static LeagueHotScheduleCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable DataBindingComponent component) {
        return (LeagueHotScheduleCardLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.league_hot_schedule_card_layout, null, false, component);
    }

    public static LeagueHotScheduleCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view, which must come from the schedule card layout for the cast to hold.
     */
    public static LeagueHotScheduleCardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LeagueHotScheduleCardLayoutBinding) bind(component, view, R.layout.league_hot_schedule_card_layout);
    }
}
