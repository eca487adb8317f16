/*
 * Resolves the views of activity_team_name_edit into the fields of its abstract parent and tracks
 * rebind state in a single dirty-flag word. The public constructor scans the root with mapBindings
 * into a four-slot array. The private constructor casts the slots into the parent's fields and
 * marks everything dirty. executeBindings later consumes the flags under the same lock that
 * invalidateAll and hasPendingBindings use.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityTeamNameEditBindingImpl extends ActivityTeamNameEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each view id maps to its slot in the bindings array. Slot 0 is left for the root view.
    sViewsWithIds.put(R.id.nick_layout, 1);
    sViewsWithIds.put(R.id.nick, 2);
    sViewsWithIds.put(R.id.delete, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityTeamNameEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityTeamNameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked by the indices above, not by argument order: 3 is the ImageView, 2 the
    // EditText and 1 the LinearLayout. A local field count of 0 means no observable fields are
    // watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the word rather than ORing in a bit, so it also clears the
        // all-ones starting value and leaves only bit 0 set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a concurrent invalidateAll either lands
      // before the read and is consumed, or lands after it and leaves the flag set for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
