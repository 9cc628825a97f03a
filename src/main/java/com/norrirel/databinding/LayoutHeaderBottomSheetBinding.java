/*
 * Gives access to a bottom-sheet header made of a close control, which is an ImageView, and a
 * title text. Static factories either inflate R.layout.layout_header_bottom_sheet or attach to an
 * existing view from that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms. Those pass the layout id to
 * the ViewDataBinding helpers and cast the result to this type.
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
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class LayoutHeaderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Subclasses hand over both views in this order. The base class receives the local field count
   * for its observation tracking.
   */
  protected LayoutHeaderBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHeaderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels into the four-argument form with the default component, so both entry points share
    // one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the header is not added to root. A non-null root still shapes its
    // layout parameters.
    return (LayoutHeaderBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the header and supplies its layout
    // parameters later.
    return (LayoutHeaderBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_bottom_sheet, null, false, component);
  }

  public static LayoutHeaderBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutHeaderBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this header layout, because the cast to this type
    // depends on it.
    return (LayoutHeaderBottomSheetBinding)bind(component, view, R.layout.layout_header_bottom_sheet);
  }
}
