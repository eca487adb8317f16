/*
 * Declares the typed binding for R.layout.partial_list_match_album_more. It exposes the
 * RecyclerView found under rcv_replay_match, plus a MatchSlideDlgViewModel slot whose setter the
 * concrete subclass supplies. Every inflate overload ends in DataBindingUtil.inflate with that
 * layout id, and it uses the default component when none is passed. The bind overloads return the
 * binding for a view that is already inflated.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchSlideDlgViewModel;

/**
 * Binding for R.layout.partial_list_match_album_more. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PartialListMatchAlbumMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvReplayMatch;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel; it may be null
   * before a model is set or after null is passed.
   */
  @Bindable
  protected MatchSlideDlgViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * subclass passes 2, for the title and onClick fields.
   */
  protected PartialListMatchAlbumMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvReplayMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvReplayMatch = rcvReplayMatch;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; the views are not
   * updated until that pass runs.
   */
  public abstract void setViewModel(@Nullable MatchSlideDlgViewModel viewModel);

  @Nullable
  public MatchSlideDlgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartialListMatchAlbumMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths produce
    // the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialListMatchAlbumMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PartialListMatchAlbumMoreBinding>inflate(inflater, R.layout.partial_list_match_album_more, root, attachToRoot, component);
  }

  @NonNull
  public static PartialListMatchAlbumMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialListMatchAlbumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return DataBindingUtil.<PartialListMatchAlbumMoreBinding>inflate(inflater, R.layout.partial_list_match_album_more, null, false, component);
  }

  public static PartialListMatchAlbumMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PartialListMatchAlbumMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from this same layout; the layout id is
    // passed so the library can pick the matching binding class.
    return (PartialListMatchAlbumMoreBinding)bind(component, view, R.layout.partial_list_match_album_more);
  }
}
