/*
 * Builds the document list item binding: mapBindings places the root and four views with ids into
 * a five-slot array, the constructor gives them to the parent's fields, tags the root and
 * schedules a first rebind. No variables exist, so rebinding only clears the dirty flag.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class ItemDocumentListBindingImpl extends ItemDocumentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is found by the id tv_title, while the others use camel-case ids; the slot,
        // not the field name, links it to tvTitle.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tvBreadcrumbs, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.defaultTextIc, 4);
    }

    public ItemDocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in parameter order: cardLayout is the root in slot 0, and tvTitle comes
        // last but reads slot 1 and must be cast to CustomTextViewMedium.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[1]
            );
        // Clears the marker tag inflation left on the root, before setRootTag records this binding
        // on it.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is the whole rebind, which turns hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
