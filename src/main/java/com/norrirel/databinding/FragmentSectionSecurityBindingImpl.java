/*
 * Concrete binding for fragment_section_security. Its constructor maps the inflated hierarchy once
 * into a 13-slot array through the static include and id tables, then passes the slots to the
 * superclass fields. The layout itself binds nothing, so invalidation, pending checks, the
 * lifecycle owner and execution all pass through to the included toolbar binding. mDirtyFlags is
 * guarded by synchronized(this): bit 0 marks a whole-object toolbar change, and bit 1 marks a full
 * invalidation.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentSectionSecurityBindingImpl extends FragmentSectionSecurityBinding {

    /**
     * One include: toolbar_setting sits under the root in slot 0, and its binding goes into slot
     * 1. The size 13 has to equal the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_setting"},
            new int[] {1},
            new int[] {R.layout.toolbar_setting});
        // Fills slots 2 to 12. For example, R.id.etCurrentPassword goes to slot 5, which the
        // constructor passes as etCurrentPassword, while etNewPassword is slot 7 and
        // etConfirmPassword is slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.titleWorkspaces, 3);
        sViewsWithIds.put(R.id.tvCurrentPassword, 4);
        sViewsWithIds.put(R.id.etCurrentPassword, 5);
        sViewsWithIds.put(R.id.tvNewPassword, 6);
        sViewsWithIds.put(R.id.etNewPassword, 7);
        sViewsWithIds.put(R.id.tvConfirmPassword, 8);
        sViewsWithIds.put(R.id.etConfirmPassword, 9);
        sViewsWithIds.put(R.id.btnApply, 10);
        sViewsWithIds.put(R.id.btnDeleteAccount, 11);
        sViewsWithIds.put(R.id.frameLayout7, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSectionSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before the superclass constructor runs, so it is built in the
        // argument list of the chained this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSectionSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar as field 0. Each cast has to match the view in its
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[9]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[5]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[3]
            , (com.norrirel.databinding.ToolbarSettingBinding) bindings[1]
            , (com.norrirel.presentation.components.textView.CustomTextViewBold) bindings[8]
            , (com.norrirel.presentation.components.textView.CustomTextViewBold) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewBold) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 1, invalidates the toolbar so its views rebind too, and requests the rebind
     * last so the pass sees both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own flags under the lock, then asks the toolbar outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    /**
     * Passes the owner to the toolbar so its lifecycle-aware values follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.norrirel.databinding.ToolbarSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object id 0 sets bit 0 and asks for a rebind; other field ids of the toolbar
     * return false here.
     */
    private boolean onChangeToolBar(com.norrirel.databinding.ToolbarSettingBinding ToolBar, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a change reported while the toolbar executes sets a bit again and
        // is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work of a pass is running the toolbar's pending bindings.
        executeBindingsOn(toolBar);
    }
    /**
     * The all-ones start is replaced by 0x2 before construction ends; afterwards only 0x1, 0x2 or
     * 0 are written.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
