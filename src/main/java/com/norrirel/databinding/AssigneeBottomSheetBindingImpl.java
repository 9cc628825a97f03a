/*
 * Concrete binding for assignee_bottom_sheet that also drives the included header binding.
 * mapBindings fills six slots: the root LinearLayout in 0, the header binding in 1, and the four
 * id views in 2 to 5. The header is registered as a contained binding and watched as local field
 * 0: a change in it sets bit 0x1, while invalidateAll sets 0x2 and also invalidates the header.
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to the header as well, so
 * the two bindings stay in step.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.BR;
import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.dialogs.bottomSheet.assignee.tags.AssigneeTagContainerLayout;

public class AssigneeBottomSheetBindingImpl extends AssigneeBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six is the size of the bindings array. setIncludes on index 0 records that the root
        // holds one include, layout_header_bottom_sheet, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_header_bottom_sheet"}
            , new int[] {1}
            , new int[] {R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.tagContainerLayout, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.rvTags, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AssigneeBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssigneeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that onFieldChange uses for the
        // header as localFieldId 0.
        super(bindingComponent, root, 1
            , (CustomEditTextDefault) bindings[4]
            , (LayoutHeaderBottomSheetBinding) bindings[1]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[2]
            , (AssigneeTagContainerLayout) bindings[3]
            );
        // The root LinearLayout has no public field, so it is kept privately so that its layout
        // tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's parent, so rebind requests from the header go through
        // this binding instead of running alone.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit above the header's 0x1L; either bit makes hasPendingBindings
                // true.
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave stale header views, so the header is marked
        // dirty too.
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
        // Even when this binding's own flags are zero, pending work in the header counts as
        // pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so any lifecycle-aware data in the header is observed under the same
        // lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id returns false, and no flag is set.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderBottomSheetBinding Header, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts as a change: mDirtyFlags goes from 0x0 to 0x1 and true is
            // returned; any other fieldId returns false.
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
        // Runs the header's pending bindings after this binding's flags are cleared, so a nested
        // rebind request is not lost.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
    flag mapping end*/
}
