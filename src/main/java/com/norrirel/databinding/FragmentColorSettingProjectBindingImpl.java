/*
 * Concrete binding for the color-setting-project layout that collects 24 id-bearing views plus the
 * root LinearLayout in one mapBindings pass and passes them, in slot order, to the parent
 * binding's constructor. Because the layout declares no variables and observes no fields, the
 * binding lifecycle reduces to a dirty flag. invalidateAll sets it to 1, hasPendingBindings reads
 * it and executeBindings clears it, all under the instance lock.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentColorSettingProjectBindingImpl extends FragmentColorSettingProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these put calls, which is alphabetical by id name rather than
        // numeric: btnColor10 through btnColor17 take slots 4 to 11, and btnColor2 only gets slot
        // 12.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnColor0, 2);
        sViewsWithIds.put(R.id.btnColor1, 3);
        sViewsWithIds.put(R.id.btnColor10, 4);
        sViewsWithIds.put(R.id.btnColor11, 5);
        sViewsWithIds.put(R.id.btnColor12, 6);
        sViewsWithIds.put(R.id.btnColor13, 7);
        sViewsWithIds.put(R.id.btnColor14, 8);
        sViewsWithIds.put(R.id.btnColor15, 9);
        sViewsWithIds.put(R.id.btnColor16, 10);
        sViewsWithIds.put(R.id.btnColor17, 11);
        sViewsWithIds.put(R.id.btnColor2, 12);
        sViewsWithIds.put(R.id.btnColor3, 13);
        sViewsWithIds.put(R.id.btnColor4, 14);
        sViewsWithIds.put(R.id.btnColor5, 15);
        sViewsWithIds.put(R.id.btnColor6, 16);
        sViewsWithIds.put(R.id.btnColor7, 17);
        sViewsWithIds.put(R.id.btnColor8, 18);
        sViewsWithIds.put(R.id.btnColor9, 19);
        // The constructor below casts each slot to a fixed type, so changing a slot number here
        // without changing the matching cast and parameter position puts the wrong view into the
        // parent or throws a ClassCastException.
        sViewsWithIds.put(R.id.colorSelectBlock, 20);
        sViewsWithIds.put(R.id.etEditColor, 21);
        sViewsWithIds.put(R.id.glColors, 22);
        sViewsWithIds.put(R.id.rvTeam, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentColorSettingProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentColorSettingProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 24; slot 20 is passed as a plain View and slot 21 as
        // CustomEditTextDefault.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[21]
            , (android.widget.GridLayout) bindings[22]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[23]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings is scheduled once even
        // though it has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ignores both arguments and reports true for any variable id.
        return true;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
