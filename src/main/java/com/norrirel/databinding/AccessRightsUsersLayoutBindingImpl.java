/*
 * Concrete binding for the access rights layout. Construction maps the inflated tree into an
 * array, hands those views to the parent constructor and wires the included header as a contained
 * binding. The layout has no variables of its own, so rebinding only passes through to the header.
 * A dirty-flag long records pending work: bit 0 marks a header change and bit 1 marks a full
 * invalidation.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AccessRightsUsersLayoutBindingImpl extends AccessRightsUsersLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover index 0 for the root LinearLayout, index 1 for the included header and
        // indexes 2 to 9 for the views with ids; mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] {com.norrirel.R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrirel.R.id.etEmail, 2);
        sViewsWithIds.put(com.norrirel.R.id.btnInvite, 3);
        sViewsWithIds.put(com.norrirel.R.id.tabLayout, 4);
        sViewsWithIds.put(com.norrirel.R.id.expandableListView, 5);
        sViewsWithIds.put(com.norrirel.R.id.tvAccessParticipants, 6);
        sViewsWithIds.put(com.norrirel.R.id.btnEditStatus, 7);
        sViewsWithIds.put(com.norrirel.R.id.tvIconStatus, 8);
        sViewsWithIds.put(com.norrirel.R.id.tvTitleStatus, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AccessRightsUsersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the array by these indexes; the private
        // constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccessRightsUsersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, since the header, observed as field 0, is the only
        // observed field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[3]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[2]
            , (android.widget.ExpandableListView) bindings[5]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (com.norrirel.presentation.components.tabLayout.SlidingTabLayout) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[9]
            );
        setContainedBinding(this.header);
        // The root LinearLayout sits at index 0 and is held here, because the parent class has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 1, not bit 0, so a full invalidation is told apart from a header
                // change. It also replaces the all-ones starting value of the flags during
                // construction. The header is invalidated too before the rebind is requested.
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
        // Pending work in the header counts as pending here, because this binding runs the
        // header's bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the header's bindings observe lifecycle-aware data under the
        // same owner.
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
        // Only the catch-all field id marks the header dirty; any other field change of the header
        // is reported as no change.
        if (fieldId == com.norrirel.BR._all) {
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
            // The flags are cleared under the lock before binding, so changes that arrive during
            // executeBindingsOn are recorded for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
    flag mapping end*/
}
