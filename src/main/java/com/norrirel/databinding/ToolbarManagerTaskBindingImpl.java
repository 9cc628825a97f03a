/*
 * Implements the toolbar_manager_task binding. Four view ids map to slots 1 to 4, mapBindings
 * fills a five-element array whose slot 0 is the root ConstraintLayout, and the constructor casts
 * each slot into the parent's field order. No variables or observed fields exist, so the rebind
 * cycle only tracks one dirty flag. invalidateAll sets that flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tells whether it is still set.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.splashButton.SparkButton;

public class ToolbarManagerTaskBindingImpl extends ToolbarManagerTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes read in the private constructor. For example,
        // R.id.btnApply is slot 3 and becomes the first view argument.
        sViewsWithIds.put(R.id.ivIconLeft, 1);
        sViewsWithIds.put(R.id.btnSpark, 2);
        sViewsWithIds.put(R.id.btnApply, 3);
        sViewsWithIds.put(R.id.ivAction, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ToolbarManagerTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 is one root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarManagerTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared. The views are taken as btnApply from slot 3, btnSpark
        // from slot 2, ivAction from slot 4 and ivIconLeft from slot 1, matching the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (CustomAppCompatButton) bindings[3]
            , (SparkButton) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout. The parent has no field for it, so it is kept
        // here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag on the root once mapBindings no longer needs it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Placed last so the requested rebind starts only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and any nonzero value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers of mDirtyFlags, so the value read is the latest one
        // written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is nothing to store, so variable is ignored. The call returns true for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the rebind only resets the flag. Pending stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
