/*
 * Concrete binding for the search results layout. A static table tells mapBindings where the
 * empty-result include and two id'd views land in a four-slot array, and the constructor casts the
 * slots into the parent's fields. With no declared variables, the remaining code keeps a
 * dirty-flag long (bit 0 the include, bit 1 full invalidation) and forwards invalidation, pending
 * checks, lifecycle owner and execution to the included binding.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentSearchRecyclerViewBindingImpl extends FragmentSearchRecyclerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root RelativeLayout, 1 empty-result include, 2 recyclerView, 3 preLoader.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in the root (slot 0) and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_plug_search"},
            new int[] {1},
            new int[] {R.layout.layout_empty_plug_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.preLoader, 3);
    }

    public FragmentSearchRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an Object[4] from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single localFieldId case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.norrirel.databinding.LayoutEmptyPlugSearchBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag the root carried so mapBindings could locate it.
        this.contentLayout.setTag(null);
        // Ties the include's binding to this one so its pending work runs inside this binding's
        // execution.
        setContainedBinding(this.layoutEmptyPlugSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 replaces a pending include bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own flags, so it must be invalidated separately.
        layoutEmptyPlugSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        if (layoutEmptyPlugSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyPlugSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the include, is observed; true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyPlugSearch((com.norrirel.databinding.LayoutEmptyPlugSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyPlugSearch(com.norrirel.databinding.LayoutEmptyPlugSearchBinding LayoutEmptyPlugSearch, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, sets bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs so changes arriving during execution survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmptyPlugSearch);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; every id is accepted and nothing is stored.
        return true;
    }

    /**
     * Starts all ones; the constructor's invalidateAll, running after this initializer, resets it
     * to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyPlugSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
