/*
 * Binds the decoration-settings layout and manages the included toolbar's binding as a child. The
 * static tables place the toolbar_setting include in slot 1 and map 22 view ids to slots 2 to 23.
 * mapBindings then fills a 24-slot array that the constructor casts into the parent's fields. The
 * toolbar is registered as a contained binding, so invalidation, pending checks, the lifecycle
 * owner and rebinding all pass through to it. A change the toolbar reports sets bit 0x1 of the
 * dirty flags, while invalidateAll sets bit 0x2.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class FragmentDecorationSettingsBindingImpl extends FragmentDecorationSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all 24 slots. setIncludes(0, …) declares that the child
        // of the root view tagged toolbar_setting is inflated from layout toolbar_setting and its
        // binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_setting"},
            new int[] {1},
            new int[] {com.norrirel.R.layout.toolbar_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are taken by the root and the toolbar include, so plain ids start at slot
        // 2.
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.rlDefaultThemes, 3);
        sViewsWithIds.put(R.id.tvDefaultThemes, 4);
        sViewsWithIds.put(R.id.scSwitchDefaultThemes, 5);
        sViewsWithIds.put(R.id.rlThemes, 6);
        sViewsWithIds.put(R.id.tvThemes, 7);
        sViewsWithIds.put(R.id.scSwitchThemes, 8);
        sViewsWithIds.put(R.id.tvTimeFormat, 9);
        sViewsWithIds.put(R.id.radioGroupTime, 10);
        sViewsWithIds.put(R.id.radio24hours, 11);
        sViewsWithIds.put(R.id.radio12hours, 12);
        sViewsWithIds.put(R.id.tvStartOfWeek, 13);
        sViewsWithIds.put(R.id.radioGroupStartWeek, 14);
        sViewsWithIds.put(R.id.radioStartMonday, 15);
        sViewsWithIds.put(R.id.radioStartSunday, 16);
        sViewsWithIds.put(R.id.tvDateFormat, 17);
        sViewsWithIds.put(R.id.radioGroupDate, 18);
        sViewsWithIds.put(R.id.radioDateFormat1, 19);
        sViewsWithIds.put(R.id.radioDateFormat2, 20);
        sViewsWithIds.put(R.id.tvColorScheme, 21);
        sViewsWithIds.put(R.id.rvColors, 22);
        sViewsWithIds.put(R.id.frameLayout7, 23);
    }

    public FragmentDecorationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root, the toolbar include and the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDecorationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field index 0, which onFieldChange routes to the
        // toolbar. Arguments follow the parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.norrirel.databinding.ToolbarSettingBinding) bindings[1]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[21]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[17]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[4]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[13]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[9]
            );
        this.clView.setTag(null);
        // Registers the toolbar as a child, so its changes arrive in onFieldChange with
        // localFieldId 0 and it is rebound along with this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1, which records toolbar
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so one pass refreshes both bindings.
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
        // Work is pending if either this binding's flags or the toolbar's own state says so.
        // Checking only the flags would miss toolbar-only changes.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included toolbar binding shares this binding's lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only local field, the toolbar, so any other id falls through to
                // false.
                return onChangeToolBar((com.norrirel.databinding.ToolbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.norrirel.databinding.ToolbarSettingBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the toolbar bit and counts as handled. Other field ids return
            // false and mark nothing dirty.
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
            // Both bits are cleared first, then executeBindingsOn runs any pending bindings of the
            // toolbar. No expressions of this layout need evaluating.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
