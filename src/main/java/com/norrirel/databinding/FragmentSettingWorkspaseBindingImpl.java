/*
 * Binds the workspace settings layout, which includes appbar_setting as a nested binding. The
 * static tables tell mapBindings where each view and the include land in a ten-slot array. The
 * constructor passes the slots to the base in field order, registers toolBar as a contained
 * binding and starts with invalidateAll. Invalidation, the pending check, the lifecycle owner and
 * execution are each forwarded to toolBar. A change that toolBar reports sets bit 0x1 in
 * mDirtyFlags, which every method reads or writes under the lock on this.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentSettingWorkspaseBindingImpl extends FragmentSettingWorkspaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 holds the include and 2 to 9 hold the id-mapped
        // views. setIncludes(0, ...) places the include inside the slot-0 view and puts its
        // binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_setting"},
            new int[] {1},
            new int[] {R.layout.appbar_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.ivIconWorkspace, 3);
        sViewsWithIds.put(R.id.llSetting, 4);
        sViewsWithIds.put(R.id.ivStatus, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.rvSettings, 8);
        sViewsWithIds.put(R.id.fragmentDeleteWorkspace, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingWorkspaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingWorkspaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, the id that onFieldChange routes to
        // toolBar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.norrirel.databinding.AppbarSettingBinding) bindings[1]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[6]
            );
        // The root stays private because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This call reads the toolBar field assigned by super, so it must follow that call.
        // Registering the child lets this binding hear of its changes.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the extra bit from the flag mapping. toolBar is invalidated separately
                // because its dirty flags are its own.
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
        // A pending child makes the parent pending even when this binding's own flags are zero.
        if (toolBar.hasPendingBindings()) {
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
        // Forwarding the owner means the included binding works with the same lifecycle as this
        // one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; any other id falls through to false.
                return onChangeToolBar((com.norrirel.databinding.AppbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.norrirel.databinding.AppbarSettingBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // Any toolbar change sets bit 0x1, and returning true tells the base class
                        // that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's pass sets bits that remain for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings as part of this pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
