/*
 * Maps the column header layout's views into the parent's fields once at construction. This
 * binding observes no fields and stores no variables, so a rebind only clears a dirty flag.
 * invalidateAll sets the single flag and schedules executeBindings, which resets it.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ColumnBoardHeaderBindingImpl extends ColumnBoardHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the ids below and slot 0 is the root LinearLayout, so the array has
        // six slots.
        sViewsWithIds.put(com.norrirel.R.id.relativeLayout2, 1);
        sViewsWithIds.put(com.norrirel.R.id.etColumnName, 2);
        sViewsWithIds.put(com.norrirel.R.id.btnBoardSettings, 3);
        sViewsWithIds.put(com.norrirel.R.id.btnCreateTask, 4);
        sViewsWithIds.put(com.norrirel.R.id.ivVoiceTask, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ColumnBoardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ColumnBoardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields; slot 3 becomes btnBoardSettings and slot 1 becomes
        // relativeLayout2, following the ids above.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[4]
            , (com.norrirel.presentation.components.editText.CustomEditTextBold) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit; setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // No variable is stored; true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flag, since no view property is bound here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
