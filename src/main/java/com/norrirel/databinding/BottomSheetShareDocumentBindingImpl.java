/*
 * Connects the share-document bottom sheet's inflated views to the base class fields and keeps the
 * included header binding in step. The static tables drive mapBindings to fill a seven-slot array,
 * which the private constructor unpacks. A dirty-flag word, set by invalidateAll and by header
 * changes and cleared by executeBindings, decides whether a rebind is pending, and each rebind
 * runs the header's bindings.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetShareDocumentBindingImpl extends BottomSheetShareDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, header at 1, and the five id-mapped views at 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include inside the root at slot 0 is bound as a child and stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] {com.norrirel.R.layout.layout_header_bottom_sheet});
        // Each id maps to one slot; for example layoutLink maps to 6, which the constructor casts
        // to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norrirel.R.id.rlPublicLink, 2);
        sViewsWithIds.put(com.norrirel.R.id.tvPublicLink, 3);
        sViewsWithIds.put(com.norrirel.R.id.scPublicLink, 4);
        sViewsWithIds.put(com.norrirel.R.id.layoutShare, 5);
        sViewsWithIds.put(com.norrirel.R.id.layoutLink, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetShareDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetShareDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the base constructor's parameters, so layoutLink (slot 6) comes before
        // layoutShare (slot 5). The 1 counts the header as the observed field.
        super(bindingComponent, root, 1
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[3]
            );
        // Done before invalidateAll, which invalidates the header too.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full invalidation, and 0x1 is left for header changes.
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, though nothing is stored.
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
        // Only local field 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.norrirel.databinding.LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.norrirel.databinding.LayoutHeaderBottomSheetBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 0x1, for example turning 0 into 1, then reports a change.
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
            // Clears all flags, then executes the header's pending bindings.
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
