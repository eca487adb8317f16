/*
 * Abstract binding for the danmaku_panel layout, exposing the more-danmaku text view, the
 * VasRecyclerView danmakuList and the RelativeLayout container, plus a bindable
 * DanmakuPanelViewModel. Callers supply the model through the abstract setPanelModel and read it
 * back through getPanelModel. The static inflate and bind overloads build or attach the binding
 * through DataBindingUtil and the package mapper, using the default component when none is given.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.business.model.pannel.DanmakuPanelViewModel;
import com.tencent.jaltalor.presentation.widget.VasRecyclerView;

public abstract class DanmakuPanelBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView containerMoreDanmaku;

  @NonNull
  public final VasRecyclerView danmakuList;

  @NonNull
  public final RelativeLayout danmakuPanelContainer;

  /**
   * Holds the last model passed to the subclass's setPanelModel. It is null until one is set,
   * because this class never assigns it.
   */
  @Bindable
  protected DanmakuPanelViewModel mPanelModel;

  protected DanmakuPanelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView containerMoreDanmaku, VasRecyclerView danmakuList,
      RelativeLayout danmakuPanelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMoreDanmaku = containerMoreDanmaku;
    this.danmakuList = danmakuList;
    this.danmakuPanelContainer = danmakuPanelContainer;
  }

  /**
   * Implementations must store the value in mPanelModel for getPanelModel to return it. Null is
   * accepted.
   */
  public abstract void setPanelModel(@Nullable DanmakuPanelViewModel panelModel);

  @Nullable
  public DanmakuPanelViewModel getPanelModel() {
    return mPanelModel;
  }

  @NonNull
  public static DanmakuPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the mapper builds DanmakuPanelBindingImpl for this layout.
    return (DanmakuPanelBinding)DataBindingUtil.inflate(inflater, R.layout.danmaku_panel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DanmakuPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DanmakuPanelBinding)DataBindingUtil.inflate(inflater, R.layout.danmaku_panel, null, false, bindingComponent);
  }

  public static DanmakuPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DanmakuPanelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Fails in the mapper with IllegalArgumentException unless the view's tag is
    // "layout/danmaku_panel_0".
    return (DanmakuPanelBinding)bind(bindingComponent, view, R.layout.danmaku_panel);
  }
}
