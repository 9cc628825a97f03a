/*
 * Binds the file-action dialog layout to its views. A static table maps five view ids to slots 1
 * to 5 of a six-slot array, with the root in slot 0. The constructor casts those slots into the
 * parent's fields. A single dirty bit tracks pending rebinds, and since nothing is bound,
 * executeBindings only clears it.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class FragmentDialogActionFileBindingImpl extends FragmentDialogActionFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the five ids take slots 1 to 5, matching the count of 6
        // given to mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
        sViewsWithIds.put(R.id.tvShareFile, 4);
        sViewsWithIds.put(R.id.tvDownloadFile, 5);
    }

    public FragmentDialogActionFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills six slots that the private constructor then
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogActionFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Slots are passed in the parent's
        // alphabetical parameter order, so slot 5 goes to tvDownloadFile ahead of slot 4 for
        // tvShareFile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[3]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[5]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[1]
            );
        this.flTurn.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag, so any nonzero value means pending work.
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
            // Returns true for any variable id without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only, because no expressions feed the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
