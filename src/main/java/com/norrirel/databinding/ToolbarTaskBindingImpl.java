/*
 * Implements the toolbar_task binding. Ten view ids map to slots 1 to 10, mapBindings fills an
 * eleven-element array whose slot 0 is the root LinearLayout, and the constructor passes each slot
 * to the parent field of the matching type. The root is also the parent's toolBar field, so its
 * tag is cleared through that field. No variables or observed fields exist, so the rebind cycle
 * only sets and clears one dirty flag. invalidateAll requests a rebind, executeBindings clears the
 * flag, and hasPendingBindings reports it.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norrirel.R;
import com.norrirel.presentation.components.loading.AVLoadingIndicatorView;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public class ToolbarTaskBindingImpl extends ToolbarTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the cast in the private constructor. For example,
        // R.id.ivFilter is slot 8 and becomes the ivFilter argument, and R.id.ivActiveFilter is
        // slot 9.
        sViewsWithIds.put(R.id.flWorskpace, 1);
        sViewsWithIds.put(R.id.ivWorkspaces, 2);
        sViewsWithIds.put(R.id.llHeaderTitle, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.titleToolbar, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.ivFilter, 8);
        sViewsWithIds.put(R.id.ivActiveFilter, 9);
        sViewsWithIds.put(R.id.btnDialogueIdeas, 10);
    }

    public ToolbarTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root in slot 0 plus the ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to follow the parent's parameters: slot 10 first for
        // btnDialogueIdeas, slot 0 for toolBar, and slot 7 last for tvSubTitle. Renumbering the id
        // table requires matching edits here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (RoundedImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (AVLoadingIndicatorView) bindings[4]
            , (CustomTextViewMedium) bindings[6]
            , (LinearLayout) bindings[0]
            , (CustomTextViewNormal) bindings[7]
            );
        // The root from slot 0 is toolBar, so this clears the tag that mapBindings read from the
        // root.
        this.toolBar.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it requests sees all eleven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class sets, and any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so variable is ignored. The result is true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing observed can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so resetting the flag finishes the rebind.
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
