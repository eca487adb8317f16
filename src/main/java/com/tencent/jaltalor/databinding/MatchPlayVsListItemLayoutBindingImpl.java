/*
 * Keeps one row of a match versus list in step with a MatchPlayVsItemViewModel: two names, a
 * score, two avatars, two win markers and the row's own visibility. setViewModel, invalidateAll
 * and the observable change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads just the view model fields whose masks
 * are hit, re-registers listeners on them and writes just the affected views. Bits 0x1 to 0x400
 * stand for the eleven listener slots, 0x800 for a new view model and 0x1000 for a full refresh.
 * Higher bits exist only inside one executeBindings call, to record which side of a condition was
 * taken.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayVsItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class MatchPlayVsListItemLayoutBindingImpl extends MatchPlayVsListItemLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set so nothing reads as clean before the constructor's invalidateAll
   * replaces the value. Every access goes through synchronized(this) because the change callbacks
   * and the binding pass share this field.
   */
  private long mDirtyFlags = -1L;

  /**
   * The layout root and the eight child views found by mapBindings. The digit in each field name
   * is the view's index in the array mapBindings returns.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final JaltaLorDraweeView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final BaseTextView mboundView3;

  @NonNull
  private final ImageView mboundView4;

  @NonNull
  private final BaseTextView mboundView5;

  @NonNull
  private final BaseTextView mboundView6;

  @NonNull
  private final JaltaLorDraweeView mboundView7;

  @NonNull
  private final ImageView mboundView8;

  public MatchPlayVsListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the inflated tree for nine views, which the private constructor unpacks by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MatchPlayVsListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eleven is the number of observable listener slots, ids 0 to 10, that executeBindings fills
    // through updateRegistration.
    super(bindingComponent, root, 11
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find the view; each bound view below
    // gets the same treatment.
    this.rootLayout.setTag(null);
    this.mboundView1 = (JaltaLorDraweeView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (BaseTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (BaseTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (BaseTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (JaltaLorDraweeView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (ImageView) bindings[8];
    this.mboundView8.setTag(null);
    // setRootTag links the root view to this binding so the binding can be found from the view.
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x1000 is part of every mask that guards a view update
        // in executeBindings, so this bit alone forces all views to be rewritten.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means the views are out of date. This includes a bit left by a change that
        // arrived after the last executeBindings took the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false, telling the caller that this layout declares no variable with
    // that id.
    boolean variableSet = true;
    // 27 is the id of the view model variable
    if (27 == variableId) {
      setViewModel((MatchPlayVsItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MatchPlayVsItemViewModel ViewModel) {
    // The new view model may be null. executeBindings then writes null text and zero avatar sizes,
    // and treats every flag as false, which hides the whole row.
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x800 is in every section mask, so the next pass rereads the fields from the new object.
        // updateRegistration then moves the listener slots onto its fields.
        mDirtyFlags |= 0x800L;
    }
    // First notifies listeners on this binding itself that property 27 changed, then schedules the
    // pass that updates the views.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration in executeBindings, and slot n
    // sets bit 1 << n. For example, slot 8, which executeBindings registers for avatarHeight, sets
    // 0x100. A true result tells ViewDataBinding to schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelFlag((ObservableField<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelScore((ObservableField<java.lang.Integer>) object, fieldId);
        case 4 :
            return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelIconUrl((ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        case 7 :
            return onChangeViewModelWinner((ObservableBoolean) object, fieldId);
        case 8 :
            return onChangeViewModelColor((ObservableField<java.lang.Integer>) object, fieldId);
        case 9 :
            return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        case 10 :
            return onChangeViewModelDescription((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
    // fieldId 0 is the whole-object change id that ObservableField and ObservableBoolean report
    // from set. Any other id leaves the flags alone and returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFlag(ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelScore(ObservableField<java.lang.Integer> ViewModelScore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIconUrl(ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWinner(ObservableBoolean ViewModelWinner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColor(ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during this pass sets
      // fresh bits and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand whenever the view model or a field is null: null text, zero avatar size
    // and false for every flag.
    java.lang.String viewModelLeftNameGet = null;
    int viewModelVisibleViewVISIBLEViewGONE = 0;
    java.lang.String viewModelScoreGet = null;
    int viewModelAvatarWidthGet = 0;
    int viewModelAvatarHeightGet = 0;
    java.lang.String viewModelRightAvatarUrlGet = null;
    Drawable rightAvatarPlaceholder = null;
    java.lang.String viewModelRightNameGet = null;
    boolean viewModelShowScoreGet = false;
    int viewModelShowScoreViewVISIBLEViewGONE = 0;
    int viewModelShowScoreViewGONEViewVISIBLE = 0;
    java.lang.String viewModelLeftAvatarUrlGet = null;
    Drawable leftAvatarPlaceholder = null;
    boolean viewModelRightWinGet = false;
    boolean viewModelLeftWinGet = false;
    int rightWinVisibility = 0;
    int leftWinVisibility = 0;
    MatchPlayVsItemViewModel viewModel = this.viewModel;

    // 0x1fff covers the thirteen source bits: the eleven slots, the new view model and the full
    // refresh. If none is set there is nothing to do, because the derived bits tested later are
    // only set inside this block.
    if ((dirtyFlags & 0x1fffL) != 0) {


        // A section reads its field only when the full-refresh bit, the new-view-model bit or its
        // own slot bit is set; here 0x1801 adds slot 0.
        if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<java.lang.String> viewModelLeftName = null;

                if (viewModel != null) {
                    // read viewModel.leftName
                    viewModelLeftName = viewModel.leftName;
                }
                // updateRegistration moves slot 0 to the current field, or drops it when the field
                // is null, so a later set on that field comes back through onFieldChange.
                updateRegistration(0, viewModelLeftName);

                if (viewModelLeftName != null) {
                    // read viewModel.leftName.get()
                    viewModelLeftNameGet = viewModelLeftName.get();
                }
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<java.lang.Boolean> viewModelVisible = null;

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                updateRegistration(1, viewModelVisible);

                // read viewModel.visible.get()
                boolean viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
            // safeUnbox turns a missing field or a null value into false, which later sets the row
            // to GONE. The bits set here only record which branch was taken.
            if((dirtyFlags & 0x1802L) != 0) {
                if(viewModelVisibleGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<java.lang.String> viewModelScore = null;

                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.score;
                }
                updateRegistration(2, viewModelScore);

                if (viewModelScore != null) {
                    // read viewModel.score.get()
                    viewModelScoreGet = viewModelScore.get();
                }
        }
        // 0x1d18 includes both avatar URL slots (0x10, 0x400) and both size slots (0x8, 0x100).
        // The sizes are therefore reread whenever either avatar has to be reloaded.
        if ((dirtyFlags & 0x1d18L) != 0) {
                ObservableField<java.lang.Integer> viewModelAvatarWidth = null;
                ObservableField<java.lang.Integer> viewModelAvatarHeight = null;

                if (viewModel != null) {
                    // read viewModel.avatarWidth
                    viewModelAvatarWidth = viewModel.avatarWidth;
                    // read viewModel.avatarHeight
                    viewModelAvatarHeight = viewModel.avatarHeight;
                }
                updateRegistration(3, viewModelAvatarWidth);
                // Width and height share one section but use slots 3 and 8. A null field or null
                // value unboxes to 0.
                updateRegistration(8, viewModelAvatarHeight);

                // read viewModel.avatarWidth.get()
                viewModelAvatarWidthGet = ViewDataBinding.safeUnbox(viewModelAvatarWidth != null ? viewModelAvatarWidth.get() : null);
                // read viewModel.avatarHeight.get()
                viewModelAvatarHeightGet = ViewDataBinding.safeUnbox(viewModelAvatarHeight != null ? viewModelAvatarHeight.get() : null);
        }
        if ((dirtyFlags & 0x1918L) != 0) {
                ObservableField<java.lang.String> viewModelRightAvatarUrl = null;

                if (viewModel != null) {
                    // read viewModel.rightAvatarUrl
                    viewModelRightAvatarUrl = viewModel.rightAvatarUrl;
                }
                updateRegistration(4, viewModelRightAvatarUrl);

                if (viewModelRightAvatarUrl != null) {
                    // read viewModel.rightAvatarUrl.get()
                    viewModelRightAvatarUrlGet = viewModelRightAvatarUrl.get();
                }

                // read TextUtils.isEmpty(viewModel.rightAvatarUrl.get())
                boolean viewModelRightAvatarUrlGetIsEmpty = TextUtils.isEmpty(viewModelRightAvatarUrlGet);
            // TextUtils.isEmpty treats a null URL and an empty one alike.
            if((dirtyFlags & 0x1918L) != 0) {
                if(viewModelRightAvatarUrlGetIsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // The right placeholder is the match_player_border drawable whatever the emptiness
                // check found.
                rightAvatarPlaceholder = getDrawableFromResource(mboundView7, R.drawable.match_player_border);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<java.lang.String> viewModelRightName = null;

                if (viewModel != null) {
                    // read viewModel.rightName
                    viewModelRightName = viewModel.rightName;
                }
                updateRegistration(5, viewModelRightName);

                if (viewModelRightName != null) {
                    // read viewModel.rightName.get()
                    viewModelRightNameGet = viewModelRightName.get();
                }
        }
        // showScore is reread when it changes or when either win flag changes (mask 0x1ac0),
        // because both win markers depend on it.
        if ((dirtyFlags & 0x1ac0L) != 0) {
                ObservableBoolean viewModelShowScore = null;

                if (viewModel != null) {
                    // read viewModel.showScore
                    viewModelShowScore = viewModel.showScore;
                }
                updateRegistration(7, viewModelShowScore);

                if (viewModelShowScore != null) {
                    // read viewModel.showScore.get()
                    viewModelShowScoreGet = viewModelShowScore.get();
                }
            // 0x1880 is hit when showScore itself changed, the view model was replaced or
            // everything is dirty. The bits set here record its value.
            if ((dirtyFlags & 0x1880L) != 0) {
                if(viewModelShowScoreGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // 0x100000 is set only when showScore is true, and it is the sole condition for
            // reading rightWin further down. The mask 0x18c0 adds the rightWin slot 0x40.
            if ((dirtyFlags & 0x18c0L) != 0) {
                if(viewModelShowScoreGet) {

                        dirtyFlags |= 0x100000L;
                }
                else {

                        dirtyFlags |= 0x80000L;
                }
            }
            // Likewise, 0x40000000 gates reading leftWin, and the mask 0x1a80 adds the leftWin
            // slot 0x200.
            if ((dirtyFlags & 0x1a80L) != 0) {
                if(viewModelShowScoreGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // The two results are opposites. showScore true makes mboundView5 VISIBLE and
            // mboundView4 GONE; false does the reverse.
            if ((dirtyFlags & 0x1880L) != 0) {
                // read viewModel.showScore.get() ? View.VISIBLE : View.GONE
                viewModelShowScoreViewVISIBLEViewGONE = ((viewModelShowScoreGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.showScore.get() ? View.GONE : View.VISIBLE
                viewModelShowScoreViewGONEViewVISIBLE = ((viewModelShowScoreGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x1d08 covers the left URL slot and both size slots, the same inputs the left avatar
        // load below uses.
        if ((dirtyFlags & 0x1d08L) != 0) {
                ObservableField<java.lang.String> viewModelLeftAvatarUrl = null;

                if (viewModel != null) {
                    // read viewModel.leftAvatarUrl
                    viewModelLeftAvatarUrl = viewModel.leftAvatarUrl;
                }
                updateRegistration(10, viewModelLeftAvatarUrl);

                if (viewModelLeftAvatarUrl != null) {
                    // read viewModel.leftAvatarUrl.get()
                    viewModelLeftAvatarUrlGet = viewModelLeftAvatarUrl.get();
                }

                // read TextUtils.isEmpty(viewModel.leftAvatarUrl.get())
                boolean viewModelLeftAvatarUrlGetIsEmpty = TextUtils.isEmpty(viewModelLeftAvatarUrlGet);
            if ((dirtyFlags & 0x1d08L) != 0) {
                if(viewModelLeftAvatarUrlGetIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // Both branches give the match_player_border drawable, so the placeholder does not
                // depend on whether the URL is empty.
                leftAvatarPlaceholder = ((viewModelLeftAvatarUrlGetIsEmpty) ? (getDrawableFromResource(mboundView1, R.drawable.match_player_border)) : (getDrawableFromResource(mboundView1, R.drawable.match_player_border)));
        }
    }
    // Reached only when showScore was read as true in this pass. Otherwise rightWin is neither
    // read nor re-registered, and its value stays false.
    if ((dirtyFlags & 0x100000L) != 0) {
            ObservableBoolean viewModelRightWin = null;

            if (viewModel != null) {
                // read viewModel.rightWin
                viewModelRightWin = viewModel.rightWin;
            }
            updateRegistration(6, viewModelRightWin);

            if (viewModelRightWin != null) {
                // read viewModel.rightWin.get()
                viewModelRightWinGet = viewModelRightWin.get();
            }
    }
    // Same rule for leftWin, gated by the bit that is set only when showScore is true.
    if ((dirtyFlags & 0x40000000L) != 0) {
            ObservableBoolean viewModelLeftWin = null;

            if (viewModel != null) {
                // read viewModel.leftWin
                viewModelLeftWin = viewModel.leftWin;
            }
            updateRegistration(9, viewModelLeftWin);

            if (viewModelLeftWin != null) {
                // read viewModel.leftWin.get()
                viewModelLeftWinGet = viewModelLeftWin.get();
            }
    }
    // Worked case: showScore true and rightWin true give VISIBLE for the right marker. showScore
    // false gives GONE without rightWin ever being read.
    if ((dirtyFlags & 0x18c0L) != 0) {

            // read viewModel.showScore.get() ? viewModel.rightWin.get() : false
            boolean viewModelShowScoreRightWin = ((viewModelShowScoreGet) ? (viewModelRightWinGet) : (false));
        if ((dirtyFlags & 0x18c0L) != 0) {
            if(viewModelShowScoreRightWin) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

            rightWinVisibility = ((viewModelShowScoreRightWin) ? (View.VISIBLE) : (View.GONE));
    }
    // The left marker follows the same rule, using leftWin and the mask 0x1a80.
    if ((dirtyFlags & 0x1a80L) != 0) {

            // read viewModel.showScore.get() ? viewModel.leftWin.get() : false
            boolean viewModelShowScoreLeftWin = ((viewModelShowScoreGet) ? (viewModelLeftWinGet) : (false));
        if ((dirtyFlags & 0x1a80L) != 0) {
            if(viewModelShowScoreLeftWin) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

            leftWinVisibility = ((viewModelShowScoreLeftWin) ? (View.VISIBLE) : (View.GONE));
    }

    // Each write repeats the mask of the section that computed its value. A view is therefore
    // touched only when something it shows was recomputed in this pass.
    if ((dirtyFlags & 0x1802L) != 0) {
        this.rootLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1d08L) != 0) {
        // loadImage receives the URL, the placeholder and the avatar size, which is shared with
        // the right avatar. A null or empty URL is passed on as is.
        DraweeBindingAdapter.loadImage(this.mboundView1, viewModelLeftAvatarUrlGet, leftAvatarPlaceholder, viewModelAvatarWidthGet, viewModelAvatarHeightGet);
    }
    if ((dirtyFlags & 0x1a80L) != 0) {
        // mboundView2 is the left win marker; mboundView8 below is the right one.
        this.mboundView2.setVisibility(leftWinVisibility);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, viewModelLeftNameGet);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
        // The score text view mboundView5 and mboundView4 swap visibility with showScore. The
        // score text itself is set separately, under the score mask 0x1804.
        this.mboundView4.setVisibility(viewModelShowScoreViewGONEViewVISIBLE);
        this.mboundView5.setVisibility(viewModelShowScoreViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, viewModelScoreGet);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView6, viewModelRightNameGet);
    }
    if ((dirtyFlags & 0x1918L) != 0) {
        // Uses the same width and height as the left avatar, so a size change reloads both images.
        DraweeBindingAdapter.loadImage(this.mboundView7, viewModelRightAvatarUrlGet, rightAvatarPlaceholder, viewModelAvatarWidthGet, viewModelAvatarHeightGet);
    }
    if ((dirtyFlags & 0x18c0L) != 0) {
        this.mboundView8.setVisibility(rightWinVisibility);
    }
  }
}
