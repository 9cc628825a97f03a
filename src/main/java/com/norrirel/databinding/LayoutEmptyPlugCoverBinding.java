/*
 * Exposes the empty-plug cover layout's button, icon, container and two texts as final fields,
 * with static ways to obtain a binding. Inflating creates new views from
 * R.layout.layout_empty_plug_cover. Binding wraps a view already inflated from that layout. The
 * overloads without a component argument forward with DataBindingUtil.getDefaultComponent(), and
 * every path casts the ViewDataBinding helper's result to this type.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class LayoutEmptyPlugCoverBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnPlug;

  @NonNull
  public final ImageView ivIconPlug;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final CustomTextViewNormal tvDesc;

  @NonNull
  public final CustomTextViewNormal tvHelp;

  /**
   * Five views arrive in this order, and a subclass must pass them to match these parameters. The
   * localFieldCount goes to the base class and sets how many observed fields it tracks.
   */
  protected LayoutEmptyPlugCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnPlug, ImageView ivIconPlug, LinearLayout llCover,
      CustomTextViewNormal tvDesc, CustomTextViewNormal tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlug = btnPlug;
    this.ivIconPlug = ivIconPlug;
    this.llCover = llCover;
    this.tvDesc = tvDesc;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static LayoutEmptyPlugCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so every inflate with a parent follows one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyPlugCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout joins root. With false and a non-null root, root
    // still supplies layout parameters for the new views.
    return (LayoutEmptyPlugCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_plug_cover, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyPlugCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyPlugCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller decides later where the root view
    // goes.
    return (LayoutEmptyPlugCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_plug_cover, null, false, component);
  }

  public static LayoutEmptyPlugCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutEmptyPlugCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout. Any other view fails the cast or the
    // helper's lookup.
    return (LayoutEmptyPlugCoverBinding)bind(component, view, R.layout.layout_empty_plug_cover);
  }
}
