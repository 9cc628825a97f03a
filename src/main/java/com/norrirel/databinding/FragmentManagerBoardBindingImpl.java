/*
 * Concrete binding for the fragment_manager_board layout, which has two included layouts: an
 * appbar_setting binding and a layout_members binding. The static tables place the root at slot 0,
 * an inner container at slot 1, the two includes at slots 2 and 3, and the other five views at
 * slots 4 to 8 of a 9-entry array. The dirty flags use bit 0 for layoutTeam, bit 1 for toolBar and
 * bit 2 for the whole layout. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then on toolBar before layoutTeam.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class FragmentManagerBoardBindingImpl extends FragmentManagerBoardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 9 slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 0 is the root, so the appbar_setting include sits directly under the root, and its
        // binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_setting"},
            new int[] {2},
            new int[] {R.layout.appbar_setting});
        // The layout_members include sits under the inner container at slot 1, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_members"},
            new int[] {3},
            new int[] {R.layout.layout_members});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.tvTitleEditName, 5);
        sViewsWithIds.put(R.id.etNameBoard, 6);
        sViewsWithIds.put(R.id.btnApply, 7);
        sViewsWithIds.put(R.id.fragmentDelete, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentManagerBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentManagerBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two ids, 0 for layoutTeam and 1 for toolBar, that
        // onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[7]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.norrirel.databinding.LayoutMembersBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.norrirel.databinding.AppbarSettingBinding) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewBold) bindings[5]
            );
        // Sets this binding as the container of each include, so rebind requests from layoutTeam
        // and toolBar are routed through this binding.
        setContainedBinding(this.layoutTeam);
        // The two ConstraintLayouts at slots 0 and 1 have no superclass field, so they are kept
        // here and their mapping tags are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the whole-layout bit. It overwrites the per-include bits, and
                // then both includes are invalidated as well.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        layoutTeam.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, and the checks stop at the first true.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutTeam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        layoutTeam.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is layoutTeam and local id 1 is toolBar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTeam((com.norrirel.databinding.LayoutMembersBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.norrirel.databinding.AppbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTeam(com.norrirel.databinding.LayoutMembersBinding LayoutTeam, int fieldId) {
        // Field id 0 sets flag 0 (0x1L). For example, a change on layoutTeam after a pass that
        // cleared the flags leaves 0x1L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.norrirel.databinding.AppbarSettingBinding ToolBar, int fieldId) {
        // Field id 0 sets flag 1 (0x2L). If both includes change, the flags become 0x3L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, because there are no variables to set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so any change raised while they run marks
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // Runs the pending work of toolBar and then of layoutTeam, the same order used by
        // invalidateAll.
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutTeam);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTeam
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
