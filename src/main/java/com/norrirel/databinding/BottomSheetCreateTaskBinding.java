/*
 * Exposes the create-task bottom sheet's views as final typed fields. Static factories either
 * inflate the bottom_sheet_create_task layout or wrap a view already inflated from it, and every
 * path ends in ViewDataBinding with that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component explicitly.
 * A subclass finds the views and hands them to the protected constructor, which stores each one
 * once.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextMedium;

public abstract class BottomSheetCreateTaskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnAttachment;

    @NonNull
    public final CustomAppCompatButton btnCreate;

    @NonNull
    public final ImageView btnVoice;

    @NonNull
    public final CustomEditTextMedium etTaskName;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView rvAttached;

    @NonNull
    public final RecyclerView rvAttribute;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout view;

    /**
     * Set from slot 0 of the implementation's mapped view array, the slot reserved for the root.
     */
    @NonNull
    public final LinearLayout viewDialog;

    /**
     * Views must arrive in the same order as the fields; rvAttached and rvAttribute share a type
     * and sit side by side, so swapping them would still compile and silently exchange the two
     * lists.
     */
    protected BottomSheetCreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnAttachment, CustomAppCompatButton btnCreate, ImageView btnVoice,
        CustomEditTextMedium etTaskName, RelativeLayout relativeLayout, RecyclerView rvAttached,
        RecyclerView rvAttribute, NestedScrollView scrollView, FrameLayout view,
        LinearLayout viewDialog) {
        // _localFieldCount goes to the base class, which sizes its observed-field tracking from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttachment = btnAttachment;
        this.btnCreate = btnCreate;
        this.btnVoice = btnVoice;
        this.etTaskName = etTaskName;
        this.relativeLayout = relativeLayout;
        this.rvAttached = rvAttached;
        this.rvAttribute = rvAttribute;
        this.scrollView = scrollView;
        this.view = view;
        this.viewDialog = viewDialog;
    }

    /**
     * root supplies layout params for the inflated sheet, and attachToRoot decides whether the
     * sheet is also added to root.
     */
    @NonNull
    public static BottomSheetCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated form with an explicit component; the non-deprecated overloads feed it the
        // default component.
        return ViewDataBinding.<BottomSheetCreateTaskBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_task, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false attach: the sheet comes back detached, for the caller to place.
        return ViewDataBinding.<BottomSheetCreateTaskBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_task, null, false, component);
    }

    /**
     * Wraps a view already inflated from bottom_sheet_create_task instead of inflating a new one.
     */
    public static BottomSheetCreateTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetCreateTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call returns a general binding, which is narrowed here to this type.
        return (BottomSheetCreateTaskBinding)bind(component, view, R.layout.bottom_sheet_create_task);
    }
}
