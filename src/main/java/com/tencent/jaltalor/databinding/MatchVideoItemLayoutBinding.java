/*
 * Gives typed access to the views of the R.layout.match_video_item_layout list item (image, title,
 * label, counters, icons and their layouts) and holds the MatchVideoItemViewModel that a subclass
 * binds to them. Instances come from the static inflate methods, which inflate that layout through
 * DataBindingUtil, or from bind on a view tree already inflated from it. The subclass implements
 * setMatchVideoViewModel and decides which views the model drives, while getMatchVideoViewModel
 * only returns the stored field.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.lbsmatch.MatchVideoItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MatchVideoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorInfoShadow;

  @NonNull
  public final LinearLayout isLive;

  @NonNull
  public final TextView leagueCount;

  @NonNull
  public final JaltaLorDraweeView leagueCrackBanner;

  @NonNull
  public final JaltaLorDraweeView leagueIcon;

  @NonNull
  public final LinearLayout leagueLayout;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView liveCount;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout videoCardImageLayout;

  @NonNull
  public final JaltaLorDraweeView videoImage;

  @NonNull
  public final BaseTextView videoLabel;

  @NonNull
  public final BaseTextView videoTitle;

  @NonNull
  public final ImageView videoTypeIcon;

  @Bindable
  protected MatchVideoItemViewModel mMatchVideoViewModel;

  /**
   * Each view argument is stored unchanged in its public final field. _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected MatchVideoItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView anchorInfoShadow, LinearLayout isLive,
      TextView leagueCount, JaltaLorDraweeView leagueCrackBanner, JaltaLorDraweeView leagueIcon,
      LinearLayout leagueLayout, TextView leagueName, TextView liveCount, ImageView rightArrow,
      RelativeLayout videoCardImageLayout, JaltaLorDraweeView videoImage, BaseTextView videoLabel,
      BaseTextView videoTitle, ImageView videoTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorInfoShadow = anchorInfoShadow;
    this.isLive = isLive;
    this.leagueCount = leagueCount;
    this.leagueCrackBanner = leagueCrackBanner;
    this.leagueIcon = leagueIcon;
    this.leagueLayout = leagueLayout;
    this.leagueName = leagueName;
    this.liveCount = liveCount;
    this.rightArrow = rightArrow;
    this.videoCardImageLayout = videoCardImageLayout;
    this.videoImage = videoImage;
    this.videoLabel = videoLabel;
    this.videoTitle = videoTitle;
    this.videoTypeIcon = videoTypeIcon;
  }

  /**
   * Implemented by the subclass, which must also refresh the views from the new model.
   */
  public abstract void setMatchVideoViewModel(
      @Nullable MatchVideoItemViewModel matchVideoViewModel);

  @Nullable
  public MatchVideoItemViewModel getMatchVideoViewModel() {
    // Returns the stored model as is, or null if none was set.
    return mMatchVideoViewModel;
  }

  @NonNull
  public static MatchVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so adapters installed with
    // DataBindingUtil.setDefaultComponent also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root. A null root means no parent
    // layout params are applied, which matters when the item is placed in a list.
    return DataBindingUtil.<MatchVideoItemLayoutBinding>inflate(inflater, R.layout.match_video_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MatchVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container itself.
    return DataBindingUtil.<MatchVideoItemLayoutBinding>inflate(inflater, R.layout.match_video_item_layout, null, false, bindingComponent);
  }

  public static MatchVideoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchVideoItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from this layout. The cast is needed because the base
    // bind returns a plain ViewDataBinding.
    return (MatchVideoItemLayoutBinding)bind(bindingComponent, view, R.layout.match_video_item_layout);
  }
}
