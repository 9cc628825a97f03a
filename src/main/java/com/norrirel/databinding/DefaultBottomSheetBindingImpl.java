/*
 * Concrete DefaultBottomSheetBinding for a root LinearLayout that holds a CustomEditTextDefault
 * with id etSearch, an included layout_header_bottom_sheet and a RecyclerView. The static tables
 * give etSearch slot 1, the include slot 2 and rvItems slot 3. mapBindings therefore returns a
 * four-slot array whose slot 2 already holds a LayoutHeaderBottomSheetBinding. The header is
 * registered as a contained binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, which keeps the header in step with this binding.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class DefaultBottomSheetBindingImpl extends DefaultBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 0, the root, and its binding is placed in slot
        // 2.
        sIncludes.setIncludes(0
            , new String[] {"layout_header_bottom_sheet"}
            , new int[] {2}
            , new int[] {R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.rvItems, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DefaultBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DefaultBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, so bit 0 of mDirtyFlags belongs to that field and bit 1 marks
        // invalidateAll.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[1]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers header as a child of this binding for rebinding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the single local field's bit 0.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when mDirtyFlags is 0, a pending header rebind makes this return true.
        if (header.hasPendingBindings()) {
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
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == com.norrirel.BR._all && localFieldId >= 0) {
            synchronized(this) {
                // For localFieldId 0 this ORs in 1L, giving 0x1, or 0x3 if 0x2 was already set.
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
        executeBindingsOn(header);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
