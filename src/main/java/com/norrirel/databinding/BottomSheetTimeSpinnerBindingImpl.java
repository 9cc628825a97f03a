/*
 * Resolves the time-spinner bottom sheet's views into the parent's fields and forwards rebinding
 * to the included header binding. The public constructor has mapBindings fill a six-slot array
 * from the root, and the private constructor casts each slot. A dirty-flag word under
 * synchronized(this) records what is pending. invalidateAll and header changes set bits,
 * requestRebind schedules executeBindings, and executeBindings clears the word and rebinds the
 * header.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetTimeSpinnerBindingImpl extends BottomSheetTimeSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the header include at 1, and the four ids below at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] {com.norrirel.R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrirel.R.id.timePicker, 2);
        sViewsWithIds.put(com.norrirel.R.id.tvReset, 3);
        sViewsWithIds.put(com.norrirel.R.id.tvOk, 4);
        sViewsWithIds.put(com.norrirel.R.id.tvCancel, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetTimeSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetTimeSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: tvCancel comes from slot 5 and tvReset
        // from slot 3, matching the ids mapped above.
        super(bindingComponent, root, 1
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (android.widget.TimePicker) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[5]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[3]
            );
        // Subscribes to the header so its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 flags the whole layout; the header holds its own flags and is invalidated on
                // its own.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A queued header rebind also counts as pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.norrirel.databinding.LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.norrirel.databinding.LayoutHeaderBottomSheetBinding Header, int fieldId) {
        // Only fieldId 0, a change to the whole header, marks flag 0x1 and asks for a rebind.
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
            // Cleared first so that a change during the pass re-marks the binding; the header's
            // pending bindings are then run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
