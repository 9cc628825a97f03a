/*
 * Provides the ways to get a binding for the item_image_uploader_editor layout. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those either inflate the layout through inflateInternal or wrap an already
 * inflated view through bind. The class declares no view fields, so a binding exposes only what
 * ViewDataBinding itself offers.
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

public abstract class ItemImageUploaderEditorBinding extends ViewDataBinding {
  protected ItemImageUploaderEditorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count unchanged to ViewDataBinding, which uses it to size its
    // observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemImageUploaderEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageUploaderEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the new view to root only when attachToRoot is true. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemImageUploaderEditorBinding>inflateInternal(inflater, R.layout.item_image_uploader_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageUploaderEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageUploaderEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemImageUploaderEditorBinding>inflateInternal(inflater, R.layout.item_image_uploader_editor, null, false, component);
  }

  public static ItemImageUploaderEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageUploaderEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding created for this layout id.
    return (ItemImageUploaderEditorBinding)bind(component, view, R.layout.item_image_uploader_editor);
  }
}
