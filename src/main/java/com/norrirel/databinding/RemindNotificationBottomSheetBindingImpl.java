/*
 * Concrete binding for the reminder bottom sheet, which includes the header layout as a child
 * binding. The constructor maps the view tree into twenty slots, with the include in slot 1. It
 * then registers the header with setContainedBinding so the header is watched as local field 0.
 * Flag 0x1 is set when the header reports a change, and 0x2 marks the initial bind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the header, which
 * keeps the two bindings in step. No variables are bound, so executeBindings only clears the flags
 * and runs the header's bindings.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.BR;
import com.norrirel.R;

public class RemindNotificationBottomSheetBindingImpl extends RemindNotificationBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 20 matches the bindings array. Entry 0 says the root, in slot 0, holds one include
        // of layout_header_bottom_sheet whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.layout_header_bottom_sheet});
        // Slots 2 to 19 hold views found by id. Each slot number must match its cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleDate, 2);
        sViewsWithIds.put(R.id.btnDateRemind, 3);
        sViewsWithIds.put(R.id.tvTitleTime, 4);
        sViewsWithIds.put(R.id.btnTimeRemind, 5);
        sViewsWithIds.put(R.id.scSwitch, 6);
        sViewsWithIds.put(R.id.titleSwitch, 7);
        sViewsWithIds.put(R.id.llRepeat, 8);
        sViewsWithIds.put(R.id.tvTitleFrequency, 9);
        sViewsWithIds.put(R.id.btnFrequency, 10);
        sViewsWithIds.put(R.id.tvTitleEach, 11);
        sViewsWithIds.put(R.id.btnEach, 12);
        sViewsWithIds.put(R.id.tvIndoEach, 13);
        sViewsWithIds.put(R.id.tvTitleEndReplay, 14);
        sViewsWithIds.put(R.id.btnEndReplay, 15);
        sViewsWithIds.put(R.id.tvTitleEndDate, 16);
        sViewsWithIds.put(R.id.btnEndDate, 17);
        sViewsWithIds.put(R.id.btnApply, 18);
        sViewsWithIds.put(R.id.btnReset, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemindNotificationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all twenty slots, including the header binding, before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RemindNotificationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot that setContainedBinding uses for
        // the header.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[18]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[3]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[12]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[17]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[15]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[10]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[19]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[5]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (LinearLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[13]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[11]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[16]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[14]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[9]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            );
        // Registering the header makes its changes arrive through onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.header);
        // The root ConstraintLayout has no field in the parent class, so this class keeps it from
        // slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the initial-bind flag. It also invalidates the header, so the included
                // layout is rebound as well.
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
        // Work still pending in the header counts as pending here, so a caller that checks only
        // this binding also sees it.
        if (header.hasPendingBindings()) {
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
        // The header gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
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
        switch (fieldId) {
            // Only a whole-binding change, BR._all, sets flag 0x1 and is reported as handled. Any
            // other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
