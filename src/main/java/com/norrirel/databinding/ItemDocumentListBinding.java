/*
 * Declares the binding type for the item_document_list layout, exposing five views as final
 * fields, a mix of the two custom text view types, an icon and a ConstraintLayout root. Static
 * inflate overloads build the layout and bind overloads wrap a view that already exists. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the one with a
 * component, which calls ViewDataBinding with this layout's id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemDocumentListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final CustomTextViewNormal defaultTextIc;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final CustomTextViewNormal tvBreadcrumbs;
    /**
     * The only CustomTextViewMedium here; the other two text views are CustomTextViewNormal, so
     * the field type decides which custom methods callers can use without a cast.
     */
    @NonNull
    public final CustomTextViewMedium tvTitle;

    /**
     * Views are stored exactly as passed; the subclass finds them by slot and supplies zero as
     * _localFieldCount.
     */
    protected ItemDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cardLayout, CustomTextViewNormal defaultTextIc, ImageView ivIcon,
        CustomTextViewNormal tvBreadcrumbs, CustomTextViewMedium tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.defaultTextIc = defaultTextIc;
        this.ivIcon = ivIcon;
        this.tvBreadcrumbs = tvBreadcrumbs;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up the default component, which may be null if no app-wide one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; a null root leaves it detached.
        return ViewDataBinding.<ItemDocumentListBinding>inflateInternal(inflater, R.layout.item_document_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the caller adds the view to a parent and its XML layout
        // parameters are only applied then.
        return ViewDataBinding.<ItemDocumentListBinding>inflateInternal(inflater, R.layout.item_document_list, null, false, component);
    }

    public static ItemDocumentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from item_document_list; the cast relies
        // on the view having come from that layout.
        return (ItemDocumentListBinding)bind(component, view, R.layout.item_document_list);
    }
}
