/*
 * Connects the file-editor row layout to typed view references. mapBindings walks the root view
 * and fills a ten-slot array: the root LinearLayout goes in slot 0, and each id in the static
 * table goes in its slot from 1 to 9. The private constructor casts each slot to its widget type
 * and passes the views to the superclass in slot order. There are no variables or observed fields,
 * so the only state is mDirtyFlags. invalidateAll sets it and executeBindings clears it, both
 * under this instance's lock.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class ItemFileEditorBindingImpl extends ItemFileEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts here.
        sIncludes = null;
        // Each number is the bindings[] index the private constructor reads. For example, etEditor
        // goes to slot 1 and is cast to EditText, and tvFileSize goes to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etEditor, 1);
        sViewsWithIds.put(R.id.flFile, 2);
        sViewsWithIds.put(R.id.ivDragAndDrop, 3);
        sViewsWithIds.put(R.id.ivFile, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.menuPopup, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tvFileName, 8);
        sViewsWithIds.put(R.id.tvFileSize, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFileEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is slot 0 for the root plus the nine id slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFileEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.norrirel.presentation.components.loading.AVLoadingIndicatorView) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[8]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so a rebind is requested only once every view reference is stored.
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
        // Reports success for any id and value without storing either, since nothing in this
        // binding reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and updates no view, so hasPendingBindings turns false after
            // the rebind runs.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
