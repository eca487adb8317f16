/*
 * Declares the binding for game_download_view, exposing seven views as final public fields. These
 * are the download icon and arrow images, the name text and its layout, two progress text views,
 * and the RelativeLayout root. The layout has no bindable variables, so callers set content on
 * these views directly. The static inflate overloads build the layout and the bind overloads wrap
 * an existing view, with each overload that lacks a component forwarding using DataBindingUtil's
 * default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class GameDownloadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadArrow;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final BaseTextView gameName;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final BaseTextView gameProgress;

  @NonNull
  public final BaseTextView gameProgressBytes;

  /**
   * Top-level RelativeLayout of the layout; in the constructor, a parameter with the same name
   * hides it, so the assignment goes through this.root.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * This parameter order fixes how the concrete class must order its casts from the bindings
   * array.
   */
  protected GameDownloadViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadArrow, ImageView downloadIcon, BaseTextView gameName,
      LinearLayout gameNameLayout, BaseTextView gameProgress, BaseTextView gameProgressBytes,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadArrow = downloadArrow;
    this.downloadIcon = downloadIcon;
    this.gameName = gameName;
    this.gameNameLayout = gameNameLayout;
    this.gameProgress = gameProgress;
    this.gameProgressBytes = gameProgressBytes;
    this.root = root;
  }

  @NonNull
  public static GameDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because game_download_view maps to this binding type.
    return (GameDownloadViewBinding)DataBindingUtil.inflate(inflater, R.layout.game_download_view, root, attachToRoot, component);
  }

  @NonNull
  public static GameDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Unattached inflation: the caller must add the returned root to a parent.
    return (GameDownloadViewBinding)DataBindingUtil.inflate(inflater, R.layout.game_download_view, null, false, component);
  }

  public static GameDownloadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameDownloadViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing game_download_view tree without reinflating it.
    return (GameDownloadViewBinding)bind(component, view, R.layout.game_download_view);
  }
}
