/*
 * Exposes the views of the fragment_select_text_size layout as public final fields: a title, a
 * close icon, a ConstraintLayout named flTurn, and three LinearLayout rows, each with a matching
 * RadioButton field. There is no included binding, so every field is a plain view. Instances come
 * from the static inflate and bind factories, which reach ViewDataBinding with
 * R.layout.fragment_select_text_size, while a concrete subclass passes the located views to the
 * protected constructor. Nothing in this type keeps only one of the three RadioButton fields
 * checked.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class FragmentSelectTextSizeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flTurn;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each llFormat row matches a radioFormat button only by name; this class does not link the two
   * views.
   */
  @NonNull
  public final LinearLayout llFormatBig;

  @NonNull
  public final LinearLayout llFormatSmall;

  @NonNull
  public final LinearLayout llFormatStandart;

  @NonNull
  public final RadioButton radioFormatBig;

  @NonNull
  public final RadioButton radioFormatSmall;

  @NonNull
  public final RadioButton radioFormatStandart;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Three LinearLayout parameters and three RadioButton parameters sit next to each other with the
   * same types, so the order must follow this list or rows and buttons would be swapped without a
   * compile error.
   */
  protected FragmentSelectTextSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flTurn, ImageView ivClose, LinearLayout llFormatBig,
      LinearLayout llFormatSmall, LinearLayout llFormatStandart, RadioButton radioFormatBig,
      RadioButton radioFormatSmall, RadioButton radioFormatStandart,
      CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTurn = flTurn;
    this.ivClose = ivClose;
    this.llFormatBig = llFormatBig;
    this.llFormatSmall = llFormatSmall;
    this.llFormatStandart = llFormatStandart;
    this.radioFormatBig = radioFormatBig;
    this.radioFormatSmall = radioFormatSmall;
    this.radioFormatStandart = radioFormatStandart;
    this.tvTitle = tvTitle;
  }

  /**
   * Adds the default component and delegates. With attachToRoot true the view joins root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSelectTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_select_text_size and returns the binding made for
    // it; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentSelectTextSizeBinding>inflateInternal(inflater, R.layout.fragment_select_text_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached; the caller must add it.
    return ViewDataBinding.<FragmentSelectTextSizeBinding>inflateInternal(inflater, R.layout.fragment_select_text_size, null, false, component);
  }

  /**
   * For a view already inflated as the root of fragment_select_text_size.
   */
  public static FragmentSelectTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTextSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (FragmentSelectTextSizeBinding)bind(component, view, R.layout.fragment_select_text_size);
  }
}
