/*
 * Holds typed references to the create-deal bottom sheet's views: the name field, the create
 * button, the attachment and voice icons, two RecyclerViews, a NestedScrollView and their
 * containers. It also provides static entry points for the bottom_sheet_create_deal layout. Every
 * field is a plain view here; none is a nested binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or bind with the
 * same layout id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextMedium;

public abstract class BottomSheetCreateDealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAttachment;

  @NonNull
  public final CustomAppCompatButton btnCreate;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final CustomEditTextMedium etDealName;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvAttached;

  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout view;

  @NonNull
  public final LinearLayout viewDialog;

  /**
   * Takes ten views in field order and stores each one unchanged in the final field of the same
   * name.
   */
  protected BottomSheetCreateDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAttachment, CustomAppCompatButton btnCreate,
      ImageView btnVoice, CustomEditTextMedium etDealName, RelativeLayout relativeLayout,
      RecyclerView rvAttached, RecyclerView rvAttribute, NestedScrollView scrollView,
      FrameLayout view, LinearLayout viewDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttachment = btnAttachment;
    this.btnCreate = btnCreate;
    this.btnVoice = btnVoice;
    this.etDealName = etDealName;
    this.relativeLayout = relativeLayout;
    this.rvAttached = rvAttached;
    this.rvAttribute = rvAttribute;
    this.scrollView = scrollView;
    this.view = view;
    this.viewDialog = viewDialog;
  }

  @NonNull
  public static BottomSheetCreateDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCreateDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BottomSheetCreateDealBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_deal, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCreateDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCreateDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BottomSheetCreateDealBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_deal, null, false, component);
  }

  public static BottomSheetCreateDealBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCreateDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_create_deal.
    return (BottomSheetCreateDealBinding)bind(component, view, R.layout.bottom_sheet_create_deal);
  }
}
