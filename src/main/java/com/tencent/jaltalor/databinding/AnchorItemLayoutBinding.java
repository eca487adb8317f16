/*
 * Holds the public view fields and the SearchAnchorViewModel slot for the anchor_item_layout
 * layout, together with static factories that create the binding. Each inflate overload without a
 * DataBindingComponent supplies DataBindingUtil.getDefaultComponent() and ends in
 * DataBindingUtil.inflate with R.layout.anchor_item_layout. bind wraps a view already inflated
 * from that layout. The constructor only stores the views it is given, and setting the model goes
 * through the abstract setAnchorItem.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.search.anchor.SearchAnchorLiveVodView;

public abstract class AnchorItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView enterLiveRoom;
    @NonNull
    public final LinearLayout followInfo;
    @NonNull
    public final ImageView followStatus;
    @NonNull
    public final JaltaLorDraweeView head;
    @NonNull
    public final ImageView headIcon;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final RelativeLayout itemBackground;
    @NonNull
    public final RelativeLayout itemContent;
    @NonNull
    public final JaltaLorDraweeView liveIcon;
    @NonNull
    public final SearchAnchorLiveVodView liveVodLayout;
    @NonNull
    public final TextView nick;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView status;

    @Bindable
    protected SearchAnchorViewModel mAnchorItem;
    
    /**
     * Receives each view already found in the inflated layout and passes _localFieldCount on to
     * ViewDataBinding, which sizes its table of observable listeners from it.
     */
    protected AnchorItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView enterLiveRoom
        , LinearLayout followInfo
        , ImageView followStatus
        , JaltaLorDraweeView head
        , ImageView headIcon
        , RelativeLayout headLayout
        , RelativeLayout itemBackground
        , RelativeLayout itemContent
        , JaltaLorDraweeView liveIcon
        , SearchAnchorLiveVodView liveVodLayout
        , TextView nick
        , LinearLayout root
        , TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterLiveRoom = enterLiveRoom;
        this.followInfo = followInfo;
        this.followStatus = followStatus;
        this.head = head;
        this.headIcon = headIcon;
        this.headLayout = headLayout;
        this.itemBackground = itemBackground;
        this.itemContent = itemContent;
        this.liveIcon = liveIcon;
        this.liveVodLayout = liveVodLayout;
        this.nick = nick;
        this.root = root;
        this.status = status;
    }
    /**
     * Left abstract, so each concrete subclass decides how a new model reaches the views.
     */
    public abstract void setAnchorItem(@Nullable SearchAnchorViewModel AnchorItem);

    @Nullable
    public SearchAnchorViewModel getAnchorItem() {
        return mAnchorItem;
    }

    @NonNull
    public static AnchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AnchorItemLayoutBinding>inflate(inflater, R.layout.anchor_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static AnchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AnchorItemLayoutBinding>inflate(inflater, R.layout.anchor_item_layout, null, false, bindingComponent);
    }
    public static AnchorItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for a view inflated from anchor_item_layout and casts it to this type.
     */
    public static AnchorItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AnchorItemLayoutBinding)bind(bindingComponent, view, R.layout.anchor_item_layout);
    }
}
