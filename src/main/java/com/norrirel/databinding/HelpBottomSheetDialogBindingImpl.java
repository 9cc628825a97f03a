/*
 * Concrete binding for the help bottom sheet. At construction it walks the inflated tree once,
 * fills a seven-slot array and hands the slots to the parent constructor: slot 0 is the root
 * LinearLayout, slot 1 the header binding, and slots 2 to 6 the views with ids. A bit mask guarded
 * by synchronized(this) records pending work. invalidateAll, header change notices and
 * executeBindings set or clear that mask, and invalidateAll, hasPendingBindings and
 * executeBindings also forward to the header so both bindings stay in step.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.BR;
import com.norrirel.R;

public class HelpBottomSheetDialogBindingImpl extends HelpBottomSheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the view in slot 0, and its binding, built from
        // layout_header_bottom_sheet, goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot where mapBindings stores that view, and these numbers must
        // agree with the casts in the private constructor.
        sViewsWithIds.put(R.id.tvHeaderHelp, 2);
        sViewsWithIds.put(R.id.tvDetailed, 3);
        sViewsWithIds.put(R.id.ivIllustration, 4);
        sViewsWithIds.put(R.id.rvItems, 5);
        sViewsWithIds.put(R.id.btnApply, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HelpBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HelpBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the header binding, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[6]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[3]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once its views are mapped, and setContainedBinding makes
        // the header follow this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind of this binding; the header is invalidated
                // separately because it keeps its own flags.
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
        // Pending work in the included header counts as pending for this binding too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle owner.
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
        // Only a BR._all change sets bit 0x1 and returns true; any other header field id returns
        // false.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the header runs its own pending bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
