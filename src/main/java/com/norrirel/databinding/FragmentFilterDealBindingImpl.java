/*
 * Fills FragmentFilterDealBinding's eighteen fields by mapping the deal filter layout's views into
 * an array. It carries no variables or observed data. The static table gives each of seventeen ids
 * its slot, and slot 0 holds the root. The private constructor casts every slot to its declared
 * type in superclass parameter order. A one-bit dirty flag marks a pending rebind until
 * executeBindings clears it.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentFilterDealBindingImpl extends FragmentFilterDealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seventeen ids take slots 1 to 17 and the root takes slot 0, which is why the array
        // size given to mapBindings is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.btnExecutor, 3);
        sViewsWithIds.put(R.id.ivIconExecator, 4);
        sViewsWithIds.put(R.id.tvResponsible, 5);
        sViewsWithIds.put(R.id.rlContact, 6);
        sViewsWithIds.put(R.id.tvNameContact, 7);
        sViewsWithIds.put(R.id.ivIconContact, 8);
        sViewsWithIds.put(R.id.defaultTextIc, 9);
        sViewsWithIds.put(R.id.rlOrganization, 10);
        sViewsWithIds.put(R.id.tvNameOrganization, 11);
        sViewsWithIds.put(R.id.ivIconOrganization, 12);
        sViewsWithIds.put(R.id.defaultTextIcOrganization, 13);
        sViewsWithIds.put(R.id.btnWinStatus, 14);
        sViewsWithIds.put(R.id.btnRecentUpdates, 15);
        sViewsWithIds.put(R.id.btnReset, 16);
        sViewsWithIds.put(R.id.btnApply, 17);
    }

    public FragmentFilterDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFilterDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // btnApply is bindings[17] because R.id.btnApply was put at 17, and tvTitle is
        // bindings[1]. Changing an id's slot means changing its cast here too.
        super(bindingComponent, root, 0
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[15]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[16]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[14]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[9]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[11]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[5]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[1]
            );
        // Clears the tag that mapping read from the root, then setRootTag attaches this binding to
        // that view.
        this.flTurn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with bit 0 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the lock on this so readers in hasPendingBindings see the update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any invalidateAll until the next executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (local field count 0), so no change reaches here to
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the entire rebind, since no view properties depend on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
