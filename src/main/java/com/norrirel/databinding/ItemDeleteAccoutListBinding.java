/*
 * Declares the binding type for the item_delete_accout_list layout, holding six of its views as
 * final fields and offering static inflate and bind factories. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to the overload that takes one. Those
 * overloads call ViewDataBinding with this layout's id, which returns the binding object for the
 * inflated or existing view, and ItemDeleteAccoutListBindingImpl fills in the fields.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemDeleteAccoutListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnResponsible;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIconWorkspace;
    @NonNull
    public final CustomTextViewNormal tvResponsible;
    @NonNull
    public final CustomTextViewNormal tvTitle;

    /**
     * Keeps the views that the concrete class found by slot; _localFieldCount tells the base class
     * how many observable fields it tracks, and ItemDeleteAccoutListBindingImpl passes zero.
     */
    protected ItemDeleteAccoutListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout btnResponsible, RelativeLayout cardLayout,
        ImageView ivIcon, ImageView ivIconWorkspace, CustomTextViewNormal tvResponsible,
        CustomTextViewNormal tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResponsible = btnResponsible;
        this.cardLayout = cardLayout;
        this.ivIcon = ivIcon;
        this.ivIconWorkspace = ivIconWorkspace;
        this.tvResponsible = tvResponsible;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemDeleteAccoutListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Binding expressions in the layout are given the app-wide default component, which may be
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeleteAccoutListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root it stays
        // detached and its layout parameters are not resolved against a parent.
        return ViewDataBinding.<ItemDeleteAccoutListBinding>inflateInternal(inflater, R.layout.item_delete_accout_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeleteAccoutListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeleteAccoutListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated standalone and the caller must
        // add the root view somewhere itself.
        return ViewDataBinding.<ItemDeleteAccoutListBinding>inflateInternal(inflater, R.layout.item_delete_accout_list, null, false, component);
    }

    public static ItemDeleteAccoutListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeleteAccoutListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the returned binding belongs to item_delete_accout_list.
        return (ItemDeleteAccoutListBinding)bind(component, view, R.layout.item_delete_accout_list);
    }
}
