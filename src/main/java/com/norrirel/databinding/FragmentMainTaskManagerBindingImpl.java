/*
 * Holds the views of the main task manager layout and keeps the binding for the one subtask list
 * layout it includes. A static table assigns each view id a slot in a 31-entry array: the root is
 * at 0, the include's container at 1 and the included binding at 2. The constructor has the base
 * class fill that array from the view tree and passes the typed views to the superclass. A
 * dirty-flag long records pending work: invalidateAll sets it, onFieldChange ORs bits into it, and
 * executeBindings clears it and then runs the included binding. No variables or expressions exist,
 * so every binding pass only forwards to the included binding.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class FragmentMainTaskManagerBindingImpl extends FragmentMainTaskManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 31 must equal the slot count later passed to mapBindings, so the include table
        // covers every slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The include is declared on slot 1, the container later exposed as llParentTask, and its
        // binding is stored in slot 2. The layout-name, slot and layout-id arrays are parallel, so
        // each position must describe the same include.
        sIncludes.setIncludes(1, 
            new String[] {"item_subtasks_list"},
            new int[] {2},
            new int[] {R.layout.item_subtasks_list});
        // Each entry maps a view id to its slot. Slots 3 to 30 follow the root (0), the include
        // container (1) and the included binding (2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.llReminder, 4);
        sViewsWithIds.put(R.id.btnReminder, 5);
        sViewsWithIds.put(R.id.tvReminderDate, 6);
        sViewsWithIds.put(R.id.llExecutionTimer, 7);
        sViewsWithIds.put(R.id.btnExecutionTimer, 8);
        sViewsWithIds.put(R.id.ivTimerUser, 9);
        sViewsWithIds.put(R.id.rlExecutionTimer, 10);
        sViewsWithIds.put(R.id.tvExecutionTimer, 11);
        sViewsWithIds.put(R.id.ivExecutionTimer, 12);
        sViewsWithIds.put(R.id.etTaskName, 13);
        sViewsWithIds.put(R.id.rvAttribute, 14);
        sViewsWithIds.put(R.id.webViewEditor, 15);
        sViewsWithIds.put(R.id.fWebLayout, 16);
        sViewsWithIds.put(R.id.btnShowAll, 17);
        sViewsWithIds.put(R.id.rlLayoutTag, 18);
        sViewsWithIds.put(R.id.ivTag, 19);
        sViewsWithIds.put(R.id.titleTag, 20);
        sViewsWithIds.put(R.id.tvHintTags, 21);
        sViewsWithIds.put(R.id.tagContainerLayout, 22);
        sViewsWithIds.put(R.id.ivParent, 23);
        sViewsWithIds.put(R.id.titleParent, 24);
        sViewsWithIds.put(R.id.llSubTasks, 25);
        sViewsWithIds.put(R.id.ivSubs, 26);
        sViewsWithIds.put(R.id.titleSubs, 27);
        sViewsWithIds.put(R.id.titleCount, 28);
        sViewsWithIds.put(R.id.rvSubTasks, 29);
        sViewsWithIds.put(R.id.etAppendSubTask, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainTaskManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the filled 31-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMainTaskManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and local id 0 is the only id onFieldChange handles.
        // Arguments follow the superclass parameter order, not slot order, so each cast index must
        // match the slot in the table above: for example btnExecutionTimer is listed first but
        // comes from slot 8.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.norrirel.presentation.components.button.CustomAppCompatButton) bindings[17]
            , (com.norrirel.presentation.components.editText.CustomEditTextDefault) bindings[30]
            , (com.norrirel.presentation.components.editText.CustomEditTextMedium) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.norrirel.databinding.ItemSubtasksListBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.norrirel.presentation.components.viewTags.TagContainerLayout) bindings[22]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[28]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[24]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[27]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[20]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[11]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[21]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[6]
            , (com.norrirel.presentation.components.browser.AdvancedWebView) bindings[15]
            );
        // Records this binding as the container of the included binding, so a rebind that the
        // include requests is routed through this one.
        setContainedBinding(this.llItemParent);
        // Clears the tag that marked this container for mapping, freeing the view's tag.
        this.llParentTask.setTag(null);
        // The root LinearLayout from slot 0 has no field in the superclass, so it is kept here and
        // its mapping tag is cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-layout bit. The assignment replaces any earlier bits
                // instead of ORing them, and the included binding is then invalidated as well.
                mDirtyFlags = 0x2L;
        }
        llItemParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set flag here, or pending work in the included binding, both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llItemParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its lifecycle-aware work follows this
        // screen's owner.
        llItemParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding. Any other id returns false, which means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLlItemParent((com.norrirel.databinding.ItemSubtasksListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlItemParent(com.norrirel.databinding.ItemSubtasksListBinding LlItemParent, int fieldId) {
        // Only field id 0 marks flag 0 (0x1L) and returns true to report a change. Other field ids
        // leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work runs, so a change that arrives
            // during the pass sets new bits and is not lost. For example, 0x3L becomes 0 and then
            // the include runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llItemParent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llItemParent
        flag 1 (0x2L): null
    flag mapping end*/
}
