/*
 * Gives typed access to the item_another_editor layout: a medium text view, an EditText, the image
 * ivDragAndDrop and a plain View named menuPopup. The static inflate overloads build a new tree
 * from that layout, and the bind overloads wrap an existing one. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding with R.layout.item_another_editor.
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
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class ItemAnotherEditorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewMedium customTextViewMedium;

  @NonNull
  public final EditText etEditor;

  @NonNull
  public final ImageView ivDragAndDrop;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View menuPopup;

  /**
   * Called by the subclass after it has resolved all four views from the inflated tree.
   */
  protected ItemAnotherEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewMedium customTextViewMedium, EditText etEditor, ImageView ivDragAndDrop,
      View menuPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextViewMedium = customTextViewMedium;
    this.etEditor = etEditor;
    this.ivDragAndDrop = ivDragAndDrop;
    this.menuPopup = menuPopup;
  }

  @NonNull
  public static ItemAnotherEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAnotherEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding the
    // library builds for this layout id.
    return ViewDataBinding.<ItemAnotherEditorBinding>inflateInternal(inflater, R.layout.item_another_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnotherEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAnotherEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached and the layout_ attributes of its root are not
    // turned into layout params.
    return ViewDataBinding.<ItemAnotherEditorBinding>inflateInternal(inflater, R.layout.item_another_editor, null, false, component);
  }

  public static ItemAnotherEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAnotherEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_another_editor layout.
    return (ItemAnotherEditorBinding)bind(component, view, R.layout.item_another_editor);
  }
}
