/*
 * Binds the import-link bottom sheet, whose root includes a header layout that has its own
 * binding. The static tables put the header binding in slot 1 and three id'd views in slots 2 to 4
 * of a five-slot array filled by mapBindings, with the root in slot 0. The header is registered as
 * local field 0, so its changes come in through onFieldChange, set a dirty bit, and are flushed
 * together with the header in executeBindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on the header as well as on this binding.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class BottomSheetImportLinkBindingImpl extends BottomSheetImportLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five entries, one per slot of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the root layout; its include becomes a layout_header_bottom_sheet binding
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] {com.norrirel.R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etLink, 3);
        sViewsWithIds.put(R.id.btnApply, 4);
    }

    public BottomSheetImportLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetImportLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[4]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[3]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[2]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Links the header to this binding as its container.
        setContainedBinding(this.header);
        this.viewDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is kept for header changes, which
                // onChangeHeader sets.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both rebind in the next pass.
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
        // This binding can have clean flags and still report pending work while the header has
        // unapplied changes.
        if (header.hasPendingBindings()) {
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
        // Forwarded so the header observes with the same owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.norrirel.databinding.LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.norrirel.databinding.LayoutHeaderBottomSheetBinding HeaderObj, int fieldId) {
        // field id 0 means the whole included header changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, after invalidateAll the flags are 0x2; a whole-header change
                    // ORs in 0x1, giving 0x3, until executeBindings resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other header field id leaves the flags alone and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(header);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
