/*
 * Builds the change-photo bottom sheet binding from a 5-slot view map: the root, the included
 * header's binding and three text views. The header, exposed as toolBar, is observed local field 0
 * and also a contained binding. Invalidation, pending checks, the lifecycle owner and each binding
 * pass are therefore forwarded to it. Bit 0x1 marks a header change, and bit 0x2 marks a full
 * invalidation.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class BottomSheetChangePhotoBindingImpl extends BottomSheetChangePhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root holds the header include at slot 1, and the views with ids fill slots 2 to 4,
        // so 1 + 1 + 3 = 5 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] { R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvToMakePhoto, 2);
        sViewsWithIds.put(R.id.tvUpload, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetChangePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetChangePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes tvDelete, slot 2 tvToMakePhoto and slot 3 tvUpload, matching the entries
        // in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links toolBar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and toolBar is invalidated along with it.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when this binding has bits set or toolBar has pending work.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is toolBar, as reserved by the field count of 1 in the
                // constructor.
                return onChangeToolBar((com.norrirel.databinding.LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.norrirel.databinding.LayoutHeaderBottomSheetBinding ToolBar, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 sets 0x1 and requests a rebind; other ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset first, then toolBar's pending bindings run through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
