/*
 * Builds the item_attribute binding by mapping its root and five identified views into a six-slot
 * array, then reordering them into the parent constructor's argument order. After that the root
 * tag is cleared, the binding is stored on the root and the dirty flag is set. The flag, locked on
 * this object, is the only shared state; executeBindings clears it without touching any view.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class ItemAttributeBindingImpl extends ItemAttributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example defaultTextIc is slot 4 here but is the second view passed to the parent,
        // and ivIcon, slot 3, is the fourth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAttribute, 1);
        sViewsWithIds.put(R.id.btnAttribute, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.defaultTextIc, 4);
        sViewsWithIds.put(R.id.tvAttribute, 5);
    }

    public ItemAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 through 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[5]
            );
        // rlView holds slot 0, the root; clearing its plain tag frees it after mapping.
        this.rlView.setTag(null);
        setRootTag(root);
        // Requests a rebind so hasPendingBindings is true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with the single bit this class
                // uses.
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
        // Accepts every id and value, null included, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because zero local fields were passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
