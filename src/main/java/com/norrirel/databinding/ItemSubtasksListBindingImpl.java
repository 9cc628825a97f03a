/*
 * Concrete binding for the subtasks list item. mapBindings places the root RelativeLayout in slot
 * 0 and six id-mapped views in slots 1 to 6, and the constructor passes them on in the parent's
 * parameter order. There are no variables or observed fields, so the dirty bit 0x1 is the only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class ItemSubtasksListBindingImpl extends ItemSubtasksListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot; with the root in slot 0 these need an array of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSubTasks, 1);
        sViewsWithIds.put(R.id.btnSpark, 2);
        sViewsWithIds.put(R.id.tvTitleSub, 3);
        sViewsWithIds.put(R.id.llLayout, 4);
        sViewsWithIds.put(R.id.llExecutor, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
    }

    public ItemSubtasksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubtasksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, btnSpark
        // comes first but reads slot 2, and the root clCard reads slot 0.
        super(bindingComponent, root, 0
            , (com.norrirel.presentation.components.splashButton.SparkButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[6]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[3]
            );
        // Clears the root's layout tag, then records this binding on the root for later bind
        // calls.
        this.clCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock, which hasPendingBindings and executeBindings also take.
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
        // Returns true for any id without storing anything; the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to expressions, so clearing the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
