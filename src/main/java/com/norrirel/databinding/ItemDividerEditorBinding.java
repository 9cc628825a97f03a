/*
 * Declares the binding type for the item_divider_editor layout, exposing its text field, drag
 * handle and divider view as final fields. Static inflate overloads inflate that layout and bind
 * overloads wrap an existing view, and each variant without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public abstract class ItemDividerEditorBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDivider;
    @NonNull
    public final ImageView ivDragAndDrop;
    @NonNull
    public final View viewDivider;

    /**
     * Only stores the views; the subclass that locates them by slot decides the _localFieldCount
     * passed on to the base class.
     */
    protected ItemDividerEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etDivider, ImageView ivDragAndDrop, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDivider = etDivider;
        this.ivDragAndDrop = ivDragAndDrop;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ItemDividerEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and a null root leaves
        // it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDividerEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDividerEditorBinding>inflateInternal(inflater, R.layout.item_divider_editor, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDividerEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDividerEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the view's layout parameters are not taken from any
        // parent, so the caller attaches it and supplies them.
        return ViewDataBinding.<ItemDividerEditorBinding>inflateInternal(inflater, R.layout.item_divider_editor, null, false, component);
    }

    public static ItemDividerEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDividerEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from item_divider_editor rather than creating one, and
        // casts the result to this type.
        return (ItemDividerEditorBinding)bind(component, view, R.layout.item_divider_editor);
    }
}
