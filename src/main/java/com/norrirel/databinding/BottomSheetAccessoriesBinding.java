/*
 * Gives typed access to the bottom_sheet_accessories layout: a close image, three custom buttons
 * and a medium-weight title. A binding comes from inflate, which builds a new view tree, or from
 * bind, which wraps an existing one. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate, so each path reaches ViewDataBinding with
 * R.layout.bottom_sheet_accessories.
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
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class BottomSheetAccessoriesBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnBoard;

  /**
   * btnClose is an ImageView, not a CustomAppCompatButton, unlike the other three buttons; a click
   * listener on it works the same way, but button styling does not apply.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomAppCompatButton btnColumn;

  @NonNull
  public final CustomAppCompatButton btnProject;

  @NonNull
  public final CustomTextViewMedium titleTree;

  /**
   * The parameter order must match the casts in BottomSheetAccessoriesBindingImpl, which take
   * btnBoard from slot 4, btnClose from 2, btnColumn from 5, btnProject from 3 and titleTree from
   * 1.
   */
  protected BottomSheetAccessoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppCompatButton btnBoard, ImageView btnClose,
      CustomAppCompatButton btnColumn, CustomAppCompatButton btnProject,
      CustomTextViewMedium titleTree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoard = btnBoard;
    this.btnClose = btnClose;
    this.btnColumn = btnColumn;
    this.btnProject = btnProject;
    this.titleTree = titleTree;
  }

  @NonNull
  public static BottomSheetAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the deprecated overload called with
    // DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomSheetAccessoriesBinding>inflateInternal(inflater, R.layout.bottom_sheet_accessories, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller, for example as
    // bottom sheet content.
    return ViewDataBinding.<BottomSheetAccessoriesBinding>inflateInternal(inflater, R.layout.bottom_sheet_accessories, null, false, component);
  }

  public static BottomSheetAccessoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAccessoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a bottom_sheet_accessories tree; the layout id selects the
    // binding class, and the cast narrows the base type.
    return (BottomSheetAccessoriesBinding)bind(component, view, R.layout.bottom_sheet_accessories);
  }
}
