/*
 * Implements the toolbar_manager_deal binding. The static table maps four view ids to slots,
 * mapBindings fills a five-element array from the inflated tree with the root in slot 0, and the
 * constructor passes those slots to the parent's fields. No variables or observed fields are held,
 * so the rebind cycle only tracks one dirty flag. invalidateAll sets that flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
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

public class ToolbarManagerDealBindingImpl extends ToolbarManagerDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.btnWin maps to slot 2, and bindings[2] becomes the btnWin argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIconLeft, 1);
        sViewsWithIds.put(R.id.btnWin, 2);
        sViewsWithIds.put(R.id.btnLost, 3);
        sViewsWithIds.put(R.id.ivAction, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ToolbarManagerDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root in slot 0 plus the four id slots, 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarManagerDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument says there are 0 local fields. The casts follow the parent's
        // parameter order: btnLost from slot 3, btnWin from slot 2, ivAction from slot 4,
        // ivIconLeft from slot 1.
        super(bindingComponent, root, 0
            , (CustomAppCompatButton) bindings[3]
            , (CustomAppCompatButton) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            );
        // The root ConstraintLayout in slot 0 has no field in the parent, so this class keeps it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the view tag once mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding can return it
        // for that view later.
        setRootTag(root);
        // Runs after every view field is set, so the rebind it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. 0x1 is the only flag bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so the value is dropped. The result is true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole rebind.
            // hasPendingBindings then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
