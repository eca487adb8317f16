/*
 * A FrameLayout that, at construction, hands itself to a new AccompanyAnchorSkillViewModel through
 * bindView. It also takes AppBarLayout offset callbacks and stores a title-click listener.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.databinding.AccompanyAnchorSkillContentLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyAnchorSkillViewModel;

public class AccompanyAnchorSkillContentView extends FrameLayout implements AppBarLayout.OnOffsetChangedListener {

  private static final String TAG = "AccompanyAnchorSkillContentView";
  private AccompanyAnchorSkillContentLayoutBinding binding;
  private AnchorTitleClickListener titleClickListener;
  private AccompanyAnchorSkillViewModel viewModel;

  public AccompanyAnchorSkillContentView(@NonNull Context context) {
    super(context);
    init(context);
  }

  public AccompanyAnchorSkillContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AccompanyAnchorSkillContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * All three constructors funnel into this method. The view model built here is not written to
   * the viewModel field, so after bindView returns this class holds no reference to it.
   */
  private void init(Context context) {
    new AccompanyAnchorSkillViewModel(context).bindView(this);
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

  }

  public void setBannerVisibility(int visibility) {
  }

  /**
   * Replaces any earlier listener, and passing null clears it.
   */
  public void setOnTitleClickListener(AnchorTitleClickListener listener) {
    titleClickListener = listener;
  }

  /**
   * The callback gets the tapped navigator view and its position, and returns a boolean.
   */
  public interface AnchorTitleClickListener {

    boolean onTitleClick(View navigatorView, int position);
  }
}
