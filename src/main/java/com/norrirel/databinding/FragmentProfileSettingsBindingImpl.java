/*
 * Concrete binding for the profile settings layout. A static table tells mapBindings where each
 * included layout and each id'd view lands in a six-slot array, and the constructor casts those
 * slots into the fields. The layout declares no variables, so this binding's work is bookkeeping:
 * a dirty-flag long (bit 0 photo include, bit 1 toolbar include, bit 2 full invalidation) and
 * forwarding of invalidation, pending checks, lifecycle owner and execution to both included
 * bindings.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentProfileSettingsBindingImpl extends FragmentProfileSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root ConstraintLayout, 1 LinearLayout, 2 toolbar include, 3 photo include,
        // 4 tvNameUser, 5 rvSettingAccount.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument is the slot of the parent view holding the include; the toolbar sits
        // directly in the root (slot 0) and lands in slot 2, the photo include sits in the
        // LinearLayout (slot 1) and lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_setting"},
            new int[] {2},
            new int[] {R.layout.toolbar_setting});
        sIncludes.setIncludes(1, 
            new String[] {"layout_change_photo"},
            new int[] {3},
            new int[] {R.layout.layout_change_photo});
        // Views with ids but no bindings of their own, keyed by resource id to their slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNameUser, 4);
        sViewsWithIds.put(R.id.rvSettingAccount, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an Object[6] using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two localFieldId cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.norrirel.databinding.LayoutChangePhotoBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.norrirel.databinding.ToolbarSettingBinding) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the view so mapBindings could locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties both included bindings to this one so their pending work runs inside this binding's
        // execution.
        setContainedBinding(this.layoutPhoto);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Schedules the first binding pass as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment with bit 2 replaces any single-include bits, since a full pass
                // covers them.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately or their
        // views would not refresh.
        toolBar.invalidateAll();
        layoutPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either include has work; the first true short-circuits
            // the rest.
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
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        layoutPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the photo include and 1 the toolbar; returning true makes the base
        // class schedule a rebind, while any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhoto((com.norrirel.databinding.LayoutChangePhotoBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.norrirel.databinding.ToolbarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhoto(com.norrirel.databinding.LayoutChangePhotoBinding LayoutPhoto, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, marks bit 0; other field ids are
        // ignored.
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
            // Flags are cleared before the children run, so a change arriving during execution
            // sets a fresh bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutPhoto);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; every variableId is accepted and nothing is stored.
        return true;
    }

    /**
     * Starts all ones, but the constructor's invalidateAll runs after this initializer and resets
     * it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPhoto
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
