/*
 * Connects the workspace settings layout to its views and to two included layouts, a toolbar and a
 * photo block, whose bindings it drives. The static tables give mapBindings a 9-slot plan: slot 0
 * for the root, slot 1 for the content container, slots 2 and 3 for the included bindings, and
 * slots 4 to 8 for the id-mapped views. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both children, so the children refresh in step with this parent.
 * A dirty mask tracks work: 0x1 for the photo, 0x2 for the toolbar, 0x4 for full invalidation.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.BR;
import com.norrirel.R;

public class FragmentMainSettingsWorkspaceBindingImpl extends FragmentMainSettingsWorkspaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The first argument is the slot of the containing view: the toolbar include sits in the
        // root (slot 0) and lands in slot 2, and the photo include sits in contentLayout (slot 1)
        // and lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_setting"},
            new int[] {2},
            new int[] {com.norrirel.R.layout.toolbar_setting});
        sIncludes.setIncludes(1, 
            new String[] {"layout_change_photo"},
            new int[] {3},
            new int[] {com.norrirel.R.layout.layout_change_photo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleEditName, 4);
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.tvTitleDescriptionText, 6);
        sViewsWithIds.put(R.id.etAbout, 7);
        sViewsWithIds.put(R.id.btnApply, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentMainSettingsWorkspaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainSettingsWorkspaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two child bindings handled by onFieldChange.
        super(bindingComponent, root, 2
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[8]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[7]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[5]
            , (com.norrirel.databinding.LayoutChangePhotoBinding) bindings[3]
            , (com.norrirel.databinding.ToolbarSettingBinding) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[6]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            );
        // Registers the child with this binding, so the child's rebind requests are scheduled
        // through this parent.
        setContainedBinding(this.layoutPhoto);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the children are invalidated directly below
                // rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        layoutPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending even when its own mask is
        // zero.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutPhoto.hasPendingBindings()) {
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
        toolBar.setLifecycleOwner(lifecycleOwner);
        layoutPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutPhoto and 1 is toolBar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhoto((com.norrirel.databinding.LayoutChangePhotoBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.norrirel.databinding.ToolbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhoto(LayoutChangePhotoBinding LayoutPhoto, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarSettingBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets a bit; for example, a mask of 0x4 after invalidateAll becomes 0x4
            // | 0x2 = 0x6 on a toolbar change.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change that arrives during
            // execution sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
