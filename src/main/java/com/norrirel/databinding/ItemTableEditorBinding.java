/*
 * Typed handle on the table editor item, exposing an EditText, a drag handle image, a plain View
 * named menuPopup, a HorizontalScrollView and the GridLayout that holds the table. The inflate
 * overloads end in ViewDataBinding.inflateInternal with item_table_editor and differ in parent,
 * attach flag and component. Those without a component use DataBindingUtil.getDefaultComponent().
 * bind wraps a view that is already inflated.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public abstract class ItemTableEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEditor;

  @NonNull
  public final ImageView ivDragAndDrop;

  /**
   * Typed only as View, so callers must cast it to use any subtype behavior.
   */
  @NonNull
  public final View menuPopup;

  @NonNull
  public final HorizontalScrollView nsTable;

  /**
   * A GridLayout despite the field name, so rows and columns follow GridLayout rules.
   */
  @NonNull
  public final GridLayout tableLayout;

  /**
   * Stores the five located views as given. The base class receives the root and the
   * observed-field count.
   */
  protected ItemTableEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEditor, ImageView ivDragAndDrop, View menuPopup, HorizontalScrollView nsTable,
      GridLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditor = etEditor;
    this.ivDragAndDrop = ivDragAndDrop;
    this.menuPopup = menuPopup;
    this.nsTable = nsTable;
    this.tableLayout = tableLayout;
  }

  /**
   * attachToRoot decides whether the view is added to root or only takes its layout params.
   */
  @NonNull
  public static ItemTableEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableEditorBinding>inflateInternal(inflater, R.layout.item_table_editor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the view.
   */
  @NonNull
  public static ItemTableEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTableEditorBinding>inflateInternal(inflater, R.layout.item_table_editor, null, false, component);
  }

  /**
   * view must be the root of item_table_editor.
   */
  public static ItemTableEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view was created for this layout.
    return (ItemTableEditorBinding)bind(component, view, R.layout.item_table_editor);
  }
}
