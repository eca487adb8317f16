/*
 * Declares the typed binding for the guest main layout: bindable nickname, level and actions
 * object, public references to thirteen views, and static factories that inflate or bind that
 * layout. The concrete subclass provides the setters and any view updates. This class only stores
 * what it is given and returns it from the getters.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.decorators.fragment.accompany.listener.page.GuestActions;
import com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView;

public abstract class FragmentAccomCenterMainGuestBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String nickname;
    /**
     * level is an int, so getLevel returns 0 before any value is set, where the other getters
     * return null.
     */
    @Bindable
    protected int level;
    /**
     * Like nickname, this field stays null until the concrete setter runs.
     */
    @Bindable
    protected GuestActions guestModel;

    // views
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final BaseTextView fansText;
    @NonNull
    public final BaseTextView nameText;
    @NonNull
    public final BaseTextView followText;
    @NonNull
    public final BaseTextView cityText;
    @NonNull
    public final BaseTextView giftText;
    @NonNull
    public final BaseTextView signText;
    @NonNull
    public final AppCompatImageView levelIcon;
    @NonNull
    public final BaseTextView idText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RefreshRecyclerView refreshRecycler;
    @NonNull
    public final AppCompatImageView genderIcon;
    @NonNull
    public final BaseTextView ageText;


    /**
     * Receives all thirteen views already resolved. They come in a fixed argument order, different
     * from the order the fields are declared in, and the subclass must pass them in that order.
     */
    protected FragmentAccomCenterMainGuestBinding(DataBindingComponent _bindingComponent,
                                                  View _root,
                                                  int _localFieldCount,
                                                  BaseTextView nameTextArg, BaseTextView idTextArg, AppCompatImageView avatarImageArg, AppCompatImageView genderIconArg, BaseTextView signTextArg, BaseTextView fansTextArg, BaseTextView followTextArg, BaseTextView giftTextArg, RefreshRecyclerView refreshRecyclerArg, AppCompatImageView levelIconArg, Guideline guidelineArg, BaseTextView ageTextArg, BaseTextView cityTextArg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameTextArg;
        this.idText = idTextArg;
        this.avatarImage = avatarImageArg;
        this.genderIcon = genderIconArg;
        this.signText = signTextArg;
        this.fansText = fansTextArg;
        this.followText = followTextArg;
        this.giftText = giftTextArg;
        this.refreshRecycler = refreshRecyclerArg;
        this.levelIcon = levelIconArg;
        // The Guideline is a ConstraintLayout helper, and it is held here like any other view.
        this.guideline = guidelineArg;
        this.ageText = ageTextArg;
        this.cityText = cityTextArg;
    }

    //getters and setters
    public @Nullable String getNickname() {
        return nickname;
    }
    public int getLevel() {
        return level;
    }
    public @Nullable GuestActions getGuestModel() {
        return guestModel;
    }

    /**
     * Abstract so that the implementation can flag the change and request a rebind as well as
     * storing the value.
     */
    public abstract void setNickname(@Nullable String nickname);
    public abstract void setLevel(int level);
    public abstract void setGuestModel(@Nullable GuestActions guestModel);
    //associated binding inflate methods
    @NonNull
    public static FragmentAccomCenterMainGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Uses the default binding component and delegates to the overload that does the inflating.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccomCenterMainGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
       return DataBindingUtil.<FragmentAccomCenterMainGuestBinding>inflate(inflater, com.tencent.jaltalor.R.layout.fragment_accom_center_main_guest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccomCenterMainGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccomCenterMainGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and attaches nothing, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<FragmentAccomCenterMainGuestBinding>inflate(inflater, com.tencent.jaltalor.R.layout.fragment_accom_center_main_guest, null, false, bindingComponent);
    }
    public static FragmentAccomCenterMainGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccomCenterMainGuestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_accom_center_main_guest.
        return (FragmentAccomCenterMainGuestBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.fragment_accom_center_main_guest);
    }
}
