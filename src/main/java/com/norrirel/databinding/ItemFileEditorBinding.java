/*
 * Declares the binding type for the item_file_editor layout, exposing nine views as final fields:
 * an editor, a file frame and icon, a drag handle, a content container, a menu anchor view, a
 * loading indicator and two text views. Static inflate overloads build the layout and bind
 * overloads wrap an existing view. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards it, so only the component-taking versions
 * call ViewDataBinding with this layout's id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.loading.AVLoadingIndicatorView;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemFileEditorBinding extends ViewDataBinding {

    @NonNull
    public final EditText etEditor;
    @NonNull
    public final FrameLayout flFile;
    @NonNull
    public final ImageView ivDragAndDrop;
    @NonNull
    public final ImageView ivFile;
    @NonNull
    public final ConstraintLayout llContent;
    /**
     * Declared as a plain View, so callers can use only View methods on it without a cast.
     */
    @NonNull
    public final View menuPopup;
    @NonNull
    public final AVLoadingIndicatorView progressBar;
    @NonNull
    public final CustomTextViewNormal tvFileName;
    @NonNull
    public final CustomTextViewNormal tvFileSize;

    /**
     * Parameters follow name order rather than layout order; the subclass must pass each view in
     * exactly this order, so changing the view list means editing the fields, this signature and
     * that mapping together.
     */
    protected ItemFileEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etEditor, FrameLayout flFile, ImageView ivDragAndDrop, ImageView ivFile,
        ConstraintLayout llContent, View menuPopup, AVLoadingIndicatorView progressBar,
        CustomTextViewNormal tvFileName, CustomTextViewNormal tvFileSize) {
        // Runs before any assignment, as Java requires, and gives the base class the root and the
        // number of observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.etEditor = etEditor;
        this.flFile = flFile;
        this.ivDragAndDrop = ivDragAndDrop;
        this.ivFile = ivFile;
        this.llContent = llContent;
        this.menuPopup = menuPopup;
        this.progressBar = progressBar;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    @NonNull
    public static ItemFileEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so binding adapters set up app-wide also apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root it stays
        // detached.
        return ViewDataBinding.<ItemFileEditorBinding>inflateInternal(inflater, R.layout.item_file_editor, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFileEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the root's XML layout parameters are ignored until the
        // caller adds the view to a container.
        return ViewDataBinding.<ItemFileEditorBinding>inflateInternal(inflater, R.layout.item_file_editor, null, false, component);
    }

    public static ItemFileEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_file_editor instead of inflating anew; the
        // cast assumes the view came from that layout.
        return (ItemFileEditorBinding)bind(component, view, R.layout.item_file_editor);
    }
}
