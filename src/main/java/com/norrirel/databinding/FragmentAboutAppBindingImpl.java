/*
 * Binds fragment_about_app, a root LinearLayout that contains one included toolbar_setting layout
 * and twelve child views found by id. mapBindings fills 14 slots: the root in 0, children in 1 to
 * 10 and 12 to 13, and the included toolbar's own binding in slot 11. The constructor registers
 * that toolbar as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the toolbar, so the toolbar rebinds and reports pending work
 * together with this layout. Because the layout has no expressions, a rebind here only clears
 * flags and then runs the toolbar's pending bindings.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentAboutAppBindingImpl extends FragmentAboutAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count. setIncludes says the root (slot 0) includes one layout,
        // toolbar_setting, whose binding is stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_setting"}
            , new int[] {11}
            , new int[] {R.layout.toolbar_setting});
        // Slot 11 is left out of this id map because it belongs to the include; the indices here
        // cover 1 to 10, 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChatTelegram, 1);
        sViewsWithIds.put(R.id.btnGroupFacebook, 2);
        sViewsWithIds.put(R.id.btnGroupVK, 3);
        sViewsWithIds.put(R.id.btnOpenUrl, 4);
        sViewsWithIds.put(R.id.btnSendFeedback, 5);
        sViewsWithIds.put(R.id.constraintLayout3, 6);
        sViewsWithIds.put(R.id.frameLayout5, 7);
        sViewsWithIds.put(R.id.ivLogoApp, 8);
        sViewsWithIds.put(R.id.llSite, 9);
        sViewsWithIds.put(R.id.llSocial, 10);
        sViewsWithIds.put(R.id.tvNameApp, 12);
        sViewsWithIds.put(R.id.tvVersion, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must equal the IncludedLayouts size and the highest slot plus one (13 +
        // 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAboutAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. Each cast must match the view type at its slot, and slot 11
        // arrives as a ToolbarSettingBinding rather than a View.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.norrirel.databinding.ToolbarSettingBinding) bindings[11]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[12]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[13]
            );
        // Registers toolBar as a child, so its rebind requests are routed through this binding and
        // done in the same pass.
        setContainedBinding(this.toolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets bit 1, the whole-layout flag. Bit 0 is kept for local field 0, which
                // onFieldChange sets.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches the toolbar.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too, even when this
        // binding's own flags are zero.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on, so the toolbar observes the same lifecycle as this
        // binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) for a valid field is handled. For example,
        // localFieldId 0 ORs in 1L << 0, which is 0x1, and returning true asks the library to
        // rebind.
        if (fieldId == com.norrirel.BR._all && localFieldId >= 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass; this layout has no expressions of
        // its own to evaluate.
        executeBindingsOn(toolBar);
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
