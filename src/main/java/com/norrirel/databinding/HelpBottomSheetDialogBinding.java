/*
 * Declares the typed view holder for the help bottom sheet layout. Six public final fields give
 * direct access to its button, the included header binding, the illustration, the list and two
 * text views. Static factories either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to its deprecated twin, which calls ViewDataBinding with
 * R.layout.help_bottom_sheet_dialog.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class HelpBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  /**
   * This holds the binding object of the included header layout, not a View; its root view is
   * reached through getRoot().
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextViewMedium tvDetailed;

  @NonNull
  public final CustomTextViewMedium tvHeaderHelp;

  /**
   * Only subclasses construct this, passing views already resolved from the inflated tree;
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected HelpBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnApply, LayoutHeaderBottomSheetBinding header, ImageView ivIllustration,
      RecyclerView rvItems, CustomTextViewMedium tvDetailed, CustomTextViewMedium tvHeaderHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.header = header;
    this.ivIllustration = ivIllustration;
    this.rvItems = rvItems;
    this.tvDetailed = tvDetailed;
    this.tvHeaderHelp = tvHeaderHelp;
  }

  @NonNull
  public static HelpBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HelpBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library inflate help_bottom_sheet_dialog under root,
    // attaching only when attachToRoot is true, and return the binding it creates for that layout.
    return ViewDataBinding.<HelpBottomSheetDialogBinding>inflateInternal(inflater, R.layout.help_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HelpBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HelpBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works like the four-argument form with a null parent and no attaching, so the tree
    // comes back detached.
    return ViewDataBinding.<HelpBottomSheetDialogBinding>inflateInternal(inflater, R.layout.help_bottom_sheet_dialog, null, false, component);
  }

  public static HelpBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HelpBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a help_bottom_sheet_dialog layout.
    return (HelpBottomSheetDialogBinding)bind(component, view, R.layout.help_bottom_sheet_dialog);
  }
}
