/*
 * Concrete binding for the notifications layout, which has no includes, variables or observed
 * fields. The static table gives twelve view ids slots 1 to 12, and the root in slot 0 is exposed
 * as frameLayout. A single dirty bit records that a pass is due, and executeBindings only clears
 * it because there are no expressions to evaluate.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no include table is built and null is passed on to
        // mapBindings.
        sIncludes = null;
        // Each view id maps to its slot, 1 to 12. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivIconLeft, 2);
        sViewsWithIds.put(R.id.titleNotification, 3);
        sViewsWithIds.put(R.id.ivSettings, 4);
        sViewsWithIds.put(R.id.tvSyncing, 5);
        sViewsWithIds.put(R.id.accessImage, 6);
        sViewsWithIds.put(R.id.tvAccessDesc, 7);
        sViewsWithIds.put(R.id.btnAccessNotification, 8);
        sViewsWithIds.put(R.id.tvDescNotNotification, 9);
        sViewsWithIds.put(R.id.rvNotifications, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.accessGroup, 12);
    }

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange never reports a change. Arguments follow
        // the superclass order, so each cast index must match the slot in the table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.norrirel.presentation.components.loading.AVLoadingIndicatorView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[9]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[5]
            );
        // The root is exposed as frameLayout, so its mapping tag is cleared through that field.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, and it marks a pass as due so that hasPendingBindings
                // reports true until executeBindings runs.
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
        // With no includes, the single flag is the only thing that can make this true.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so every change notification is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
