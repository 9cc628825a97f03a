/*
 * Builds the delete-account list item binding: the constructor maps the root and five views with
 * ids into slots, hands them to the parent binding's fields, tags the root and requests a first
 * rebind. No variables are bound, so the rebind only clears the dirty flag and leaves every view
 * as inflated.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class ItemDeleteAccoutListBindingImpl extends ItemDeleteAccoutListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root cardLayout occupies slot 0, so these ids take slots 1 to 5 and mapBindings
        // needs an array of six.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivIconWorkspace, 2);
        sViewsWithIds.put(R.id.btnResponsible, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvResponsible, 5);
    }

    public ItemDeleteAccoutListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeleteAccoutListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: btnResponsible comes first
        // yet reads slot 3, and tvTitle comes last yet reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[5]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[1]
            );
        this.cardLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are set so that the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag of 1 marks a rebind as pending; requestRebind then schedules
                // executeBindings instead of running it on the spot.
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
        // Accepts any id and reports it as set, without storing the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
