/*
 * Constructs the document directory item binding by mapping the root and twelve views with ids
 * into a thirteen-slot array, passing them to the parent's fields, tagging the root and requesting
 * a first rebind. Because no variables are declared, executeBindings only clears the dirty flag
 * and never updates these views, and setVariable keeps nothing it is given.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class ItemDocumentDirBindingImpl extends ItemDocumentDirBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of views in the layout, from the upper connector through the
        // central row to the lower connector; slot 0 stays for the root layoutRoot.
        sViewsWithIds.put(R.id.viewLineUp, 1);
        sViewsWithIds.put(R.id.ivShapeUp, 2);
        sViewsWithIds.put(R.id.lineViewUp, 3);
        sViewsWithIds.put(R.id.rlLayout, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.ivIconDocument, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.ivDeleteDocument, 8);
        sViewsWithIds.put(R.id.ivActionDocument, 9);
        sViewsWithIds.put(R.id.viewLineBottom, 10);
        sViewsWithIds.put(R.id.ivShapeBottom, 11);
        sViewsWithIds.put(R.id.lineViewBottom, 12);
    }

    public ItemDocumentDirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the root slot plus the twelve ids in the table above, and the array must be
        // large enough for the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDocumentDirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot for its view: ivActionDocument goes first but sits in slot
        // 9, and viewLineUp goes last and reads slot 1, so table and casts must agree.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Setting the flag here and scheduling a rebind leaves hasPendingBindings true until
        // executeBindings runs.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // check never sees it halfway through an update.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
