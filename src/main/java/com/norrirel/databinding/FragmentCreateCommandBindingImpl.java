/*
 * Binds the create-command fragment layout to its views. A static table maps eight view ids to
 * slots 1 to 8 of a nine-slot array. The constructor casts those slots, with the root in slot 0,
 * into the parent's view fields. A single dirty bit records whether a rebind is pending. No
 * variables or observed fields are bound, so executeBindings only clears that bit.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class FragmentCreateCommandBindingImpl extends FragmentCreateCommandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 8. This matches the count
        // of 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTurn, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.llSwitch, 4);
        sViewsWithIds.put(R.id.scSwitch, 5);
        sViewsWithIds.put(R.id.titleSwitch, 6);
        sViewsWithIds.put(R.id.etNewProject, 7);
        sViewsWithIds.put(R.id.btnApply, 8);
    }

    public FragmentCreateCommandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-slot array using sViewsWithIds.
        // That array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCommandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The argument order follows the
        // parent's constructor, not slot order: slot 8 goes first and slot 0, the NestedScrollView
        // root, goes seventh.
        super(bindingComponent, root, 0
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[8]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[6]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[2]
            );
        this.scroll.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the first pass runs even though no data is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in use, so any nonzero value means a rebind is pending.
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
            // Returns true for every variable id without storing anything, since this layout
            // declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change is never reported as handled and never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
