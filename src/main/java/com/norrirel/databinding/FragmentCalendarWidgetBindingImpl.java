/*
 * Binds fragment_calendar_widget: a root LinearLayout that contains flTurn and an included
 * layout_calendar. mapBindings fills three slots: the root, flTurn, and the nested
 * LayoutCalendarBinding. The constructor registers the nested binding as contained, so this
 * binding invalidates it, checks it for pending work, passes it the lifecycle owner and runs its
 * bindings in each pass. The layout has no expressions of its own, so its own flags only record
 * that a rebind was requested. onFieldChange reacts only to whole-object changes on valid field
 * ids.
 */
package com.norrirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public class FragmentCalendarWidgetBindingImpl extends FragmentCalendarWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the slot count. The root (slot 0) includes layout_calendar, whose binding goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_calendar"}
            , new int[] {2}
            , new int[] {R.layout.layout_calendar});
        sViewsWithIds = new SparseIntArray();
        // flTurn takes slot 1; slot 2 is not here because it belongs to the include.
        sViewsWithIds.put(R.id.flTurn, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCalendarWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must match the IncludedLayouts size: slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. bindings[2] is already a LayoutCalendarBinding, not a view, which is
        // why it is cast to that type.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.norrirel.databinding.LayoutCalendarBinding) bindings[2]
            );
        // Makes this binding the container of layoutCalendar, so the nested binding's rebind
        // requests come through here.
        setContainedBinding(this.layoutCalendar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the whole-layout flag. Bit 0 belongs to local field 0 and is set
                // only by onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included calendar too, so a full refresh reaches its views.
        layoutCalendar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included calendar counts as pending here, even when this
        // binding's own flags are zero.
        if (layoutCalendar.hasPendingBindings()) {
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
        // The included calendar gets the same lifecycle owner, so both bindings observe one
        // lifecycle.
        layoutCalendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only BR._all on a valid field. For localFieldId 0 the mask is 1L << 0 = 0x1,
        // OR'ed into the flags, and returning true asks for a rebind.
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
        // Clears this binding's flags, then runs the included calendar's pending bindings in the
        // same pass.
        executeBindingsOn(layoutCalendar);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll then resets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
