/*
 * Concrete binding for the signature list item, with a nested binding for the included invite
 * list. mapBindings fills three slots: 0 is the root swipe layout, 1 is the included binding, 2 is
 * the view with id right. The parent drives the child. invalidateAll invalidates it,
 * hasPendingBindings counts its pending work, setLifecycleOwner passes the owner down, and
 * executeBindings runs its bindings. Bit 0x2 means a full rebind, and bit 0x1 records a change
 * reported by the child.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class ItemSignatureListBindingImpl extends ItemSignatureListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the three binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Group 0 means the include sits under the view in slot 0. Its tag name item_invite_list
        // maps to slot 1 and inflates that layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"item_invite_list"},
            new int[] {1},
            new int[] {com.norrirel.R.layout.item_invite_list});
        // Only right is found by id; the include is found through the table above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right, 2);
    }

    public ItemSignatureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, included binding and right.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSignatureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, numbered 0, which onFieldChange sends to onChangeLlContent.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.easySwipe.EasySwipeMenuLayout) bindings[0]
            , (com.norrirel.databinding.ItemInviteListBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.easySwipe.setTag(null);
        // Links the child to this binding so its rebind requests go through the parent and its
        // bindings run inside the parent's pass.
        setContainedBinding(this.llContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept only for child changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views rebind in the coming pass.
        llContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the parent's pass is what
        // executes it.
        if (llContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware observation it makes follows this
        // item's lifecycle.
        llContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlContent((com.norrirel.databinding.ItemInviteListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole child changed. It sets bit 0x1 and returns true so a rebind is
     * requested. Other field ids are ignored.
     */
    private boolean onChangeLlContent(com.norrirel.databinding.ItemInviteListBinding LlContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change the child reports during
            // its pass marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(llContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llContent
        flag 1 (0x2L): null
    flag mapping end*/
}
