/*
 * Ties the inflated bottom-sheet view tree to typed view references and keeps an included header
 * binding in step with it. The public constructor has mapBindings walk the root into a 14-slot
 * array, and the private constructor casts each slot into the parent's fields. One dirty-flag
 * word, read and written under synchronized(this), tracks pending work. invalidateAll and header
 * change events set bits, requestRebind schedules executeBindings, and executeBindings clears the
 * word and rebinds the header.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetStatusEditAccessPermissionBindingImpl extends BottomSheetStatusEditAccessPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 its included header, and the twelve ids below fill slots 2 to
        // 13, which gives 14 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] {com.norrirel.R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots; btnCanEdit lands in slot 2 and becomes the parent's first
        // view argument.
        sViewsWithIds.put(com.norrirel.R.id.btnCanEdit, 2);
        sViewsWithIds.put(com.norrirel.R.id.tvIcon1, 3);
        sViewsWithIds.put(com.norrirel.R.id.tvTitle1, 4);
        sViewsWithIds.put(com.norrirel.R.id.ivSelected1, 5);
        sViewsWithIds.put(com.norrirel.R.id.btnCanWatch, 6);
        sViewsWithIds.put(com.norrirel.R.id.tvIcon2, 7);
        sViewsWithIds.put(com.norrirel.R.id.tvTitle2, 8);
        sViewsWithIds.put(com.norrirel.R.id.ivSelected2, 9);
        sViewsWithIds.put(com.norrirel.R.id.viewLine, 10);
        sViewsWithIds.put(com.norrirel.R.id.btnDetach, 11);
        sViewsWithIds.put(com.norrirel.R.id.ivIcon3, 12);
        sViewsWithIds.put(com.norrirel.R.id.tvTitle3, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetStatusEditAccessPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetStatusEditAccessPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the header at id 0. If a
        // slot holds another view type, its cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[8]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[13]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the header's change events into onFieldChange as local field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, so this call narrows it
        // to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout; the header keeps its own flags, so it is
                // invalidated separately.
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
        // Reports true even when only the included header still has queued work.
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
                return onChangeToolBar((com.norrirel.databinding.LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.norrirel.databinding.LayoutHeaderBottomSheetBinding ToolBar, int fieldId) {
        // fieldId 0 means the whole header changed; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work so that changes arriving mid-pass set bits again; the only
            // work here is running the header's pending bindings.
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
