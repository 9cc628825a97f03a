/*
 * Concrete binding for the team workspace layout, built by the data binding runtime from an
 * existing view tree. The static tables tell mapBindings where each view lands in a 16-slot array,
 * and the private constructor hands those slots to the superclass. The toolbar and empty-state
 * cover bindings are registered as children. A dirty bit field guarded by this object's lock
 * records pending work: invalidateAll sets it and schedules a pass, onFieldChange sets bits when a
 * child reports a change, and executeBindings clears it and rebinds both children.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.BR;
import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public class FragmentTeamWorkspaceBindingImpl extends FragmentTeamWorkspaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slot 1 is clLayout. toolbar_setting is included directly under slot 0
    // and lands in slot 2, while layout_empty_plug_cover is included under slot 1 and lands in
    // slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_setting"},
        new int[] {2},
        new int[] {R.layout.toolbar_setting});
    sIncludes.setIncludes(1, 
        new String[] {"layout_empty_plug_cover"},
        new int[] {3},
        new int[] {R.layout.layout_empty_plug_cover});
    // Maps view ids to slots 4 to 15; the root and clLayout have no entry here and are located
    // through their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll, 4);
    sViewsWithIds.put(R.id.tvTitleTeam, 5);
    sViewsWithIds.put(R.id.ivAddPeople, 6);
    sViewsWithIds.put(R.id.rlPlug, 7);
    sViewsWithIds.put(R.id.tvTitlePlug, 8);
    sViewsWithIds.put(R.id.tvDescPlug, 9);
    sViewsWithIds.put(R.id.tvFindOutMore, 10);
    sViewsWithIds.put(R.id.ivStatus, 11);
    sViewsWithIds.put(R.id.tvInfo, 12);
    sViewsWithIds.put(R.id.etSearch, 13);
    sViewsWithIds.put(R.id.rvTeam, 14);
    sViewsWithIds.put(R.id.fragmentRevokeTeam, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentTeamWorkspaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and returns 16 entries, one per slot above, with the
    // included layouts already bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentTeamWorkspaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 2 gives the superclass two observed local fields, 0 for layoutEmptyPlug and 1
    // for toolBar, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (ConstraintLayout) bindings[1]
      , (CustomEditTextDefault) bindings[13]
      , (FrameLayout) bindings[15]
      , (ImageView) bindings[6]
      , (ImageView) bindings[11]
      , (LayoutEmptyPlugCoverBinding) bindings[3]
      , (RelativeLayout) bindings[7]
      , (RecyclerView) bindings[14]
      , (NestedScrollView) bindings[4]
      , (ToolbarSettingBinding) bindings[2]
      , (CustomTextViewNormal) bindings[9]
      , (CustomTextViewMedium) bindings[10]
      , (CustomTextViewNormal) bindings[12]
      , (CustomTextViewNormal) bindings[8]
      , (CustomTextViewMedium) bindings[5]
      );
    this.clLayout.setTag(null);
    // Registers the included binding as a child so its changes are reported back through
    // onFieldChange.
    setContainedBinding(this.layoutEmptyPlug);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolBar);
    // Stores this binding on the root view so that a later bind call on that view finds it instead
    // of mapping the tree again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 2 is set here; the children keep their own dirty state and are invalidated
        // separately below.
        mDirtyFlags = 0x4L;
    }
    toolBar.invalidateAll();
    layoutEmptyPlug.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    if (layoutEmptyPlug.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id although the layout declares no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so that anything observed inside the included layouts follows the same
    // lifecycle.
    toolBar.setLifecycleOwner(lifecycleOwner);
    layoutEmptyPlug.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutEmptyPlug((LayoutEmptyPlugCoverBinding) object, fieldId);
      case 1 :
        return onChangeToolBar((ToolbarSettingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutEmptyPlug(LayoutEmptyPlugCoverBinding LayoutEmptyPlug, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change marks bit 0; any narrower field id is ignored and returns
      // false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeToolBar(ToolbarSettingBinding ToolBar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags first, then has each included binding run its own pending bindings,
      // toolBar before layoutEmptyPlug.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
    executeBindingsOn(layoutEmptyPlug);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutEmptyPlug
      flag 1 (0x2L): toolBar
      flag 2 (0x4L): null
    flag mapping end*/
}
