/*
 * Fills FragmentFileManagerBinding's fields by mapping the file manager layout's views into an
 * array. The static table gives each of five ids its slot. The private constructor casts each slot
 * to its view type and hands it to the superclass. There are no variables or observed fields, so
 * the dirty flag only marks a pending rebind between invalidateAll and executeBindings.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentFileManagerBindingImpl extends FragmentFileManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids take slots 1 to 5 and the root takes slot 0, giving the size of 6 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlAttached, 1);
        sViewsWithIds.put(R.id.titleAttached, 2);
        sViewsWithIds.put(R.id.ivAttached, 3);
        sViewsWithIds.put(R.id.llLayout, 4);
        sViewsWithIds.put(R.id.rvAttached, 5);
    }

    public FragmentFileManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFileManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table. For example, rvAttached is bindings[5] because
        // R.id.rvAttached was put at 5, and the root NestedScrollView at bindings[0] becomes
        // scroll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[2]
            );
        // Drops the tag that mapping read from the root, so setRootTag can link this binding to
        // it.
        this.scroll.setTag(null);
        setRootTag(root);
        // Overrides the all-ones field start value with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock on this, the same lock hasPendingBindings and executeBindings
        // use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean invalidateAll ran more recently than executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observed fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work on rebind is resetting the flag, since no view properties are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
