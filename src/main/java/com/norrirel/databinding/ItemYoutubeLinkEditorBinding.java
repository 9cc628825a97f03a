/*
 * Maps item_youtube_link_editor to typed fields for a CustomEditTextDefault, two ImageViews and a
 * plain View. Callers either inflate the layout anew or bind to an existing view of it. The
 * default-component overloads forward to the deprecated ones, which pass
 * R.layout.item_youtube_link_editor to ViewDataBinding. ItemYoutubeLinkEditorBindingImpl fills
 * these fields by looking up views by id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;

@SuppressWarnings("unchecked")
public abstract class ItemYoutubeLinkEditorBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextDefault etEditor;

  @NonNull
  public final ImageView ivDragAndDrop;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final View menuPopup;

  /**
   * ivDragAndDrop and ivYoutube are both ImageViews, so only the argument order tells them apart;
   * ItemYoutubeLinkEditorBindingImpl passes bindings[3] and then bindings[2] to keep that order.
   */
  protected ItemYoutubeLinkEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextDefault etEditor, ImageView ivDragAndDrop, ImageView ivYoutube,
      View menuPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditor = etEditor;
    this.ivDragAndDrop = ivDragAndDrop;
    this.ivYoutube = ivYoutube;
    this.menuPopup = menuPopup;
  }

  @NonNull
  public static ItemYoutubeLinkEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual item pattern passes the list container as root with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeLinkEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYoutubeLinkEditorBinding>inflateInternal(inflater, R.layout.item_youtube_link_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYoutubeLinkEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeLinkEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYoutubeLinkEditorBinding>inflateInternal(inflater, R.layout.item_youtube_link_editor, null, false, component);
  }

  @NonNull
  public static ItemYoutubeLinkEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeLinkEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects view to be the root of this layout, not one of its children.
    return (ItemYoutubeLinkEditorBinding)bind(component, view, R.layout.item_youtube_link_editor);
  }
}
