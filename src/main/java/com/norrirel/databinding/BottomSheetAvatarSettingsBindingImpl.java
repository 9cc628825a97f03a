/*
 * Binds the avatar settings bottom sheet by mapping its views into an array once, at construction,
 * and passing them to the parent class's typed fields. The layout has no variables and no observed
 * fields. The dirty flag therefore only records that a full pass is pending, and a pass just
 * clears it. invalidateAll sets the flag and schedules a pass, and executeBindings resets it,
 * which is all hasPendingBindings checks.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class BottomSheetAvatarSettingsBindingImpl extends BottomSheetAvatarSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is the root,
        // so the eight views with ids take slots 1 through 8, and mapBindings is asked for 9
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.flShadow, 5);
        sViewsWithIds.put(R.id.llLayout, 6);
        sViewsWithIds.put(R.id.btnRemove, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomSheetAvatarSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array of 9 entries. The
        // private constructor then casts each slot to the type the parent expects, for example
        // slot 7 to the remove button and slot 8 to the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetAvatarSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange is never given a
        // field to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[7]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.ScalableTabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it and then calling requestRebind schedules
                // one executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flags to 0, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
