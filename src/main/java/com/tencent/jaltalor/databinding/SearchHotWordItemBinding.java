/*
 * Typed access to the views of search_hot_word_item, plus one bindable SearchHotWordViewModel. The
 * views are the hot word text, a tag image, two drawee views and the FrameLayout that holds the
 * icons. The static inflate and bind methods route through DataBindingUtil with this layout id,
 * which creates the concrete subclass. That subclass passes the located views to the protected
 * constructor and implements setHotWord. getHotWord returns whatever the subclass setter last
 * stored, and null before any set.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class SearchHotWordItemBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView hotSearchAnchor;

  @NonNull
  public final JaltaLorDraweeView hotSearchGame;

  @NonNull
  public final ImageView hotSearchTag;

  @NonNull
  public final TextView hotSearchWord;

  @NonNull
  public final FrameLayout iconLayout;

  /**
   * Kept in the base class so getHotWord works without knowing the subclass; only setHotWord
   * writes it.
   */
  @Bindable
  protected SearchHotWordViewModel mHotWord;

  /**
   * Each view is assigned once and is final, so it stays tied to the one inflated item.
   */
  protected SearchHotWordItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, JaltaLorDraweeView hotSearchAnchor, JaltaLorDraweeView hotSearchGame,
      ImageView hotSearchTag, TextView hotSearchWord, FrameLayout iconLayout) {
    super(bindingComponent, root, localFieldCount);
    this.hotSearchAnchor = hotSearchAnchor;
    this.hotSearchGame = hotSearchGame;
    this.hotSearchTag = hotSearchTag;
    this.hotSearchWord = hotSearchWord;
    this.iconLayout = iconLayout;
  }

  @NonNull
  public static SearchHotWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHotWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the root's XML layout params are not applied; use the overload that takes
    // a parent when they matter.
    return (SearchHotWordItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_hot_word_item, null, false, bindingComponent);
  }

  @NonNull
  public static SearchHotWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given; a non-null root lets the inflater create
    // layout params for that parent even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHotWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchHotWordItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_hot_word_item, root, attachToRoot, bindingComponent);
  }

  public static SearchHotWordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHotWordItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Narrows the parent's result, found by this layout id, to this type.
    return (SearchHotWordItemBinding)bind(bindingComponent, view, R.layout.search_hot_word_item);
  }

  @Nullable
  public SearchHotWordViewModel getHotWord() {
    return mHotWord;
  }

  /**
   * The subclass decides whether setting a model marks the binding dirty and triggers a rebind.
   */
  public abstract void setHotWord(@Nullable SearchHotWordViewModel hotWord);
}
