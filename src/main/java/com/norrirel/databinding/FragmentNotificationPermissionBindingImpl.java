/*
 * Concrete binding for the fragment_notification_permission layout. The root ConstraintLayout in
 * slot 0 is exposed as flTurn, a LinearLayout in slot 1 holds the header include (slot 2), and the
 * description and two buttons take slots 3 to 5. The dirty flags use bit 0 for the header and bit
 * 1 for the whole layout. Invalidation, pending checks, lifecycle and execution each forward to
 * the header binding after handling this one.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class FragmentNotificationPermissionBindingImpl extends FragmentNotificationPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 6 slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The header include sits under the LinearLayout in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {2},
            new int[] {R.layout.layout_header_bottom_sheet});
        // The remaining views take slots 3 to 5, after the root, the container and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnApply, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNotificationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: btnApply comes from slot 5 and btnCancel from
        // slot 4, so the cast indices must follow the table and not the parameter order.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[5]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[3]
            );
        // The root is exposed as flTurn, so its mapping tag is cleared through that field instead
        // of a private one.
        this.flTurn.setTag(null);
        // Makes this binding the container of the header, so rebind requests from the header pass
        // through it.
        setContainedBinding(this.header);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-layout bit. It replaces earlier bits, and then the
                // header is invalidated too.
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
        // Pending work in the header counts as pending work for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header uses the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the header, and no other local id is handled.
                return onChangeHeader((com.norrirel.databinding.LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.norrirel.databinding.LayoutHeaderBottomSheetBinding Header, int fieldId) {
        // Field id 0 sets flag 0 (0x1L) and reports a change. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, because there are no variables to store.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens before the header runs, so a change raised during the pass leaves a
            // fresh bit set.
            mDirtyFlags = 0;
        }
        // The header's pending work is the only binding work this layout has.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
