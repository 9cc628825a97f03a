/*
 * Concrete binding for one image-picker cell. A static table maps four view ids to slots 1 to 4 of
 * a five-slot array, with slot 0 reserved for the root, and the private constructor casts those
 * slots into the parent's fields. The layout has no includes, variables or observable fields.
 * Binding therefore only sets and clears mDirtyFlags, a synchronized flag that stays non-zero from
 * invalidateAll until executeBindings runs.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class EfImagepickerItemImageBindingImpl extends EfImagepickerItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The cell layout includes no other layouts.
        sIncludes = null;
        // The root view takes slot 0 and is not listed here. The listed views take 1 to 4, and the
        // constructor reads them back by these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.view_alpha, 2);
        sViewsWithIds.put(R.id.layoutCamera, 3);
        sViewsWithIds.put(R.id.ivPlaceHolder, 4);
    }

    public EfImagepickerItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EfImagepickerItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observers are registered. The order below follows the
        // parent's parameters, so slot 0 (the root) is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.view.SquareFrameLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears the tag mapBindings used to find the root, then stores this binding on it.
        this.squareFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, so hasPendingBindings returns true until the next
                // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
