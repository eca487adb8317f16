/*
 * Gives typed access to the views of the rank banner item layout, with a final field for each view
 * that has an id, plus one bindable RankBannerItemViewModel. The class is abstract: the layout's
 * concrete binding supplies setItemViewModel, and DataBindingUtil builds that binding from the
 * layout id in the static inflate and bind helpers. Overloads that take no DataBindingComponent
 * pass DataBindingUtil.getDefaultComponent(), so they act like the longer forms with that default.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.banner.RankBannerItemViewModel;

public abstract class RankBannerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cpFirstUser;

  @NonNull
  public final FrameLayout cpFirstUserHead;

  @NonNull
  public final RelativeLayout cpFourthUser;

  @NonNull
  public final FrameLayout cpFourthUserHead;

  @NonNull
  public final ImageView cpLove;

  @NonNull
  public final ImageView cpLove1;

  @NonNull
  public final RelativeLayout cpSecondUser;

  @NonNull
  public final FrameLayout cpSecondUserHead;

  @NonNull
  public final RelativeLayout cpThirdUser;

  @NonNull
  public final FrameLayout cpThirdUserHead;

  @NonNull
  public final RelativeLayout firstUser;

  @NonNull
  public final FrameLayout firstUserHead;

  @NonNull
  public final RelativeLayout rankCommonLayout;

  @NonNull
  public final RelativeLayout rankCpLayout;

  @NonNull
  public final RelativeLayout rankWeekLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout secondUser;

  @NonNull
  public final FrameLayout secondUserHead;

  @NonNull
  public final RelativeLayout thirdUser;

  @NonNull
  public final FrameLayout thirdUserHead;

  @NonNull
  public final RelativeLayout weekFifthUser;

  @NonNull
  public final FrameLayout weekFifthUserHead;

  @NonNull
  public final RelativeLayout weekFirstUser;

  @NonNull
  public final FrameLayout weekFirstUserHead;

  @NonNull
  public final RelativeLayout weekFourthUser;

  @NonNull
  public final FrameLayout weekFourthUserHead;

  @NonNull
  public final RelativeLayout weekSecondUser;

  @NonNull
  public final FrameLayout weekSecondUserHead;

  @NonNull
  public final RelativeLayout weekThirdUser;

  @NonNull
  public final FrameLayout weekThirdUserHead;

  @Bindable
  protected RankBannerItemViewModel mItemViewModel;

  /**
   * The concrete binding must pass the views in exactly this order. _localFieldCount tells
   * ViewDataBinding how many observable slots that binding may register.
   */
  protected RankBannerItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cpFirstUser, FrameLayout cpFirstUserHead, RelativeLayout cpFourthUser,
      FrameLayout cpFourthUserHead, ImageView cpLove, ImageView cpLove1, RelativeLayout cpSecondUser,
      FrameLayout cpSecondUserHead, RelativeLayout cpThirdUser, FrameLayout cpThirdUserHead,
      RelativeLayout firstUser, FrameLayout firstUserHead, RelativeLayout rankCommonLayout,
      RelativeLayout rankCpLayout, RelativeLayout rankWeekLayout, RelativeLayout rootLayout,
      RelativeLayout secondUser, FrameLayout secondUserHead, RelativeLayout thirdUser,
      FrameLayout thirdUserHead, RelativeLayout weekFifthUser, FrameLayout weekFifthUserHead,
      RelativeLayout weekFirstUser, FrameLayout weekFirstUserHead, RelativeLayout weekFourthUser,
      FrameLayout weekFourthUserHead, RelativeLayout weekSecondUser, FrameLayout weekSecondUserHead,
      RelativeLayout weekThirdUser, FrameLayout weekThirdUserHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpFirstUser = cpFirstUser;
    this.cpFirstUserHead = cpFirstUserHead;
    this.cpFourthUser = cpFourthUser;
    this.cpFourthUserHead = cpFourthUserHead;
    this.cpLove = cpLove;
    this.cpLove1 = cpLove1;
    this.cpSecondUser = cpSecondUser;
    this.cpSecondUserHead = cpSecondUserHead;
    this.cpThirdUser = cpThirdUser;
    this.cpThirdUserHead = cpThirdUserHead;
    this.firstUser = firstUser;
    this.firstUserHead = firstUserHead;
    this.rankCommonLayout = rankCommonLayout;
    this.rankCpLayout = rankCpLayout;
    this.rankWeekLayout = rankWeekLayout;
    this.rootLayout = rootLayout;
    this.secondUser = secondUser;
    this.secondUserHead = secondUserHead;
    this.thirdUser = thirdUser;
    this.thirdUserHead = thirdUserHead;
    this.weekFifthUser = weekFifthUser;
    this.weekFifthUserHead = weekFifthUserHead;
    this.weekFirstUser = weekFirstUser;
    this.weekFirstUserHead = weekFirstUserHead;
    this.weekFourthUser = weekFourthUser;
    this.weekFourthUserHead = weekFourthUserHead;
    this.weekSecondUser = weekSecondUser;
    this.weekSecondUserHead = weekSecondUserHead;
    this.weekThirdUser = weekThirdUser;
    this.weekThirdUserHead = weekThirdUserHead;
  }

  /**
   * Abstract: how the new model is stored and applied is left to the layout's concrete binding.
   */
  public abstract void setItemViewModel(@Nullable RankBannerItemViewModel itemViewModel);

  @Nullable
  public RankBannerItemViewModel getItemViewModel() {
    // Returns the field as stored; nothing in this class assigns it.
    return mItemViewModel;
  }

  @NonNull
  public static RankBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; with false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding built for
    // rank_banner_item_layout.
    return (RankBannerItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.rank_banner_item_layout, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static RankBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false inflate the root detached and without parent layout params.
    return (RankBannerItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.rank_banner_item_layout, null, false, bindingComponent);
  }

  public static RankBannerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RankBannerItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (RankBannerItemLayoutBinding)bind(bindingComponent, view, R.layout.rank_banner_item_layout);
  }
}
