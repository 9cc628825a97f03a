/*
 * Concrete binding for the cover search layout, filled from a four-slot array that mapBindings
 * builds from the view tree. The layout has no variables, observed fields or includes. The dirty
 * flag therefore only records that an initial pass is pending, and executeBindings merely clears
 * it.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;

public class FragmentUnsplashCoverBindingImpl extends FragmentUnsplashCoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; views are found by id, with slots 1 to 3 holding the search field, the
    // list and the progress bar.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etSearch, 1);
    sViewsWithIds.put(R.id.rvCovers, 2);
    sViewsWithIds.put(R.id.preLoader, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentUnsplashCoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentUnsplashCoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0 because nothing is observed. Slot 3 feeds preLoader and slot 2 feeds
    // rvCovers, following the id table rather than the parameter order.
    super(bindingComponent, root, 0
      , (CustomEditTextDefault) bindings[1]
      , (ProgressBar) bindings[3]
      , (RecyclerView) bindings[2]
      );
    // Slot 0 is the root RelativeLayout, kept privately because it has no id field.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit is enough to make hasPendingBindings return true until the next
        // pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no local field is observed, so every change report is declined.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
