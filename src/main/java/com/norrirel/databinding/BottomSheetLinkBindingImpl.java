/*
 * Binds the link bottom sheet's views to typed fields and keeps its included header binding in
 * step. The static tables tell mapBindings which array slot each view fills, and the private
 * constructor unpacks those slots into the base class and registers the header as a child. One
 * dirty-flag word tracks pending work, and each rebind is passed on to the header.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetLinkBindingImpl extends BottomSheetLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the bindings array: slot 0 is the root, slot 1 is the header include,
        // and slots 2 to 11 are the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root in slot 0 includes layout_header_bottom_sheet, whose binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] {com.norrirel.R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norrirel.R.id.titleText, 2);
        sViewsWithIds.put(com.norrirel.R.id.etText, 3);
        sViewsWithIds.put(com.norrirel.R.id.titleLink, 4);
        sViewsWithIds.put(com.norrirel.R.id.etLink, 5);
        sViewsWithIds.put(com.norrirel.R.id.tvLeaveItAsIt, 6);
        sViewsWithIds.put(com.norrirel.R.id.tvCreateOpenGraph, 7);
        sViewsWithIds.put(com.norrirel.R.id.tvCreateShortLink, 8);
        sViewsWithIds.put(com.norrirel.R.id.rlReset, 9);
        sViewsWithIds.put(com.norrirel.R.id.ivReset, 10);
        sViewsWithIds.put(com.norrirel.R.id.btnApply, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the header, which shows up as id 0 in
        // onFieldChange. The casts follow the constructor's parameter order rather than slot
        // order, so bindings[11] comes first.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[11]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[5]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[3]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[8]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[6]
            );
        // Must come after super sets header and before invalidateAll, which calls into the header.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, and flag 0 is kept for header changes, so mDirtyFlags reads
                // 2 after this line.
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
        // The header is asked outside the lock, so no monitor is held while calling into another
        // binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; the class holds no variable fields.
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
                return onChangeHeader((com.norrirel.databinding.LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.norrirel.databinding.LayoutHeaderBottomSheetBinding Header, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the header sets flag 0x1 and reports a change; any other field id is
            // ignored.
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
            // Clears every flag; the class updates no views of its own here and only runs the
            // header's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
