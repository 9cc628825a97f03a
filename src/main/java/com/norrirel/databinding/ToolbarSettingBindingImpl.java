/*
 * Implements the toolbar_setting binding. Three view ids map to slots 1 to 3, and mapBindings
 * fills a four-element array whose slot 0 is the root ConstraintLayout, which here is also the
 * parent's public toolBar field. No variables or observed fields are held, so the rebind cycle
 * only tracks a dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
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
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public class ToolbarSettingBindingImpl extends ToolbarSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slots. R.id.titleParams is slot 3, so bindings[3] becomes
        // titleParams.
        sViewsWithIds.put(R.id.ivIconLeft, 1);
        sViewsWithIds.put(R.id.titleSetting, 2);
        sViewsWithIds.put(R.id.titleParams, 3);
    }

    public ToolbarSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root in slot 0 plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is ivIconLeft from slot 1, titleParams from slot 3, titleSetting from slot 2,
        // and toolBar from slot 0, the root itself.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomTextViewNormal) bindings[3]
            , (CustomTextViewMedium) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // toolBar is the root from slot 0, so this clears the root's tag after mapBindings has
        // read it.
        this.toolBar.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it again
        // from that view.
        setRootTag(root);
        // Called after the parent fields are set, so the scheduled rebind acts on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded because there are no variables. The return is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means nothing is observed and nothing can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
