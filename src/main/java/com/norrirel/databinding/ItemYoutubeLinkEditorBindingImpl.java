/*
 * Concrete binding for item_youtube_link_editor that finds its four child views by resource id and
 * holds no variables or observable fields. mapBindings walks the view tree once, using
 * sViewsWithIds to place each id in a slot. The constructor then hands those slots to the parent
 * fields, records this binding on the root and marks it dirty so a rebind is requested.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class ItemYoutubeLinkEditorBindingImpl extends ItemYoutubeLinkEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are looked up by id and slot 0 is kept for the root view, which gives the
        // count of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etEditor, 1);
        sViewsWithIds.put(R.id.ivYoutube, 2);
        sViewsWithIds.put(R.id.ivDragAndDrop, 3);
        sViewsWithIds.put(R.id.menuPopup, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemYoutubeLinkEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemYoutubeLinkEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: ivDragAndDrop takes bindings[3] and
        // ivYoutube takes bindings[2], matching the ids registered above.
        super(bindingComponent, root, 0
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The root ConstraintLayout fills slot 0; its tag is cleared, and setRootTag then stores
        // this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            // There are no expressions, so executing the bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
