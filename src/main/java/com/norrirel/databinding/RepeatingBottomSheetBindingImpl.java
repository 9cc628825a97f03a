/*
 * Binds the repeating bottom sheet layout to typed view fields and passes rebinds on to an
 * included header binding. The static tables tell the library's mapBindings which array slot each
 * view goes into. The private constructor casts those slots into the parent's fields, registers
 * the header as a contained binding, and then invalidates everything. A single long of dirty bits,
 * guarded by synchronizing on this, records what needs rebinding: invalidateAll and header change
 * callbacks set bits, and executeBindings clears them before rebinding the header.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class RepeatingBottomSheetBindingImpl extends RepeatingBottomSheetBinding {

    /**
     * Describes the one include in the root layout. Slot 0 holds the include for
     * layout_header_bottom_sheet, and that include's binding goes to index 1 of the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the bindings array: index 0 is the root, 1 is the header, and 2 to
        // 18 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] {com.norrirel.R.layout.layout_header_bottom_sheet});
        // Maps each view id to a fixed index in the bindings array. The private constructor casts
        // by the same indices, so changing one side without the other casts the wrong view into a
        // field; for example, btnEach must stay at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleFrequency, 2);
        sViewsWithIds.put(R.id.btnFrequency, 3);
        sViewsWithIds.put(R.id.tvTitleOncePer, 4);
        sViewsWithIds.put(R.id.btnEach, 5);
        sViewsWithIds.put(R.id.tvIndoEach, 6);
        sViewsWithIds.put(R.id.toggleButton1, 7);
        sViewsWithIds.put(R.id.toggleButton2, 8);
        sViewsWithIds.put(R.id.toggleButton3, 9);
        sViewsWithIds.put(R.id.toggleButton4, 10);
        sViewsWithIds.put(R.id.toggleButton5, 11);
        sViewsWithIds.put(R.id.toggleButton6, 12);
        sViewsWithIds.put(R.id.toggleButton7, 13);
        sViewsWithIds.put(R.id.tvRepeatUntil, 14);
        sViewsWithIds.put(R.id.btnEndReplay, 15);
        sViewsWithIds.put(R.id.tvTitleEndDate, 16);
        sViewsWithIds.put(R.id.btnEndDate, 17);
        sViewsWithIds.put(R.id.tvInfo, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RepeatingBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 19-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RepeatingBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, used by the header so that its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[5]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[17]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[15]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[3]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (com.norrirel.presentation.components.splashButton.CustomToggleButton) bindings[7]
            , (com.norrirel.presentation.components.splashButton.CustomToggleButton) bindings[8]
            , (com.norrirel.presentation.components.splashButton.CustomToggleButton) bindings[9]
            , (com.norrirel.presentation.components.splashButton.CustomToggleButton) bindings[10]
            , (com.norrirel.presentation.components.splashButton.CustomToggleButton) bindings[11]
            , (com.norrirel.presentation.components.splashButton.CustomToggleButton) bindings[12]
            , (com.norrirel.presentation.components.splashButton.CustomToggleButton) bindings[13]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[6]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[18]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[14]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[16]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            );
        // Registering the header ties it to this binding, so its changes arrive here as local
        // field 0.
        this.setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating comes last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, which replaces the all-ones initial value. The header
                // is invalidated as well so that its own bindings rerun.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has dirty bits or, failing that, if the header
            // does. The lock is released before the header is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
                // Local field 0 is the header registered in the constructor; any other id returns
                // false.
                return onChangeHeader((com.norrirel.databinding.LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.norrirel.databinding.LayoutHeaderBottomSheetBinding Header, int fieldId) {
        // Only field id 0 sets flag 0 (0x1) and returns true, which asks the library to schedule a
        // rebind. Other field ids return false and change nothing.
        switch (fieldId) {
            case 0: {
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
            // The flags are reset under the lock before any work starts, so a change that arrives
            // during the rebind sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // The only binding work done here is running the header's pending bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
