/*
 * Fills FragmentDocumentActionBinding's fields by mapping the document action layout's views into
 * an array by id. It carries no variables or observed data. The static table assigns each of nine
 * ids its array slot. The private constructor hands those slots, cast to their view types, to the
 * superclass. A one-bit dirty flag then tracks whether a rebind is pending, and executeBindings
 * only clears it.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentDocumentActionBindingImpl extends FragmentDocumentActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 9 and the root takes slot 0, which is why mapBindings is given a
        // size of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFav, 1);
        sViewsWithIds.put(R.id.ivFav, 2);
        sViewsWithIds.put(R.id.tvTitleFav, 3);
        sViewsWithIds.put(R.id.rlShare, 4);
        sViewsWithIds.put(R.id.ivShare, 5);
        sViewsWithIds.put(R.id.tvTitleShare, 6);
        sViewsWithIds.put(R.id.rlDelete, 7);
        sViewsWithIds.put(R.id.ivDelete, 8);
        sViewsWithIds.put(R.id.tvTitleDelete, 9);
    }

    public FragmentDocumentActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order. For example,
        // ivDelete is bindings[8] because R.id.ivDelete was put at 8, and rlFav is bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[9]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[3]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[6]
            );
        // Removes the tag that mapping read from the root before setRootTag attaches this binding
        // to it.
        this.flTurn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value, which the field initializer set after super returned,
        // with bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this so the flag is read and written consistently across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, meaning a rebind has been requested but has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value, since there are none to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed because the local field count passed up was 0, so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because no view properties are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
