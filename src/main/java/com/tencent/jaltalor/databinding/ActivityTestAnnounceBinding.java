/*
 * Declares the announcement test screen's binding, which exposes twenty views as public final
 * fields: EditText inputs and BaseTextView labels and buttons. It has no bindable variables.
 * Static factories inflate R.layout.activity_test_announce, or attach this type to a tree already
 * inflated from it. Every inflate overload ends in the four-argument form, and every bind overload
 * ends in the two-argument form. When no component is given, the default component from
 * DataBindingUtil is substituted.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class ActivityTestAnnounceBinding extends ViewDataBinding {
    @NonNull
    public final EditText endTimeEdit;
    @NonNull
    public final EditText endVerEdit;
    @NonNull
    public final EditText idEdit;
    @NonNull
    public final BaseTextView idTxt;
    @NonNull
    public final EditText infoEdit;
    @NonNull
    public final BaseTextView infoTxt;
    @NonNull
    public final BaseTextView postBtn;
    @NonNull
    public final BaseTextView searchBtn;
    @NonNull
    public final EditText showEdit;
    @NonNull
    public final BaseTextView showTxt;
    @NonNull
    public final EditText startTimeEdit;
    @NonNull
    public final EditText startVerEdit;
    @NonNull
    public final EditText targetEdit;
    @NonNull
    public final BaseTextView targetTxt;
    @NonNull
    public final BaseTextView timeTxt;
    @NonNull
    public final EditText typeEdit;
    @NonNull
    public final BaseTextView typeTxt;
    @NonNull
    public final EditText uidEdit;
    @NonNull
    public final BaseTextView uidTxt;
    @NonNull
    public final BaseTextView verTxt;
    /**
     * The twenty views must arrive in exactly this order. Many parameters share the EditText or
     * BaseTextView type, so a swapped argument would compile but would silently point a field at
     * the wrong view.
     */
    protected ActivityTestAnnounceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText endTimeEdit
        , EditText endVerEdit
        , EditText idEdit
        , BaseTextView idTxt
        , EditText infoEdit
        , BaseTextView infoTxt
        , BaseTextView postBtn
        , BaseTextView searchBtn
        , EditText showEdit
        , BaseTextView showTxt
        , EditText startTimeEdit
        , EditText startVerEdit
        , EditText targetEdit
        , BaseTextView targetTxt
        , BaseTextView timeTxt
        , EditText typeEdit
        , BaseTextView typeTxt
        , EditText uidEdit
        , BaseTextView uidTxt
        , BaseTextView verTxt
    ) {
        // Must run first. localFieldCount tells the base binding how many observable fields to
        // track for this screen.
        super(bindingComponent, root, localFieldCount);
        this.endTimeEdit = endTimeEdit;
        this.endVerEdit = endVerEdit;
        this.idEdit = idEdit;
        this.idTxt = idTxt;
        this.infoEdit = infoEdit;
        this.infoTxt = infoTxt;
        this.postBtn = postBtn;
        this.searchBtn = searchBtn;
        this.showEdit = showEdit;
        this.showTxt = showTxt;
        this.startTimeEdit = startTimeEdit;
        this.startVerEdit = startVerEdit;
        this.targetEdit = targetEdit;
        this.targetTxt = targetTxt;
        this.timeTxt = timeTxt;
        this.typeEdit = typeEdit;
        this.typeTxt = typeTxt;
        this.uidEdit = uidEdit;
        this.uidTxt = uidTxt;
        this.verTxt = verTxt;
    }

    //static methods
    @NonNull
    public static ActivityTestAnnounceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component from DataBindingUtil, so any binding adapters come
        // from that global setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestAnnounceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestAnnounceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false. The caller receives a detached root
        // with no parent layout params applied.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTestAnnounceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding type from the layout id. The cast holds only if that
        // type extends this class.
        return (ActivityTestAnnounceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_test_announce, root, attachToRoot, bindingComponent);
    }

    public static ActivityTestAnnounceBinding bind(@NonNull android.view.View view) {
        // Uses the default component for a view tree that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestAnnounceBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Uses the inherited static bind. The layout id tells the library which binding type to
        // create for the given tree.
        return (ActivityTestAnnounceBinding)bind(bindingComponent, view, R.layout.activity_test_announce);
    }
}
