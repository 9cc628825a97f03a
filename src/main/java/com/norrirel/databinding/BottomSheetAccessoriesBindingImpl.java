/*
 * Concrete binding for bottom_sheet_accessories. mapBindings gathers six views: the root
 * ConstraintLayout in slot 0 and the title, close image and three buttons in slots 1 to 5 from the
 * id table. The layout has no variables or observed fields, so a dirty flag is the only state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public class BottomSheetAccessoriesBindingImpl extends BottomSheetAccessoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and the private constructor reads those
        // slots by the same numbers: for example btnBoard is slot 4, so bindings[4] is its first
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTree, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.btnProject, 3);
        sViewsWithIds.put(R.id.btnBoard, 4);
        sViewsWithIds.put(R.id.btnColumn, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomSheetAccessoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size: the root in slot 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetAccessoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; the casts follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (CustomAppCompatButton) bindings[4]
            , (ImageView) bindings[2]
            , (CustomAppCompatButton) bindings[5]
            , (CustomAppCompatButton) bindings[3]
            , (CustomTextViewMedium) bindings[1]
            );
        // The root has no public field, so it is held privately so that its layout tag can be
        // cleared before setRootTag stores this binding on the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used; it stays set, and hasPendingBindings stays true,
                // until executeBindings clears it.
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
        // With no declared variables, every variableId is accepted, its value is ignored, and the
        // result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the rebind does, since no view property is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
