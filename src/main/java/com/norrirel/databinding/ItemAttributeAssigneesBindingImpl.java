/*
 * Maps the views of an attribute-assignees row into a five-slot array when built and passes them
 * to the parent class in its constructor's order. Afterwards the root is tagged and a rebind is
 * requested. A single dirty flag, read and written under this object's lock, tracks whether that
 * rebind is still pending. Since no variables or observed fields exist, executeBindings only
 * clears the flag.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class ItemAttributeAssigneesBindingImpl extends ItemAttributeAssigneesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indices, not argument order: btnAttribute is slot 2 but is the
        // first view handed to the parent, and ivAttribute, slot 1, is the second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAttribute, 1);
        sViewsWithIds.put(R.id.btnAttribute, 2);
        sViewsWithIds.put(R.id.llExecutor, 3);
        sViewsWithIds.put(R.id.tvAttribute, 4);
    }

    public ItemAttributeAssigneesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAttributeAssigneesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            );
        // rlView is slot 0, the root RelativeLayout; its plain tag is cleared once mapping has
        // used it.
        this.rlView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value of mDirtyFlags; bit 0x1 is the only bit
                // used.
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
        // Accepts any id and value, null included, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
