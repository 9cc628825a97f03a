/*
 * Concrete binding for fragment_invite_team that embeds the toolbar_setting layout as a child
 * binding and evaluates no expressions of its own. The static tables put the root in slot 0, the
 * included toolbar in slot 1 and nine id-bearing views in slots 2 to 10. mapBindings fills an
 * 11-entry array, and the private constructor casts its entries into the fields. Dirty state is
 * two bits: 0x1 is set when the child reports a change, and 0x2 is set by invalidateAll.
 * Invalidation, pending checks, execution and the lifecycle owner are all passed on to toolBar so
 * parent and child stay in step.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentInviteTeamBindingImpl extends FragmentInviteTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the binding array. Entry 0 says the root view holds one include,
        // tagged toolbar_setting; its binding goes to slot 1 and is inflated from
        // R.layout.toolbar_setting.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_setting"},
            new int[] {1},
            new int[] {R.layout.toolbar_setting});
        // Slots 2 to 10 go to the views with ids, after the root at 0 and the include at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCopyInvation, 2);
        sViewsWithIds.put(R.id.etLink, 3);
        sViewsWithIds.put(R.id.btnCopy, 4);
        sViewsWithIds.put(R.id.tvTitleTeam, 5);
        sViewsWithIds.put(R.id.titleEmail, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.titleName, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.btnInvite, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInviteTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 entries: the root at 0, the toolbar at 1 and the views at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInviteTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for toolBar. The casts follow superclass
        // parameter order, so toolBar comes from slot 1 and btnInvite from slot 10.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[4]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[10]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[7]
            , (com.norrirel.presentation.components.editText.CustomEditGradientTextView) bindings[3]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[9]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[6]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[8]
            , (ToolbarSettingBinding) bindings[1]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[5]
        );
        // The root is kept privately, because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolBar so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidateAll state and also invalidates
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag. 0x1 is left for toolbar changes to set.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind reaches the toolbar views.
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
        // Even when this binding is clean, a pending toolbar makes the whole tree count as
        // pending.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, and nothing is passed on to the toolbar.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child binding uses the same lifecycle owner as this one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only one registered. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ToolbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarSettingBinding ToolBar, int fieldId) {
        // Only field id 0 is handled: it sets 0x1 and returns true so a rebind follows. Other ids
        // return false and leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Clears both bits before the child's bindings run.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
