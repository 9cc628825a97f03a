/*
 * Concrete binding for fragment_filter_task that locates its views once and evaluates no data
 * expressions. A static table gives each id-bearing view a slot in the array that mapBindings
 * fills, with slot 0 taken by the root. The private constructor casts each slot into its
 * superclass field and then marks the binding dirty. The only state is the dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentFilterTaskBindingImpl extends FragmentFilterTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 go to child views with ids. Slot 0 is the root, which gives the array size
        // of 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.btnSortCompleted, 3);
        sViewsWithIds.put(R.id.btnSortBy, 4);
        sViewsWithIds.put(R.id.btnProject, 5);
        sViewsWithIds.put(R.id.btnExecutor, 6);
        sViewsWithIds.put(R.id.ivIconExecator, 7);
        sViewsWithIds.put(R.id.tvResponsible, 8);
        sViewsWithIds.put(R.id.btnType, 9);
        sViewsWithIds.put(R.id.btnPriority, 10);
        sViewsWithIds.put(R.id.btnReset, 11);
        sViewsWithIds.put(R.id.btnApply, 12);
    }

    public FragmentFilterTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 13 entries indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFilterTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts follow
        // superclass parameter order, not slot order: btnApply takes slot 12 and flTurn takes slot
        // 0, the root.
        super(bindingComponent, root, 0
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[10]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[5]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[11]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[4]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[3]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[8]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[1]
        );
        // Clears the root's tag once mapping is done. setRootTag then attaches this binding to
        // root.
        this.flTurn.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones, so the binding was already pending.
        // This narrows the flags to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and any non-zero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass ends in executeBindings, which clears the flag again.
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
        // Nothing is stored, and every variable id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
