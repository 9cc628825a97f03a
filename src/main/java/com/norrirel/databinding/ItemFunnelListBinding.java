package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
 * View references for R.layout.item_funnel_list. Each is set once in the constructor. The fields
 * are non-null, so each view must exist in the layout.
 */
public abstract class ItemFunnelListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CustomTextViewNormal defaultTextIc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final CustomTextViewNormal tvAmountDeal;

  @NonNull
  public final CustomTextViewNormal tvCountDeal;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Parameter order matches field order. The three ImageView parameters and the
   * CustomTextViewNormal pair tvAmountDeal and tvCountDeal sit together, so a swapped argument
   * still compiles and fills the wrong field.
   */
  protected ItemFunnelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, CustomTextViewNormal defaultTextIc, ImageView ivIcon,
      ImageView ivLock, ImageView ivSetting, LinearLayout linearLayout6,
      CustomTextViewNormal tvAmountDeal, CustomTextViewNormal tvCountDeal,
      CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.defaultTextIc = defaultTextIc;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivSetting = ivSetting;
    this.linearLayout6 = linearLayout6;
    this.tvAmountDeal = tvAmountDeal;
    this.tvCountDeal = tvCountDeal;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFunnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and behaves like the four-argument overload.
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
  public static ItemFunnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. With attachToRoot false, root only provides layout params and
    // the root view is not added to it. Must run on the main thread.
    return ViewDataBinding.<ItemFunnelListBinding>inflateInternal(inflater, R.layout.item_funnel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunnelListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemFunnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemFunnelListBinding>inflateInternal(inflater, R.layout.item_funnel_list, null, false, component);
  }

  public static ItemFunnelListBinding bind(@NonNull View view) {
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
  public static ItemFunnelListBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for the view is of another type, the cast throws ClassCastException.
    return (ItemFunnelListBinding)bind(component, view, R.layout.item_funnel_list);
  }
}
