/*
 * Holds typed references to the import-link bottom sheet: two edit fields, an apply button, the
 * root layout and a nested binding for an included header. Static factories inflate the
 * bottom_sheet_import_link layout or wrap a view already made from it. Each factory ends in
 * ViewDataBinding with that layout id, and the default component is filled in when none is given.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;

public abstract class BottomSheetImportLinkBinding extends ViewDataBinding {

    @NonNull
    public final CustomAppCompatButton btnApply;

    @NonNull
    public final CustomEditTextDefault etLink;

    @NonNull
    public final CustomEditTextDefault etName;

    /**
     * A nested binding for the included header layout rather than a plain view; its own views are
     * reached through it.
     */
    @NonNull
    public final LayoutHeaderBottomSheetBinding header;

    /**
     * Root of the layout, filled from slot 0 of the mapped view array.
     */
    @NonNull
    public final ConstraintLayout viewDialog;

    /**
     * etLink and etName share a type and sit next to each other, so passing them swapped would
     * compile and silently exchange the fields.
     */
    protected BottomSheetImportLinkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomAppCompatButton btnApply, CustomEditTextDefault etLink,
        CustomEditTextDefault etName, LayoutHeaderBottomSheetBinding header,
        ConstraintLayout viewDialog) {
        // The local field count is passed upward; the implementation passes 1 so the header can be
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.etLink = etLink;
        this.etName = etName;
        this.header = header;
        this.viewDialog = viewDialog;
    }

    @NonNull
    public static BottomSheetImportLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params to the inflated sheet; attachToRoot decides whether the sheet
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetImportLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetImportLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_import_link, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetImportLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetImportLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the returned sheet is detached.
        return ViewDataBinding.<BottomSheetImportLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_import_link, null, false, component);
    }

    /**
     * Wraps an existing view of bottom_sheet_import_link instead of inflating a new one.
     */
    public static BottomSheetImportLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetImportLinkBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (BottomSheetImportLinkBinding)bind(component, view, R.layout.bottom_sheet_import_link);
    }
}
