/*
 * Concrete binding for fragment_commands_settings_workspace. It resolves ten views into an array
 * by index, hands them to the abstract parent, and wires in the two included layouts as child
 * bindings. The layout has no variables or expressions, so this binding's own pass only clears
 * flags; invalidation, pending checks, lifecycle and execution are forwarded to toolBar and
 * layoutEmptyPlug. A whole-binding change reported by either child sets that child's bit in
 * mDirtyFlags. executeBindings clears all bits and then runs both children's pending bindings.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCommandsSettingsWorkspaceBindingImpl extends FragmentCommandsSettingsWorkspaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots, one per index mapBindings fills. setIncludes(0, ...) and
        // setIncludes(1, ...) name the parent views at indices 0 and 1 that contain each include.
        // The toolbar_setting binding lands at index 2 and the layout_empty_plug_cover binding at
        // index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_setting"},
            new int[] {2},
            new int[] {com.norrirel.R.layout.toolbar_setting});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_plug_cover"},
            new int[] {3},
            new int[] {com.norrirel.R.layout.layout_empty_plug_cover});
        // Views that have ids but no expressions get fixed indices 4 to 9. These must match the
        // casts in the private constructor; for example, R.id.rvTeam maps to 7, which becomes the
        // RecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norrirel.R.id.scroll, 4);
        sViewsWithIds.put(com.norrirel.R.id.tvTitleTeam, 5);
        sViewsWithIds.put(com.norrirel.R.id.ivAddPeople, 6);
        sViewsWithIds.put(com.norrirel.R.id.rvTeam, 7);
        sViewsWithIds.put(com.norrirel.R.id.fragment, 8);
        sViewsWithIds.put(com.norrirel.R.id.frameLayout9, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the container at index 1 that holds the included empty-plug layout. It is kept as a
     * field only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCommandsSettingsWorkspaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a ten-element array using the indices above. The
        // private constructor then reads its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommandsSettingsWorkspaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 watches layoutEmptyPlug and slot 1 watches toolBar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.norrirel.databinding.LayoutEmptyPlugCoverBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.norrirel.databinding.ToolbarSettingBinding) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read from this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each child, so a rebind requested by a child is
        // routed through this binding.
        setContainedBinding(this.layoutEmptyPlug);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, which maps to no child, is set here. The children are invalidated
                // separately on the following lines.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        layoutEmptyPlug.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each child, so a child with
        // pending work makes the parent report pending too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptyPlug.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so their observation follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        layoutEmptyPlug.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutEmptyPlug and 1 is toolBar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyPlug((com.norrirel.databinding.LayoutEmptyPlugCoverBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.norrirel.databinding.ToolbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyPlug(com.norrirel.databinding.LayoutEmptyPlugCoverBinding LayoutEmptyPlug, int fieldId) {
        // fieldId 0 means the whole child binding changed. Only then is bit 0x1 set and true
        // returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.norrirel.databinding.ToolbarSettingBinding ToolBar, int fieldId) {
        // Applies the same rule as above, using bit 0x2 for toolBar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of toolBar first, then of layoutEmptyPlug.
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutEmptyPlug);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyPlug
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
