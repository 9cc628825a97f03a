/*
 * Binds the funnel attribute item layout and exposes its fourteen views as typed fields; the
 * layout has no data variables. The constructor maps the view tree once into an array of fourteen
 * slots, passes each slot to the parent constructor, tags the root and marks the binding dirty. A
 * later rebind only clears the dirty flag, so nothing is ever written into the views.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public class ItemFunnelAttributeBindingImpl extends ItemFunnelAttributeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id ivAttribute lands in bindings[1], which the constructor
        // casts to ImageView.
        sViewsWithIds.put(R.id.ivAttribute, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutLinear, 3);
        sViewsWithIds.put(R.id.btnFunnel, 4);
        sViewsWithIds.put(R.id.ivIconFunnel, 5);
        sViewsWithIds.put(R.id.tvFunnel, 6);
        sViewsWithIds.put(R.id.ivDivider1, 7);
        sViewsWithIds.put(R.id.btnStatuses, 8);
        sViewsWithIds.put(R.id.ivIconStatuses, 9);
        sViewsWithIds.put(R.id.defaultTextIc, 10);
        sViewsWithIds.put(R.id.tvStatuses, 11);
        sViewsWithIds.put(R.id.viewShadowLeft, 12);
        sViewsWithIds.put(R.id.viewShadowRight, 13);
    }

    public ItemFunnelAttributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the 13 ids below plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFunnelAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the put calls above, or a view goes to the wrong field or the
        // cast fails.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (CustomTextViewNormal) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (HorizontalScrollView) bindings[2]
            , (CustomTextViewMedium) bindings[6]
            , (CustomTextViewMedium) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            );
        // rlView is the root (bindings[0]); its layout tag is cleared before setRootTag ties this
        // binding to the root.
        this.rlView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag means a rebind is pending. The lock guards the flag against the
                // thread that runs executeBindings.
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
        // The layout declares no variables, so any id is accepted and nothing is stored.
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
            // With no expressions to evaluate, rebinding only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
