/*
 * Wires the calendar bottom sheet by mapping 20 slots at construction, one of them the included
 * header's binding, and passing them to the typed fields. The header is the only observed local
 * field and is also registered as a contained binding. Invalidation, pending-binding checks, the
 * lifecycle owner and each binding pass are therefore forwarded to it. Two dirty bits exist: 0x1
 * marks a change reported by the header, and 0x2 marks a full invalidation.
 */
package com.norrirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.R;

public class BottomSheetCalendarBindingImpl extends BottomSheetCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 0, the root, holds one include of layout_header_bottom_sheet, whose binding goes
        // into slot 1. The 18 views with ids then fill slots 2 to 19, which gives 20 slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bottom_sheet"},
            new int[] {1},
            new int[] { R.layout.layout_header_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMenu, 2);
        sViewsWithIds.put(R.id.rlToday, 3);
        sViewsWithIds.put(R.id.ivToday, 4);
        sViewsWithIds.put(R.id.tvDayOfWeekToday, 5);
        sViewsWithIds.put(R.id.rlTomorrow, 6);
        sViewsWithIds.put(R.id.ivTomorrow, 7);
        sViewsWithIds.put(R.id.tvDayOfWeekTomorrow, 8);
        sViewsWithIds.put(R.id.rlPeriod, 9);
        sViewsWithIds.put(R.id.ivPeriod, 10);
        sViewsWithIds.put(R.id.tvTitleCalendar, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
        sViewsWithIds.put(R.id.evRepeatSetting, 13);
        sViewsWithIds.put(R.id.ivRepeatSetting, 14);
        sViewsWithIds.put(R.id.tvRepeatSetting, 15);
        sViewsWithIds.put(R.id.ivRepeatRemove, 16);
        sViewsWithIds.put(R.id.tvReset, 17);
        sViewsWithIds.put(R.id.tvOk, 18);
        sViewsWithIds.put(R.id.tvCancel, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomSheetCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.norrirel.databinding.LayoutHeaderBottomSheetBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[19]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[5]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[8]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[18]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[15]
            , (com.norrirel.presentation.components.textView.CustomTextViewMedium) bindings[17]
            , (com.norrirel.presentation.components.textView.CustomTextViewNormal) bindings[11]
            );
        // Makes the header a child of this binding, so its rebind requests are routed through this
        // one.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and also invalidates the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so the next pass also rebinds the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if either this binding's bits or the header is dirty. For example,
        // flags of 0 with a dirty header still return true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the header binding registered as field 0, so the cast matches.
                return onChangeHeader((com.norrirel.databinding.LayoutHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.norrirel.databinding.LayoutHeaderBottomSheetBinding Header, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the header bit under the lock. Returning true tells the base class that
                    // a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id leaves the flags unchanged and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header is bound. A change the header reports during
            // that step therefore sets a new bit instead of being wiped by this reset.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this same pass.
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, and nothing is stored for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
