/*
 * Binds the attachment details layout: a LinearLayout root holding two FrameLayouts, an edit
 * ImageView and two included layouts, the signature details and the default toolbar. The static
 * tables tell mapBindings where each view lands in the bindings array, and the constructor hands
 * those views to the parent class. No values are bound here. A dirty flag word tracks whether a
 * rebind is due, and pending checks, invalidation, rebinding and lifecycle owner changes also
 * reach both included bindings.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class ActivityAttachmentDetailsBindingImpl extends ActivityAttachmentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 to 3 the views found by id, and 4 and 5 the two
        // included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_signature_details", "toolbar_default"}
            , new int[] {4, 5}
            , new int[] {R.layout.layout_signature_details, R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentAction, 1);
        sViewsWithIds.put(R.id.fragmentAttachment, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAttachmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.norrirel.databinding.LayoutSignatureDetailsBinding) bindings[4]
            , (com.norrirel.databinding.ToolbarDefaultBinding) bindings[5]
            );
        // Registers both included bindings as children of this one.
        setContainedBinding(this.layoutSignatureDetails);
        setContainedBinding(this.toolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and the included bindings are
                // invalidated too so their own bindings rerun.
                mDirtyFlags = 0x4L;
        }
        layoutSignatureDetails.invalidateAll();
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSignatureDetails.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSignatureDetails.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change with a valid id is recorded; local field 1, for example, sets
        // bit 0x2.
        if (fieldId == com.norrirel.BR._all && localFieldId >= 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSignatureDetails);
        executeBindingsOn(toolBar);
    }
    /**
     * Java sets this after the parent constructor returns but before the rest of the constructor,
     * so invalidateAll then replaces it and it stays nonzero until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
