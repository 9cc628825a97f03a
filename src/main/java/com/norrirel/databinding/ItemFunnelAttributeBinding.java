package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

/**
 * View references for R.layout.item_funnel_attribute. Each is set once in the constructor and is
 * never reassigned. Every field is non-null, so each listed view must exist in the inflated
 * layout.
 */
public abstract class ItemFunnelAttributeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFunnel;

  @NonNull
  public final RelativeLayout btnStatuses;

  @NonNull
  public final CustomTextViewNormal defaultTextIc;

  @NonNull
  public final ImageView ivAttribute;

  @NonNull
  public final ImageView ivDivider1;

  @NonNull
  public final ImageView ivIconFunnel;

  @NonNull
  public final ImageView ivIconStatuses;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final ConstraintLayout rlView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final CustomTextViewMedium tvFunnel;

  @NonNull
  public final CustomTextViewMedium tvStatuses;

  @NonNull
  public final View viewShadowLeft;

  @NonNull
  public final View viewShadowRight;

  /**
   * The views arrive in the same order as the fields. Four ImageView parameters and two
   * LinearLayout parameters sit side by side, so swapping two of them still compiles but puts the
   * wrong view in a field.
   */
  protected ItemFunnelAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFunnel, RelativeLayout btnStatuses, CustomTextViewNormal defaultTextIc,
      ImageView ivAttribute, ImageView ivDivider1, ImageView ivIconFunnel,
      ImageView ivIconStatuses, LinearLayout layoutLinear, ConstraintLayout rlView,
      HorizontalScrollView scrollView, CustomTextViewMedium tvFunnel,
      CustomTextViewMedium tvStatuses, View viewShadowLeft, View viewShadowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunnel = btnFunnel;
    this.btnStatuses = btnStatuses;
    this.defaultTextIc = defaultTextIc;
    this.ivAttribute = ivAttribute;
    this.ivDivider1 = ivDivider1;
    this.ivIconFunnel = ivIconFunnel;
    this.ivIconStatuses = ivIconStatuses;
    this.layoutLinear = layoutLinear;
    this.rlView = rlView;
    this.scrollView = scrollView;
    this.tvFunnel = tvFunnel;
    this.tvStatuses = tvStatuses;
    this.viewShadowLeft = viewShadowLeft;
    this.viewShadowRight = viewShadowRight;
  }

  @NonNull
  public static ItemFunnelAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. The result is the same as calling the four-argument overload
    // with that component.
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
  public static ItemFunnelAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. When attachToRoot is false, root only supplies layout params,
    // and the returned root view is not added to it. Inflation must run on the main thread, and so
    // must the overload above that delegates here.
    return ViewDataBinding.<ItemFunnelAttributeBinding>inflateInternal(inflater, R.layout.item_funnel_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunnelAttributeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemFunnelAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the root view gets no parent layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<ItemFunnelAttributeBinding>inflateInternal(inflater, R.layout.item_funnel_attribute, null, false, component);
  }

  public static ItemFunnelAttributeBinding bind(@NonNull View view) {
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
  public static ItemFunnelAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout. If the binding returned for
    // the view is of another type, the cast throws ClassCastException.
    return (ItemFunnelAttributeBinding)bind(component, view, R.layout.item_funnel_attribute);
  }
}
