/*
 * Wires the deal list item layout to its binding: the constructor collects the root and six views
 * with ids, passes them to the parent binding's fields, tags the root and schedules a first
 * rebind. The layout binds no variables, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a flag and never writes to a view.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class ItemDealListBindingImpl extends ItemDealListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array, and slot 0 is kept for the root, so
        // the seven-slot array given to mapBindings holds the root plus these six views.
        sViewsWithIds.put(R.id.llCard, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.executorLayout, 3);
        sViewsWithIds.put(R.id.llExecutor, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvAmout, 6);
    }

    public ItemDealListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDealListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes views in its own parameter order, not slot order: tvDate
        // sits in slot 5 but is the sixth view argument, and tvAmout in slot 6 is the fifth, so
        // the table and these casts must change together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[6]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[5]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[2]
            );
        // Clearing the root's tag removes the layout marker left on it by inflation, before
        // setRootTag stores this binding on the root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, resetting the flag is the whole rebind, and
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
