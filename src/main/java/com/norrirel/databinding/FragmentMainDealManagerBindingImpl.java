/*
 * Binds the deal manager fragment layout to its view references without any data variables. A
 * static table maps seventeen view ids to slots 1 through 17. The public constructor has
 * mapBindings fill an 18-slot array from the inflated root, and the private constructor hands
 * those slots to the superclass and keeps slot 0 as the root LinearLayout. With no observed
 * fields, the dirty-flag cycle only records that a rebind was asked for and clears it when
 * bindings execute.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class FragmentMainDealManagerBindingImpl extends FragmentMainDealManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array; for example
        // R.id.btnShowAll goes to slot 6, which the private constructor casts to the button passed
        // first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.etTaskName, 2);
        sViewsWithIds.put(R.id.rvAttribute, 3);
        sViewsWithIds.put(R.id.webViewEditor, 4);
        sViewsWithIds.put(R.id.fWebLayout, 5);
        sViewsWithIds.put(R.id.btnShowAll, 6);
        sViewsWithIds.put(R.id.rlLayoutTag, 7);
        sViewsWithIds.put(R.id.ivTag, 8);
        sViewsWithIds.put(R.id.titleTag, 9);
        sViewsWithIds.put(R.id.tvHintTags, 10);
        sViewsWithIds.put(R.id.tagContainerLayout, 11);
        sViewsWithIds.put(R.id.llSubTasks, 12);
        sViewsWithIds.put(R.id.ivSubs, 13);
        sViewsWithIds.put(R.id.titleTasks, 14);
        sViewsWithIds.put(R.id.titleCount, 15);
        sViewsWithIds.put(R.id.rvSubTasks, 16);
        sViewsWithIds.put(R.id.etAppendSubTask, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMainDealManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are slot 0 for the root plus the seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMainDealManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[6]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[17]
            , (com.norrirel.presentation.components.editText.CustomEditTextMedium) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.norrirel.presentation.components.viewTags.TagContainerLayout) bindings[11]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[15]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[9]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[14]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[10]
            , (com.norrirel.presentation.components.browser.AdvancedWebView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, since there are no local-field bits below it.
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
            // Reports true for any id and value; no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
