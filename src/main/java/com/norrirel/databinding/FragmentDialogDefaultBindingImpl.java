/*
 * Binds the dialog layout's views to the fields of FragmentDialogDefaultBinding; it carries no
 * variables and watches no observable data. The static id table tells mapBindings which array slot
 * each view with an id fills. The private constructor casts those slots into the superclass
 * fields. The single dirty flag only records that a rebind is pending, and executeBindings clears
 * it.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentDialogDefaultBindingImpl extends FragmentDialogDefaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 holds the root, so these four ids
        // need an array of five, matching the 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnApply, 4);
    }

    public FragmentDialogDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the id table. For example, bindings[4] becomes btnApply because
        // R.id.btnApply was put at 4, and bindings[0] is the root ConstraintLayout held as flTurn.
        super(bindingComponent, root, 0
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[1]
            );
        // Clears the tag that mapping read from the root, so setRootTag can link the root view to
        // this binding.
        this.flTurn.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super returned. This
        // call narrows it to bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is guarded by this, so hasPendingBindings and executeBindings never see a
        // half-finished update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction, or from any later invalidateAll, until executeBindings
        // has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because there are no variables to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passed a local field count of 0, so there are no
        // observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
