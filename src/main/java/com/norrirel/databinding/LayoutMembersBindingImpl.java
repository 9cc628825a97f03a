/*
 * Concrete binding for the members layout that maps its view tree once into an array and copies
 * nine slots into the parent's fields. No variables or observed fields exist, so state is one
 * dirty flag. The constructor raises the flag through invalidateAll, and executeBindings lowers
 * it. hasPendingBindings reports whether the flag is set.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public class LayoutMembersBindingImpl extends LayoutMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight child ids take slots 1 to 8, and slot 0 holds the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPlug, 1);
        sViewsWithIds.put(R.id.ivGroupMeet, 2);
        sViewsWithIds.put(R.id.tvInfoTeam, 3);
        sViewsWithIds.put(R.id.llTeamInfo, 4);
        sViewsWithIds.put(R.id.tvTitleTeam, 5);
        sViewsWithIds.put(R.id.tvCountTeam, 6);
        sViewsWithIds.put(R.id.btnInvite, 7);
        sViewsWithIds.put(R.id.llExecutor, 8);
    }

    public LayoutMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the highest slot plus one (8 + 1). Adding an id to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, while indices come from the id table. For
        // example, btnInvite reads slot 7, llTeam reads the root at slot 0, and llPlug reads slot
        // 1. Both slots 0 and 1 hold RelativeLayouts, so a swapped index would compile and run but
        // bind the wrong container.
        super(bindingComponent, root, 0
            , (CustomTextViewMedium) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (CustomTextViewNormal) bindings[6]
            , (CustomTextViewNormal) bindings[3]
            , (CustomTextViewMedium) bindings[5]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.llTeam.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1, so the binding stays pending until
                // executeBindings runs.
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
        // No fields are observed, because the parent received a count of zero, so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass sets no view values; only the flag returns to 0, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
