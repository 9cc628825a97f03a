/*
 * Finds the views of an attached-file list row once, when the binding is built, and hands them to
 * the parent class as typed references. Construction runs mapBindings to fill an eleven-slot
 * array, passes the cast views up, tags the root and marks the binding dirty. The only mutable
 * state is one dirty flag guarded by this object's lock: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it. No variable or observed field feeds any view.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class ItemAttachedListBindingImpl extends ItemAttachedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills; for example
        // R.id.ivMenu maps to slot 4, and the private constructor casts slot 4 to ImageView. Slot
        // 0 has no entry here and is the one cast to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFile, 1);
        sViewsWithIds.put(R.id.tvFileName, 2);
        sViewsWithIds.put(R.id.tvFileSize, 3);
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.llSigned, 5);
        sViewsWithIds.put(R.id.tvSigned, 6);
        sViewsWithIds.put(R.id.ivPlayer1, 7);
        sViewsWithIds.put(R.id.ivPlayer2, 8);
        sViewsWithIds.put(R.id.ivPlayer3, 9);
        sViewsWithIds.put(R.id.tvCount, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAttachedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array length, slots 0 through 10, one more than the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAttachedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the count of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[10]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[3]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root frame once the views are mapped, so that tag is free
        // for other code; setRootTag stores the binding on the root separately.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a new instance reports pending
        // bindings until its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. The all-ones initial value of mDirtyFlags is replaced here
                // during construction, so a new binding always starts with exactly this bit set.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind pass, which later reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so a
        // caller sees either the set or the cleared flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: nothing is stored, and true is returned for every id and
        // value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock. No view property is written, so the views keep what
        // the layout or other code gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
