/*
 * Declares the binding type for the item_deal_list layout and exposes seven views. Four are layout
 * containers: executorLayout, itemLayout and llExecutor as LinearLayouts and llCard as a
 * ConstraintLayout. Three are CustomTextViewNormal texts: tvAmout, tvDate and tvTitle. The
 * generated subclass finds these views and passes them through the protected constructor. Static
 * factories inflate the layout or bind an existing view. Each non-deprecated overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * ViewDataBinding with the layout id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemDealListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout executorLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ConstraintLayout llCard;

  @NonNull
  public final LinearLayout llExecutor;

  @NonNull
  public final CustomTextViewNormal tvAmout;

  @NonNull
  public final CustomTextViewNormal tvDate;

  @NonNull
  public final CustomTextViewNormal tvTitle;

  /**
   * Takes the views in alphabetical order of their field names, and the subclass must pass them in
   * that same order. All seven fields are final and marked non-null, so the subclass must supply
   * each one.
   */
  protected ItemDealListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout executorLayout, LinearLayout itemLayout, ConstraintLayout llCard, LinearLayout llExecutor, CustomTextViewNormal tvAmout, CustomTextViewNormal tvDate, CustomTextViewNormal tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.executorLayout = executorLayout;
    this.itemLayout = itemLayout;
    this.llCard = llCard;
    this.llExecutor = llExecutor;
    this.tvAmout = tvAmout;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false gives the new view root's layout params but
    // leaves it detached, as a list adapter typically needs.
    return ViewDataBinding.<ItemDealListBinding>inflateInternal(inflater, R.layout.item_deal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the layout file are not applied.
    return ViewDataBinding.<ItemDealListBinding>inflateInternal(inflater, R.layout.item_deal_list, null, false, component);
  }

  public static ItemDealListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_deal_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDealListBinding)bind(component, view, R.layout.item_deal_list);
  }
}
