/*
 * Declares the binding type for the item_document_dir layout, which holds thirteen of its views as
 * final fields: a root, a central row with icons and a name, and upper and lower connector parts
 * with shapes and lines. Static inflate overloads inflate the layout and bind overloads wrap an
 * existing view. Overloads lacking a component fetch DataBindingUtil.getDefaultComponent() and
 * forward it, so the component-taking versions are the only ones that reach ViewDataBinding.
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

public abstract class ItemDocumentDirBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivActionDocument;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivDeleteDocument;
    @NonNull
    public final ImageView ivIconDocument;
    @NonNull
    public final ImageView ivShapeBottom;
    @NonNull
    public final ImageView ivShapeUp;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final View lineViewBottom;
    /**
     * Kept as a plain View, as is lineViewBottom, so only generic View methods are available on
     * these without a cast.
     */
    @NonNull
    public final View lineViewUp;
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final CustomTextViewNormal tvName;
    @NonNull
    public final RelativeLayout viewLineBottom;
    @NonNull
    public final RelativeLayout viewLineUp;

    /**
     * Parameters arrive in name order, not layout order; the subclass matches each to its slot, so
     * adding or removing a view means editing the field list, this signature and that mapping
     * together.
     */
    protected ItemDocumentDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivActionDocument, ImageView ivArrow, ImageView ivDeleteDocument,
        ImageView ivIconDocument, ImageView ivShapeBottom, ImageView ivShapeUp,
        LinearLayout layoutRoot, View lineViewBottom, View lineViewUp, RelativeLayout rlLayout,
        CustomTextViewNormal tvName, RelativeLayout viewLineBottom, RelativeLayout viewLineUp) {
        // Must run first, because Java requires the base constructor before any field assignment
        // and the base class takes the root and field count from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionDocument = ivActionDocument;
        this.ivArrow = ivArrow;
        this.ivDeleteDocument = ivDeleteDocument;
        this.ivIconDocument = ivIconDocument;
        this.ivShapeBottom = ivShapeBottom;
        this.ivShapeUp = ivShapeUp;
        this.layoutRoot = layoutRoot;
        this.lineViewBottom = lineViewBottom;
        this.lineViewUp = lineViewUp;
        this.rlLayout = rlLayout;
        this.tvName = tvName;
        this.viewLineBottom = viewLineBottom;
        this.viewLineUp = viewLineUp;
    }

    @NonNull
    public static ItemDocumentDirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters set up app-wide apply to this layout
        // too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDocumentDirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; passing a null root leaves
        // it unattached whatever the flag says.
        return ViewDataBinding.<ItemDocumentDirBinding>inflateInternal(inflater, R.layout.item_document_dir, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDocumentDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDocumentDirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's layout parameters from the XML are not applied
        // until the caller adds it to a container.
        return ViewDataBinding.<ItemDocumentDirBinding>inflateInternal(inflater, R.layout.item_document_dir, null, false, component);
    }

    public static ItemDocumentDirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDocumentDirBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already built from item_document_dir; the cast assumes
        // that view came from this layout.
        return (ItemDocumentDirBinding)bind(component, view, R.layout.item_document_dir);
    }
}
