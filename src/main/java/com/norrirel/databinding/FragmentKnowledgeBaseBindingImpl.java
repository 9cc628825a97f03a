/*
 * Concrete binding for fragment_knowledge_base that walks the inflated tree once, picks out
 * seventeen views by id plus the root ConstraintLayout, and casts them into the superclass fields.
 * It has no variables or observed fields, so the rebind cycle only moves a dirty-flag word.
 * invalidateAll sets that word and calls requestRebind, and executeBindings clears it, after which
 * hasPendingBindings reports false. Reads and writes of the flags all happen while holding this
 * object's lock.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentKnowledgeBaseBindingImpl extends FragmentKnowledgeBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // slots run 1 to 17. For example, R.id.btnAction maps to 6, and the constructor casts
        // bindings[6] to the ImageView btnAction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.flWorskpace, 2);
        sViewsWithIds.put(R.id.ivWorkspaces, 3);
        sViewsWithIds.put(R.id.ivDocumentIcon, 4);
        sViewsWithIds.put(R.id.titleToolbar, 5);
        sViewsWithIds.put(R.id.btnAction, 6);
        sViewsWithIds.put(R.id.flShadow, 7);
        sViewsWithIds.put(R.id.llEditorLayout, 8);
        sViewsWithIds.put(R.id.ivCover, 9);
        sViewsWithIds.put(R.id.ivAvatar, 10);
        sViewsWithIds.put(R.id.btnAvatar, 11);
        sViewsWithIds.put(R.id.btnCover, 12);
        sViewsWithIds.put(R.id.etNameDocument, 13);
        sViewsWithIds.put(R.id.webViewEditor, 14);
        sViewsWithIds.put(R.id.llPlug, 15);
        sViewsWithIds.put(R.id.tvInfo, 16);
        sViewsWithIds.put(R.id.fragment, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKnowledgeBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one slot for the root plus the seventeen mapped ids; it must stay
        // above the largest slot in sViewsWithIds or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order, so each slot is cast
        // to the type of the field it fills; a layout view of another type makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[11]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[12]
            , (com.norrirel.presentation.components.editText.CustomEditTextBold) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[16]
            , (com.norrirel.presentation.components.browser.AdvancedWebView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view so a
        // later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding with one pass already pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so a single bit is enough to request a
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, since the flags start with every bit set
        // and invalidateAll then sets them to 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; true is returned for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
