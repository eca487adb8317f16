/*
 * Declares the second-floor screen binding, which exposes its views as public final fields and
 * holds one bindable SecondFloorViewModel variable. Callers set the variable through an abstract
 * setter that a concrete subclass implements, and read it back through the getter. Static inflate
 * and bind overloads funnel into DataBindingUtil with R.layout.activity_second_floor, and they
 * fill in the default binding component when none is given. Views must reach the protected
 * constructor in its declared order.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.QgAnimView;
import com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorViewModel;

public abstract class ActivitySecondFloorBinding extends ViewDataBinding {
    @Bindable
    protected SecondFloorViewModel mSecondFloorActViewModel;
    @NonNull
    public final QgAnimView secondFloorBg;
    @NonNull
    public final AppCompatImageView secondFloorClose;
    @NonNull
    public final FrameLayout secondFloorDanmuku;
    @NonNull
    public final AppCompatImageView secondFloorDanmukuSwitch;
    @NonNull
    public final ConstraintLayout secondFloorRoot;
    @NonNull
    public final LinearLayout secondFloorTop;
    @NonNull
    public final RecyclerView secondFloorVideoList;
    @NonNull
    public final FrameLayout secondFloorVideoPage;
    /**
     * The two FrameLayout parameters and the two AppCompatImageView parameters share a type, so a
     * subclass that swaps them would still compile but would bind the wrong views.
     */
    protected ActivitySecondFloorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , QgAnimView secondFloorBg
        , AppCompatImageView secondFloorClose
        , FrameLayout secondFloorDanmuku
        , AppCompatImageView secondFloorDanmukuSwitch
        , ConstraintLayout secondFloorRoot
        , LinearLayout secondFloorTop
        , RecyclerView secondFloorVideoList
        , FrameLayout secondFloorVideoPage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.secondFloorBg = secondFloorBg;
        this.secondFloorClose = secondFloorClose;
        this.secondFloorDanmuku = secondFloorDanmuku;
        this.secondFloorDanmukuSwitch = secondFloorDanmukuSwitch;
        this.secondFloorRoot = secondFloorRoot;
        this.secondFloorTop = secondFloorTop;
        this.secondFloorVideoList = secondFloorVideoList;
        this.secondFloorVideoPage = secondFloorVideoPage;
    }
    //methods
    public abstract void setSecondFloorActViewModel(@Nullable SecondFloorViewModel secondfloorVm);
    @Nullable
    public SecondFloorViewModel getSecondFloorActViewModel() {
        return mSecondFloorActViewModel;
    }
    //static methods
    @NonNull
    public static ActivitySecondFloorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil for any binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondFloorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondFloorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySecondFloorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the binding type registered for this layout id extends this
        // class.
        return (ActivitySecondFloorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_second_floor, root, attachToRoot, bindingComponent);
    }

    public static ActivitySecondFloorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySecondFloorBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view tree that was already inflated from this layout, using the inherited static
        // bind.
        return (ActivitySecondFloorBinding)bind(bindingComponent, view, R.layout.activity_second_floor);
    }
}
