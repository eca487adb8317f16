/*
 * Concrete binding for search_anchor_layout with no variables and no observed fields. The
 * constructor maps the root and the views with ids into an array, passes five of those views to
 * the parent, records itself on the root and marks itself dirty. executeBindings then only clears
 * that dirty state under the object lock, because there are no expressions to evaluate.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class SearchAnchorLayoutBindingImpl extends SearchAnchorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.search_edit, 1);
    sViewsWithIds.put(R.id.delete, 2);
    sViewsWithIds.put(R.id.cancel_search, 3);
    sViewsWithIds.put(R.id.search_anchor_list, 4);
    sViewsWithIds.put(R.id.place_holder_view, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SearchAnchorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus the five ids above. For example, R.id.search_edit maps to
    // slot 1, so bindings[1] becomes searchEdit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchAnchorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding on the root, so a later
    // bind on the same view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty bit; once set, hasPendingBindings returns true until
        // executeBindings runs.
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
      // No variable is stored and the id is not checked.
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
        // Reading and zeroing happen together under the lock, so an invalidateAll from another
        // thread cannot slip in between them and be lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
