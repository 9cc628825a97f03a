/*
 * Builds the binding for item_choosing_accessory_attribute with one mapBindings pass into a
 * fifteen-slot array. Slot 0 is the ConstraintLayout root, which the parent exposes as rlView, so
 * this class keeps no separate root field. The fourteen id'd views fill slots 1 to 14. The class
 * holds no variables and observes nothing, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear mDirtyFlags under the object's lock.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class ItemChoosingAccessoryAttributeBindingImpl extends ItemChoosingAccessoryAttributeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the puts, from ivAttribute in slot 1 to viewShadowRight in
        // slot 14. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAttribute, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutLinear, 3);
        sViewsWithIds.put(R.id.btnProject, 4);
        sViewsWithIds.put(R.id.ivIconProject, 5);
        sViewsWithIds.put(R.id.tvProject, 6);
        sViewsWithIds.put(R.id.ivDivider1, 7);
        sViewsWithIds.put(R.id.btnBoard, 8);
        sViewsWithIds.put(R.id.tvBoard, 9);
        sViewsWithIds.put(R.id.ivDivider2, 10);
        sViewsWithIds.put(R.id.btnColumn, 11);
        sViewsWithIds.put(R.id.tvColumn, 12);
        sViewsWithIds.put(R.id.viewShadowLeft, 13);
        sViewsWithIds.put(R.id.viewShadowRight, 14);
    }

    public ItemChoosingAccessoryAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen id'd views. This count must cover the highest slot
        // used below, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChoosingAccessoryAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's field order, not slot order. For example, btnBoard comes from
        // slot 8, btnColumn from slot 11 and rlView from slot 0. Adding a view means a new put, a
        // larger count and a new cast at its place in this argument list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[9]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[12]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // rlView is the root, so this clears the root's plain tag before setRootTag records the
        // binding on it.
        this.rlView.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value counts as pending.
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

    /**
     * Keeps no variable state and returns true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because localFieldCount is 0 and no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; the pass only clears the pending flag under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
