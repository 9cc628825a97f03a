/*
 * Concrete binding for fragment_section_account. Its constructor walks the inflated hierarchy
 * once, using the two static tables to drop each view into one slot of a 21-entry array, then
 * hands the slots to the superclass fields. The layout has no variables or expressions of its own,
 * so the only bindable work is the included toolbar binding; invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to it. mDirtyFlags, always touched under
 * synchronized(this), records whether a pass is due: bit 0 means the toolbar changed as a whole,
 * and bit 1 means a full invalidation.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentSectionAccountBindingImpl extends FragmentSectionAccountBinding {

    /**
     * Describes the one include: under the view in slot 0 (the root) sits the toolbar_setting
     * layout, whose binding goes into slot 1. The size 21 has to equal the count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_setting"},
            new int[] {1},
            new int[] {R.layout.toolbar_setting});
        // Maps view ids to slots 2 to 20. For example, R.id.btnApply lands in slot 19, which the
        // private constructor passes as the btnApply argument, and R.id.nestedScrollView2 lands in
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 2);
        sViewsWithIds.put(R.id.tvLastName, 3);
        sViewsWithIds.put(R.id.etLastName, 4);
        sViewsWithIds.put(R.id.tvFirstName, 5);
        sViewsWithIds.put(R.id.etFirstName, 6);
        sViewsWithIds.put(R.id.tvTitleDescriptionText, 7);
        sViewsWithIds.put(R.id.etAbout, 8);
        sViewsWithIds.put(R.id.tvTitleTimeZone, 9);
        sViewsWithIds.put(R.id.etTimeZone, 10);
        sViewsWithIds.put(R.id.tvLanguage, 11);
        sViewsWithIds.put(R.id.etLanguage, 12);
        sViewsWithIds.put(R.id.titleItem, 13);
        sViewsWithIds.put(R.id.llSocial, 14);
        sViewsWithIds.put(R.id.btnYandex, 15);
        sViewsWithIds.put(R.id.ivYandex, 16);
        sViewsWithIds.put(R.id.tvYandex, 17);
        sViewsWithIds.put(R.id.tvYandexUnbind, 18);
        sViewsWithIds.put(R.id.btnApply, 19);
        sViewsWithIds.put(R.id.frameLayout6, 20);
    }
    /**
     * Root ConstraintLayout taken from slot 0; kept privately because no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSectionAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the superclass constructor, which needs the views;
        // chaining through this(...) lets the array be built inside the argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSectionAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, watched as local
        // field 0. Each cast has to match the view found in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[8]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[6]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[12]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[10]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[13]
            , (com.norrirel.databinding.ToolbarSettingBinding) bindings[1]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[5]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[11]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[3]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[9]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[17]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag once the views have been located; the binding is
        // attached to the root by setRootTag just after.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, so hasPendingBindings reports true right after construction.
        invalidateAll();
    }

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
        // Own flags are read under the lock; the toolbar is asked afterwards, outside the lock, so
        // its check never runs while this monitor is held.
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
     * The toolbar gets the same owner so any lifecycle-aware values it observes follow this
     * binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered by setContainedBinding; any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.norrirel.databinding.ToolbarSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind. Only a whole-object change of the
     * toolbar sets bit 0; specific field ids return false and are left to the toolbar itself.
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
        // Flags are cleared before the toolbar runs, so a change reported while it runs sets a bit
        // again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expression of this layout reads the flags; the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(toolBar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2. After
     * that, only 0x1, 0x2 or 0 are ever written.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
