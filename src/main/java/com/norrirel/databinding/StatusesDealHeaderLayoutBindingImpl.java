/*
 * Fills the header layout's binding fields by finding six views by id and casting each to its
 * declared type. There are no includes and no observed fields. The dirty flag therefore only
 * records whether a rebind was requested, and executeBindings just clears it.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class StatusesDealHeaderLayoutBindingImpl extends StatusesDealHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is kept for the root LinearLayout. The ids map to 1 through 6, which match the casts
     * in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 1);
        sViewsWithIds.put(R.id.etColumnName, 2);
        sViewsWithIds.put(R.id.btnSettings, 3);
        sViewsWithIds.put(R.id.tvCountDeals, 4);
        sViewsWithIds.put(R.id.btnCreateDeal, 5);
        sViewsWithIds.put(R.id.ivVoice, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StatusesDealHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StatusesDealHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (com.norrirel.presentation.components.editText.CustomEditTextBold) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it and requesting a rebind marks the whole layout
                // for refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does. After it, hasPendingBindings reports false until
        // the next invalidateAll.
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
