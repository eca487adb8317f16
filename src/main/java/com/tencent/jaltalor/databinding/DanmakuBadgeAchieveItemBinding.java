/*
 * Declares the typed binding for the danmaku_badge_achieve_item layout, exposing its four views
 * and one AchievementItem variable, achieve. The static inflate and bind overloads route through
 * DataBindingUtil and cast the result to this type. Overloads that take no component pass the
 * default one, and the two-argument inflate creates an unattached view.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.achievement.AchievementItem;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class DanmakuBadgeAchieveItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView achieveDesc;

  @NonNull
  public final JaltaLorDraweeView achieveImage;

  @NonNull
  public final RelativeLayout achieveItem;

  @NonNull
  public final ImageView selectStatus;

  /**
   * Holds the achieve value; getAchieve returns it, and only the subclass's setAchieve assigns it
   * and refreshes the views.
   */
  @Bindable
  protected AchievementItem mAchieve;

  protected DanmakuBadgeAchieveItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView achieveDesc, JaltaLorDraweeView achieveImage, RelativeLayout achieveItem,
      ImageView selectStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achieveDesc = achieveDesc;
    this.achieveImage = achieveImage;
    this.achieveItem = achieveItem;
    this.selectStatus = selectStatus;
  }

  @Nullable
  public AchievementItem getAchieve() {
    return mAchieve;
  }

  /**
   * Implemented by a concrete subclass, which stores the value and schedules its binding pass.
   */
  public abstract void setAchieve(@Nullable AchievementItem achieve);

  @NonNull
  public static DanmakuBadgeAchieveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgeAchieveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the layout resolves to a subclass of this type.
    return (DanmakuBadgeAchieveItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.danmaku_badge_achieve_item, root, attachToRoot, component);
  }

  @NonNull
  public static DanmakuBadgeAchieveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgeAchieveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return (DanmakuBadgeAchieveItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.danmaku_badge_achieve_item, null, false, component);
  }

  public static DanmakuBadgeAchieveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DanmakuBadgeAchieveItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view of this layout; the cast expects that layout.
    return (DanmakuBadgeAchieveItemBinding)bind(component, view, R.layout.danmaku_badge_achieve_item);
  }
}
