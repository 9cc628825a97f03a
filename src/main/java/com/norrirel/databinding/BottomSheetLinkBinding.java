/*
 * Holds typed references to the views of the bottom_sheet_link layout, including an included
 * header that has its own binding. Static factories inflate that layout or wrap an existing view
 * of it, and every factory ends in ViewDataBinding with that layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor stores each view
 * it receives once, so the subclass that finds those views fixes these fields for the binding's
 * lifetime.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class BottomSheetLinkBinding extends ViewDataBinding {

    @NonNull
    public final CustomAppCompatButton btnApply;

    @NonNull
    public final CustomEditTextDefault etLink;

    @NonNull
    public final CustomEditTextDefault etText;

    /**
     * Not a view but the nested binding of an included header layout; the header's own views are
     * reached through it.
     */
    @NonNull
    public final LayoutHeaderBottomSheetBinding header;

    @NonNull
    public final ImageView ivReset;

    /**
     * A separate field from ivReset, so the reset area and its icon can be handled independently.
     */
    @NonNull
    public final RelativeLayout rlReset;

    @NonNull
    public final CustomTextViewMedium titleLink;

    @NonNull
    public final CustomTextViewMedium titleText;

    @NonNull
    public final CustomTextViewNormal tvCreateOpenGraph;

    @NonNull
    public final CustomTextViewNormal tvCreateShortLink;

    @NonNull
    public final CustomTextViewNormal tvLeaveItAsIt;

    /**
     * Parameters follow the field order. etLink and etText, titleLink and titleText, and the three
     * tv options each share a type, so a misordered call still compiles and quietly swaps those
     * fields.
     */
    protected BottomSheetLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomAppCompatButton btnApply, CustomEditTextDefault etLink, CustomEditTextDefault etText,
        LayoutHeaderBottomSheetBinding header, ImageView ivReset, RelativeLayout rlReset,
        CustomTextViewMedium titleLink, CustomTextViewMedium titleText,
        CustomTextViewNormal tvCreateOpenGraph, CustomTextViewNormal tvCreateShortLink,
        CustomTextViewNormal tvLeaveItAsIt) {
        // _localFieldCount goes to the base class, which sizes its observed-field tracking from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.etLink = etLink;
        this.etText = etText;
        this.header = header;
        this.ivReset = ivReset;
        this.rlReset = rlReset;
        this.titleLink = titleLink;
        this.titleText = titleText;
        this.tvCreateOpenGraph = tvCreateOpenGraph;
        this.tvCreateShortLink = tvCreateShortLink;
        this.tvLeaveItAsIt = tvLeaveItAsIt;
    }

    @NonNull
    public static BottomSheetLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the inflated sheet its layout params; attachToRoot chooses whether the sheet
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated variant that takes the component explicitly; the non-deprecated overloads
        // feed it the default component.
        return ViewDataBinding.<BottomSheetLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_link, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the sheet comes back detached for the caller to place.
        return ViewDataBinding.<BottomSheetLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_link, null, false, component);
    }

    /**
     * Wraps a view already inflated from bottom_sheet_link instead of creating a new one.
     */
    public static BottomSheetLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetLinkBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base call returns a general binding, which is narrowed here to this type.
        return (BottomSheetLinkBinding)bind(component, view, R.layout.bottom_sheet_link);
    }
}
