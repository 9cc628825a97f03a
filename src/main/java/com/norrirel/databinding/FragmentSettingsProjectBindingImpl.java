/*
 * Binds the project-settings view tree: mapBindings resolves fourteen slots, the ConstraintLayouts
 * at 0 and 1 stay here, and twelve others go to the parent as views or nested bindings. Three
 * included layouts are the observed local fields, and their rebinds, pending checks and lifecycle
 * owner pass through this object. One long of dirty bits links the methods: child changes set 0x1,
 * 0x2 or 0x4, invalidateAll sets 0x8, hasPendingBindings reads it, and executeBindings clears it
 * before binding each child.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsProjectBindingImpl extends FragmentSettingsProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the inner layout, 2 to 4 the includes and 5 to 13 the
        // ids in sViewsWithIds; mapBindings gets the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The first argument is the enclosing view's slot: slot 0 holds the toolbar include at 2,
        // and slot 1 holds the other two at 3 and 4; the three arrays must stay aligned item for
        // item.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_setting"},
            new int[] {2},
            new int[] {com.norrirel.R.layout.appbar_setting});
        sIncludes.setIncludes(1, 
            new String[] {"layout_change_photo", "layout_members"},
            new int[] {3, 4},
            new int[] {com.norrirel.R.layout.layout_change_photo,
                com.norrirel.R.layout.layout_members});
        // Lets mapBindings place views by resource id; each slot must match the cast in the
        // private constructor, e.g. etEditProjectDesc goes to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norrirel.R.id.scroll, 5);
        sViewsWithIds.put(com.norrirel.R.id.tvTitleEditName, 6);
        sViewsWithIds.put(com.norrirel.R.id.etEditProjectName, 7);
        sViewsWithIds.put(com.norrirel.R.id.tvTitleEditDesc, 8);
        sViewsWithIds.put(com.norrirel.R.id.etEditProjectDesc, 9);
        sViewsWithIds.put(com.norrirel.R.id.llColorBlock, 10);
        sViewsWithIds.put(com.norrirel.R.id.tvTitleProjectColor, 11);
        sViewsWithIds.put(com.norrirel.R.id.ivColorProject, 12);
        sViewsWithIds.put(com.norrirel.R.id.fragmentDeleteProject, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSettingsProjectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per include, matching cases 0 to 2 of
        // onFieldChange; arguments follow the parent constructor's order, not slot order, so slot
        // 9 comes first.
        super(bindingComponent, root, 3
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[9]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.norrirel.databinding.LayoutChangePhotoBinding) bindings[3]
            , (com.norrirel.databinding.LayoutMembersBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.norrirel.databinding.AppbarSettingBinding) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[8]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[6]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[11]
            );
        // Registers the includes as children; this runs after super, which assigned these fields.
        setContainedBinding(this.layoutPhoto);
        setContainedBinding(this.layoutTeam);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the field's all-ones starting value with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this binding's own flag; because this is an assignment, any child bits
                // set earlier are dropped.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        layoutPhoto.invalidateAll();
        layoutTeam.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutPhoto.hasPendingBindings()) {
            return true;
        }
        if (layoutTeam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        layoutPhoto.setLifecycleOwner(lifecycleOwner);
        layoutTeam.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are layoutPhoto, layoutTeam and toolBar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhoto((com.norrirel.databinding.LayoutChangePhotoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTeam((com.norrirel.databinding.LayoutMembersBinding) object, fieldId);
            case 2 :
                return onChangeToolBar((com.norrirel.databinding.AppbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhoto(com.norrirel.databinding.LayoutChangePhotoBinding LayoutPhoto, int fieldId) {
        // Only fieldId 0, the library's whole-object id, marks 0x1; e.g. from 0x8 the word becomes
        // 0x9 and hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTeam(com.norrirel.databinding.LayoutMembersBinding LayoutTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.norrirel.databinding.AppbarSettingBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset comes before the children bind, so a change they raise meanwhile leaves a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutPhoto);
        executeBindingsOn(layoutTeam);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPhoto
        flag 1 (0x2L): layoutTeam
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}
