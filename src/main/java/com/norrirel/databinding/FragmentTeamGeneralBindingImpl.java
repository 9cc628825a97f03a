/*
 * Wires the fragment_team_general view tree: mapBindings fills thirteen slots, the two
 * ConstraintLayouts at 0 and 1 stay here, and the other eleven go to the parent as views or nested
 * bindings. Two includes, the toolbar inside slot 0 and the empty-plug cover inside slot 1, are
 * the observed local fields. One long of dirty bits ties the methods together: child change
 * notices set 0x1 or 0x2, invalidateAll sets 0x4, hasPendingBindings reads the word before asking
 * the children, and executeBindings clears it and then binds each child.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTeamGeneralBindingImpl extends FragmentTeamGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the inner layout, 2 and 3 the includes, and 4 to 12
        // come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The first argument of setIncludes is the slot of the enclosing view, so the toolbar sits
        // in the root and the cover in the slot 1 layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_setting"},
            new int[] {2},
            new int[] {com.norrirel.R.layout.toolbar_setting});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_plug_cover"},
            new int[] {3},
            new int[] {com.norrirel.R.layout.layout_empty_plug_cover});
        // Each id below must name the slot the private constructor casts, e.g. etSearch goes to 6
        // as a CustomEditTextDefault.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norrirel.R.id.tvTitleTeam, 4);
        sViewsWithIds.put(com.norrirel.R.id.ivAddPeople, 5);
        sViewsWithIds.put(com.norrirel.R.id.etSearch, 6);
        sViewsWithIds.put(com.norrirel.R.id.scroll, 7);
        sViewsWithIds.put(com.norrirel.R.id.rvTeam, 8);
        sViewsWithIds.put(com.norrirel.R.id.rvOtherTeam, 9);
        sViewsWithIds.put(com.norrirel.R.id.tvTitleOtherTeam, 10);
        sViewsWithIds.put(com.norrirel.R.id.fragmentRevokeTeam, 11);
        sViewsWithIds.put(com.norrirel.R.id.frameLayout10, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTeamGeneralBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTeamGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields; onFieldChange routes id 0 to the empty-plug cover and id 1 to the
        // toolbar.
        super(bindingComponent, root, 2
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.norrirel.databinding.LayoutEmptyPlugCoverBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.norrirel.databinding.ToolbarSettingBinding) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[10]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            );
        // Both includes are registered as children after super has set the inherited fields.
        setContainedBinding(this.layoutEmptyPlug);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        layoutEmptyPlug.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; e.g. 0x4 after construction returns true without asking
            // either child.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id gets true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        layoutEmptyPlug.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on id 0 always being the cover; any id other than 0 or 1 reports
                // false.
                return onChangeLayoutEmptyPlug((com.norrirel.databinding.LayoutEmptyPlugCoverBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.norrirel.databinding.ToolbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyPlug(com.norrirel.databinding.LayoutEmptyPlugCoverBinding LayoutEmptyPlug, int fieldId) {
        // fieldId 0 is the library's whole-object id; e.g. 0x4 | 0x1 gives 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.norrirel.databinding.ToolbarSettingBinding ToolBar, int fieldId) {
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
            // The reset happens before the children bind, so a change they report during binding
            // leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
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
