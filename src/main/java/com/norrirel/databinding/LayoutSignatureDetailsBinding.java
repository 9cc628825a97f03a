/*
 * Gives typed access to the views of R.layout.layout_signature_details: two CustomAppCompatButton
 * fields, two LinearLayout fields and a RecyclerView, all held as final fields. The static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take an Object. The
 * abstract class only stores view references; a concrete subclass finds the views and hands them
 * to the protected constructor.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;

public abstract class LayoutSignatureDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnOpen;

  @NonNull
  public final CustomAppCompatButton btnSign;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llSignatureDetails;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Stores each view reference exactly as passed. _localFieldCount tells the base class how many
   * observed fields to make room for.
   */
  protected LayoutSignatureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnOpen, CustomAppCompatButton btnSign, LinearLayout linearLayout5,
      LinearLayout llSignatureDetails, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.btnSign = btnSign;
    this.linearLayout5 = linearLayout5;
    this.llSignatureDetails = llSignatureDetails;
    this.rvItems = rvItems;
  }

  @NonNull
  public static LayoutSignatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSignatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignatureDetailsBinding>inflateInternal(inflater, R.layout.layout_signature_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignatureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSignatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root has no parent layout
    // parameters until a caller adds it to a container.
    return ViewDataBinding.<LayoutSignatureDetailsBinding>inflateInternal(inflater, R.layout.layout_signature_details, null, false, component);
  }

  public static LayoutSignatureDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSignatureDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_signature_details.
    return (LayoutSignatureDetailsBinding)bind(component, view, R.layout.layout_signature_details);
  }
}
