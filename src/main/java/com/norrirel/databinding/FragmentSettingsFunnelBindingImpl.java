/*
 * Binds the funnel settings layout, which nests three included layouts: the toolbar inside the
 * root, and the photo and members blocks inside a second ConstraintLayout. mapBindings fills a
 * ten-slot array from the static tables. The constructor passes the slots to the base in field
 * order, registers all three includes as contained bindings and starts with invalidateAll.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to all three
 * children. onFieldChange turns a change in child i into dirty bit 1<<i, and every method touches
 * mDirtyFlags under the lock on this.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentSettingsFunnelBindingImpl extends FragmentSettingsFunnelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are 0 for the root, 1 for the inner container, 2 for the toolbar include, 3
        // and 4 for the photo and members includes, and 5 to 9 for the id-mapped views. The first
        // argument of setIncludes is the slot of the parent view, so photo and members sit under
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_setting"},
            new int[] {2},
            new int[] {R.layout.appbar_setting});
        // The names, slots and layout ids line up by position: layout_change_photo goes to slot 3,
        // and layout_members goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_change_photo", "layout_members"},
            new int[] {3, 4},
            new int[] {R.layout.layout_change_photo,
                R.layout.layout_members});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNameFunnel, 5);
        sViewsWithIds.put(R.id.etNameFunnel, 6);
        sViewsWithIds.put(R.id.tvCurrencyFunnel, 7);
        sViewsWithIds.put(R.id.tvCurrency, 8);
        sViewsWithIds.put(R.id.fragmentDelete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This field keeps the parent of the photo and members includes, which the base class does not
     * expose.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSettingsFunnelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsFunnelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three contained bindings, indexed the way onFieldChange
        // switches on them.
        super(bindingComponent, root, 3
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.norrirel.databinding.LayoutChangePhotoBinding) bindings[3]
            , (com.norrirel.databinding.LayoutMembersBinding) bindings[4]
            , (com.norrirel.databinding.AppbarSettingBinding) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[8]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[5]
            );
        // setContainedBinding reads fields that super assigns, so these calls must follow it.
        setContainedBinding(this.layoutPhoto);
        setContainedBinding(this.layoutTeam);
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
                // 0x8 is the fourth bit, above the three child bits. Each child is invalidated
                // separately because its flags are its own.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        layoutPhoto.invalidateAll();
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
        // The children are checked in turn, and the first one with pending work returns true.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutPhoto.hasPendingBindings()) {
            return true;
        }
        if (layoutTeam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        // Every included binding receives the owner, so all three work with the same lifecycle as
        // this binding.
        layoutPhoto.setLifecycleOwner(lifecycleOwner);
        layoutTeam.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change in layoutTeam arrives as localFieldId 1 and sets 0x2. Ids outside
        // 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhoto((com.norrirel.databinding.LayoutChangePhotoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTeam((com.norrirel.databinding.LayoutMembersBinding) object, fieldId);
            case 2 :
                return onChangeToolBar((com.norrirel.databinding.AppbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhoto(com.norrirel.databinding.LayoutChangePhotoBinding LayoutPhoto, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutTeam(com.norrirel.databinding.LayoutMembersBinding LayoutTeam, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(com.norrirel.databinding.AppbarSettingBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so changes made during their passes stay
            // for the next pass. The children run in the same order as in invalidateAll.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutPhoto);
        executeBindingsOn(layoutTeam);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPhoto
        flag 1 (0x2L): layoutTeam
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}
