/*
 * Declares the typed binding for the league registration dialog and exposes eighteen views. These
 * are a title, a content LinearLayout, LinearLayout groups for qqinfo, platform, area, server and
 * role with BaseTextView values, a switch text, two dividers, a button layout and close and
 * confirm texts. A subclass passes the views in the constructor's fixed parameter order, and each
 * is stored in its public final field. Every static inflate and bind overload resolves to the
 * league_register_dialog layout and uses the default DataBindingComponent when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class LeagueRegisterDialogBinding extends ViewDataBinding {
    /**
     * btnDivider and dialogDivider are typed as plain View, so callers get only generic View
     * properties on them.
     */
    @NonNull
    public final View btnDivider;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final View dialogDivider;
    @NonNull
    public final LinearLayout leagueDialogArea;
    /**
     * Close and confirm are plain BaseTextView fields; the binding sets no click listener on them
     * itself.
     */
    @NonNull
    public final BaseTextView leagueDialogClose;
    @NonNull
    public final BaseTextView leagueDialogConfirm;
    @NonNull
    public final LinearLayout leagueDialogContent;
    @NonNull
    public final LinearLayout leagueDialogPlatform;
    @NonNull
    public final LinearLayout leagueDialogQqinfo;
    @NonNull
    public final LinearLayout leagueDialogRole;
    @NonNull
    public final LinearLayout leagueDialogServer;
    @NonNull
    public final BaseTextView leagueDialogTitle;
    @NonNull
    public final BaseTextView leagueRegisterAccount;
    @NonNull
    public final BaseTextView leagueRegisterAreaName;
    @NonNull
    public final BaseTextView leagueRegisterPlatformName;
    @NonNull
    public final BaseTextView leagueRegisterRoleName;
    @NonNull
    public final BaseTextView leagueRegisterServerName;
    @NonNull
    public final BaseTextView leagueRegisterSwitch;

    /**
     * Parameters come in alphabetical field order, not layout order, so a concrete constructor
     * must cast each mapBindings slot to the matching position.
     */
    protected LeagueRegisterDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View btnDivider
        , LinearLayout btnLayout
        , View dialogDivider
        , LinearLayout leagueDialogArea
        , BaseTextView leagueDialogClose
        , BaseTextView leagueDialogConfirm
        , LinearLayout leagueDialogContent
        , LinearLayout leagueDialogPlatform
        , LinearLayout leagueDialogQqinfo
        , LinearLayout leagueDialogRole
        , LinearLayout leagueDialogServer
        , BaseTextView leagueDialogTitle
        , BaseTextView leagueRegisterAccount
        , BaseTextView leagueRegisterAreaName
        , BaseTextView leagueRegisterPlatformName
        , BaseTextView leagueRegisterRoleName
        , BaseTextView leagueRegisterServerName
        , BaseTextView leagueRegisterSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDivider = btnDivider;
        this.btnLayout = btnLayout;
        this.dialogDivider = dialogDivider;
        this.leagueDialogArea = leagueDialogArea;
        this.leagueDialogClose = leagueDialogClose;
        this.leagueDialogConfirm = leagueDialogConfirm;
        this.leagueDialogContent = leagueDialogContent;
        this.leagueDialogPlatform = leagueDialogPlatform;
        this.leagueDialogQqinfo = leagueDialogQqinfo;
        this.leagueDialogRole = leagueDialogRole;
        this.leagueDialogServer = leagueDialogServer;
        this.leagueDialogTitle = leagueDialogTitle;
        this.leagueRegisterAccount = leagueRegisterAccount;
        this.leagueRegisterAreaName = leagueRegisterAreaName;
        this.leagueRegisterPlatformName = leagueRegisterPlatformName;
        this.leagueRegisterRoleName = leagueRegisterRoleName;
        this.leagueRegisterServerName = leagueRegisterServerName;
        this.leagueRegisterSwitch = leagueRegisterSwitch;
    }
    @NonNull
    public static LeagueRegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueRegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null it supplies layout params, even if attachToRoot is false.
        return androidx.databinding.DataBindingUtil.<LeagueRegisterDialogBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_register_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeagueRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueRegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the result is not attached and gets no layout params from a parent.
        return androidx.databinding.DataBindingUtil.<LeagueRegisterDialogBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_register_dialog, null, false, bindingComponent);
    }
    public static LeagueRegisterDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LeagueRegisterDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from league_register_dialog.
        return (LeagueRegisterDialogBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.league_register_dialog);
    }
}
