/*
 * Gives typed access to the three text views of the bottom_sheet_import_image layout. Static
 * factories inflate that layout or bind an existing view to it, and each one delegates to
 * ViewDataBinding with the layout id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class BottomSheetImportImageBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextViewNormal tvLink;

    @NonNull
    public final CustomTextViewNormal tvToMakePhoto;

    @NonNull
    public final CustomTextViewNormal tvUpload;

    /**
     * All three text views share one type, so a subclass must pass them in the declared order
     * link, photo, upload; a mix-up compiles but swaps the fields.
     */
    protected BottomSheetImportImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextViewNormal tvLink, CustomTextViewNormal tvToMakePhoto,
        CustomTextViewNormal tvUpload) {
        // The local field count is forwarded unchanged to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLink = tvLink;
        this.tvToMakePhoto = tvToMakePhoto;
        this.tvUpload = tvUpload;
    }

    @NonNull
    public static BottomSheetImportImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the sheet, and attachToRoot decides whether the sheet is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetImportImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated variant that takes the component explicitly.
        return ViewDataBinding.<BottomSheetImportImageBinding>inflateInternal(inflater, R.layout.bottom_sheet_import_image, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetImportImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetImportImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false attach: the sheet is inflated detached, for the caller to place.
        return ViewDataBinding.<BottomSheetImportImageBinding>inflateInternal(inflater, R.layout.bottom_sheet_import_image, null, false, component);
    }

    /**
     * For a view already inflated from bottom_sheet_import_image; no new inflation happens.
     */
    public static BottomSheetImportImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetImportImageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Narrows the general binding returned by the base class to this type.
        return (BottomSheetImportImageBinding)bind(component, view, R.layout.bottom_sheet_import_image);
    }
}
