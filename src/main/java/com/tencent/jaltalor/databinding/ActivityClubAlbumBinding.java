/*
 * Gives typed, non-null access to the club album screen's views: a background, a pager, two
 * rectangle views and the FrameLayout that is the layout's root. Static inflate and bind factories
 * all go through DataBindingUtil with the activity_club_album layout id. The concrete subclass
 * supplies the views through the protected constructor, which sets each final field once.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager;

public abstract class ActivityClubAlbumBinding extends ViewDataBinding {

  @NonNull
  public final View bottomRect;

  @NonNull
  public final View clubAlbumBackground;

  @NonNull
  public final FrameLayout clubAlbumRoot;

  @NonNull
  public final FixedViewPager clubAlbumVp;

  @NonNull
  public final View topRect;

  /**
   * clubAlbumRoot receives the root view itself rather than a child; the subclass passes slot 0 of
   * its bindings array here.
   */
  protected ActivityClubAlbumBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View bottomRect, View clubAlbumBackground, FrameLayout clubAlbumRoot,
      FixedViewPager clubAlbumVp, View topRect) {
    super(bindingComponent, root, localFieldCount);
    this.bottomRect = bottomRect;
    this.clubAlbumBackground = clubAlbumBackground;
    this.clubAlbumRoot = clubAlbumRoot;
    this.clubAlbumVp = clubAlbumVp;
    this.topRect = topRect;
  }

  @NonNull
  public static ActivityClubAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this behaves like the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClubAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root is only used for layout parameters unless attachToRoot is true, in which case the
    // inflated tree is also added to it.
    return DataBindingUtil.<ActivityClubAlbumBinding>inflate(inflater, R.layout.activity_club_album, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClubAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClubAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller owns placing clubAlbumRoot in a
    // window or container.
    return DataBindingUtil.<ActivityClubAlbumBinding>inflate(inflater, R.layout.activity_club_album, null, false, bindingComponent);
  }

  public static ActivityClubAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClubAlbumBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the activity_club_album id so the matching binder handles the view, then narrows the
    // result to this type.
    return (ActivityClubAlbumBinding)bind(bindingComponent, view, R.layout.activity_club_album);
  }
}
