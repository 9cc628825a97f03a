/*
 * Concrete DeleteAccountBottomSheetBinding for a root LinearLayout that holds a button, a check
 * box, a CustomEditTextDefault, a FrameLayout, a RecyclerView and an included
 * layout_header_bottom_sheet. The static tables give the id-mapped views slots 1 to 5 and the
 * include slot 6. mapBindings therefore returns a seven-slot array, which the private constructor
 * passes to the superclass in slot order. The included header binding, toolBar, is registered as
 * contained, and invalidation, pending checks, the lifecycle owner and executeBindings are all
 * forwarded to it.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class DeleteAccountBottomSheetBindingImpl extends DeleteAccountBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives in the root view at slot 0, and its binding goes to slot 6.
        sIncludes.setIncludes(0
            , new String[] {"layout_header_bottom_sheet"}
            , new int[] {6}
            , new int[] {R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnApply, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.framePassword, 4);
        sViewsWithIds.put(R.id.rvItems, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeleteAccountBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeleteAccountBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves bit 0 of mDirtyFlags for onFieldChange.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[6]
            );
        setContainedBinding(this.toolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1, 0x2, is this binding's own invalidation bit, above the field's bit 0.
                mDirtyFlags = 0x2L;
        }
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
        // Even when mDirtyFlags is 0, a pending toolBar rebind makes this return true.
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
        // Propagates the owner so toolBar's lifecycle-aware bindings use the same owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == com.norrirel.BR._all && localFieldId >= 0) {
            synchronized(this) {
                // Only fieldId BR._all with a non-negative localFieldId gets here; localFieldId 0
                // sets 0x1.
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
        // Runs toolBar's pending bindings after this binding's flags are reset.
        executeBindingsOn(toolBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
