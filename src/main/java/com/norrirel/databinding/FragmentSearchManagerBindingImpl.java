/*
 * Concrete binding for the search manager layout. A static table tells mapBindings where the
 * toolbar include and seven id'd views land in a nine-slot array, and the constructor casts those
 * slots into the parent's fields. No variables are declared, so the rest is dirty-flag bookkeeping
 * (bit 0 toolbar include, bit 1 full invalidation) and forwarding of invalidation, pending checks,
 * lifecycle owner and execution to the toolbar binding.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentSearchManagerBindingImpl extends FragmentSearchManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root RelativeLayout, 1 toolbar include, 2 to 8 the id'd views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include sits directly inside the root (slot 0) and its binding lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_setting"},
            new int[] {1},
            new int[] {R.layout.toolbar_setting});
        // Id'd views without bindings of their own, keyed by resource id to their slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.slidingFrameLayout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewShadowLeft, 5);
        sViewsWithIds.put(R.id.viewShadowRight, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.flShadow, 8);
    }

    public FragmentSearchManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an Object[9] from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single localFieldId case in onFieldChange, the toolbar.
        super(bindingComponent, root, 1
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.norrirel.presentation.components.tabLayout.SlidingTabLayout) bindings[4]
            , (com.norrirel.databinding.ToolbarSettingBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tag the root carried so mapBindings could recognize it.
        this.relativeLayout.setTag(null);
        // Ties the toolbar binding to this one so its pending work runs during this binding's
        // execution.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 replaces any toolbar bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags and must be invalidated separately to refresh its views.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the toolbar include has work left.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 (the toolbar) is observed; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.norrirel.databinding.ToolbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.norrirel.databinding.ToolbarSettingBinding ToolBar, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, sets bit 0; other ids are
        // ignored.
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
        synchronized(this) {
            // Flags are cleared before the toolbar runs so changes arriving meanwhile are recorded
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables; every id is accepted and nothing is stored.
        return true;
    }

    /**
     * Starts all ones, then the constructor's invalidateAll, running after this initializer, sets
     * it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
