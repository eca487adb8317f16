/*
 * Declares the typed view holder for the game_ad_download_view layout, exposing the root
 * RelativeLayout, the icon view, the info LinearLayout and the name and progress text views as
 * final public fields. These fields are set once through the protected constructor. The static
 * inflate overloads build the view tree and its binding from the layout resource. The bind
 * overloads wrap a view that already exists. Each overload without a component argument forwards
 * to its sibling using DataBindingUtil's default component, and GameAdDownloadViewBindingImpl
 * supplies the located views to the constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GameAdDownloadViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout downloadRoot;

  @NonNull
  public final JaltaLorDraweeView gameIcon;

  @NonNull
  public final LinearLayout gameInfoLayout;

  @NonNull
  public final BaseTextView gameName;

  @NonNull
  public final BaseTextView gameProgress;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view;
   * the fields are final, so they are assigned only here and cannot be swapped later.
   */
  protected GameAdDownloadViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout downloadRoot, JaltaLorDraweeView gameIcon, LinearLayout gameInfoLayout,
      BaseTextView gameName, BaseTextView gameProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRoot = downloadRoot;
    this.gameIcon = gameIcon;
    this.gameInfoLayout = gameInfoLayout;
    this.gameName = gameName;
    this.gameProgress = gameProgress;
  }

  @NonNull
  public static GameAdDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameAdDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil returns the binding type registered for
    // game_ad_download_view; passing another layout id here would fail at the cast.
    return (GameAdDownloadViewBinding)DataBindingUtil.inflate(inflater, R.layout.game_ad_download_view, root, attachToRoot, component);
  }

  @NonNull
  public static GameAdDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameAdDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the view unattached, so the caller must add the
    // returned root to a parent itself.
    return (GameAdDownloadViewBinding)DataBindingUtil.inflate(inflater, R.layout.game_ad_download_view, null, false, component);
  }

  public static GameAdDownloadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameAdDownloadViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls ViewDataBinding's static bind with this layout id, so the existing view is wrapped
    // rather than reinflated.
    return (GameAdDownloadViewBinding)bind(component, view, R.layout.game_ad_download_view);
  }
}
