package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;

/**
 * Holds five views of R.layout.item_image_editor. All are non-null and assigned once in the
 * constructor, so each must exist in the layout.
 */
public abstract class ItemImageEditorBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextDefault etPlaceHolder;

  @NonNull
  public final EditText focusView;

  @NonNull
  public final ImageView ivDragAndDrop;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View menuPopup;

  /**
   * Arguments follow field order. ivDragAndDrop and ivImage are both ImageView and sit next to
   * each other, so swapping them compiles silently and puts the wrong image view in each field.
   */
  protected ItemImageEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextDefault etPlaceHolder, EditText focusView, ImageView ivDragAndDrop,
      ImageView ivImage, View menuPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPlaceHolder = etPlaceHolder;
    this.focusView = focusView;
    this.ivDragAndDrop = ivDragAndDrop;
    this.ivImage = ivImage;
    this.menuPopup = menuPopup;
  }

  @NonNull
  public static ItemImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same as
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) a>}.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view where the binding view will be attached to.
   * @param attachToRoot Whether the binding view will be attached to the root.
   * @param component The DataBindingComponent to use with this inflation.
   * @deprecated The variable <code>component</code> is deprecated.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static ItemImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. With attachToRoot false, root only supplies layout params and
    // the root view is not added to it. Inflation must happen on the main thread.
    return ViewDataBinding.<ItemImageEditorBinding>inflateInternal(inflater, R.layout.item_image_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same as
   * {@link #inflate(LayoutInflater) a>}.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to use with this inflation.
   * @deprecated The variable <code>component</code> is deprecated.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static ItemImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until it is added.
    return ViewDataBinding.<ItemImageEditorBinding>inflateInternal(inflater, R.layout.item_image_editor, null, false, component);
  }

  public static ItemImageEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same as
   * {@link #bind(View) a>}.
   * @param view The view elements are inflated from.
   * @param component The DataBindingComponent to use with this binding.
   * @deprecated The variable <code>component</code> is deprecated.
   */
  @Deprecated
  public static ItemImageEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. If the binding returned is of another type,
    // the cast throws ClassCastException.
    return (ItemImageEditorBinding)bind(component, view, R.layout.item_image_editor);
  }
}
