/*
 * Finds the views of edit_tag_bottom_sheet and keeps the included header binding in step with this
 * one. A static table gives each view id a slot in a 27-element array, mapBindings fills those
 * slots from the view tree, and the private constructor passes them to the parent's fields. The
 * layout declares no variables, so header is the only observable field. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are all passed on to it.
 * mDirtyFlags is read and written under synchronized(this) and records whether a rebind is owed.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class EditTagBottomSheetBindingImpl extends EditTagBottomSheetBinding  {

    /**
     * Describes the single include found under the root view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots: 0 is the root LinearLayout, 1 is the included header, and 2 to 26
        // hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The layout_header_bottom_sheet include is a child of slot 0, and its binding object is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.layout_header_bottom_sheet});
        // Maps each R.id to an array slot. These numbers must match the indexes the private
        // constructor reads, or a view of the wrong type is cast into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTagName, 2);
        sViewsWithIds.put(R.id.etTagName, 3);
        sViewsWithIds.put(R.id.tvTitleEditName, 4);
        sViewsWithIds.put(R.id.glColors, 5);
        sViewsWithIds.put(R.id.btnColor0, 6);
        sViewsWithIds.put(R.id.btnColor1, 7);
        sViewsWithIds.put(R.id.btnColor2, 8);
        sViewsWithIds.put(R.id.btnColor3, 9);
        sViewsWithIds.put(R.id.btnColor4, 10);
        sViewsWithIds.put(R.id.btnColor5, 11);
        sViewsWithIds.put(R.id.btnColor6, 12);
        sViewsWithIds.put(R.id.btnColor7, 13);
        sViewsWithIds.put(R.id.btnColor8, 14);
        sViewsWithIds.put(R.id.btnColor9, 15);
        sViewsWithIds.put(R.id.btnColor10, 16);
        sViewsWithIds.put(R.id.btnColor11, 17);
        sViewsWithIds.put(R.id.btnColor12, 18);
        sViewsWithIds.put(R.id.btnColor13, 19);
        sViewsWithIds.put(R.id.btnColor14, 20);
        sViewsWithIds.put(R.id.btnColor15, 21);
        sViewsWithIds.put(R.id.btnColor16, 22);
        sViewsWithIds.put(R.id.btnColor17, 23);
        sViewsWithIds.put(R.id.rvTeam, 24);
        sViewsWithIds.put(R.id.etEditColor, 25);
        sViewsWithIds.put(R.id.colorSelectBlock, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditTagBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled array. The count of 27 must cover the
        // highest slot used, which is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private EditTagBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because header is the only observable field, tracked as field
        // id 0. The slots are reordered to fit the parent's parameter order: for example,
        // btnColor10 is the third argument but is read from slot 16.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[26]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[25]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[3]
            , (android.widget.GridLayout) bindings[5]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[24]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[2]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[4]
            );
        // Registers header as a child binding, so it is executed and invalidated together with
        // this one.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, then setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit above the header flag (0x1L), so mDirtyFlags is non-zero and
                // hasPendingBindings returns true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's flags are non-zero or if the included header still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding, so both observe the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is header. Any other id returns false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.norrirel.databinding.LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.norrirel.databinding.LayoutHeaderBottomSheetBinding Header, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means the whole header object changed. This sets the header bit,
            // 0x1L, and returns true so the base class schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole job for
            // this binding before header runs its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because this layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag mapping end*/
}
