/*
 * Holds typed references to the share-document bottom sheet's views, including its included header
 * binding, and offers static inflate and bind factories. Every factory resolves to layout
 * bottom_sheet_share_document, either through ViewDataBinding.inflateInternal or through bind on
 * an existing view. The concrete subclass fills the fields via the protected constructor.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class BottomSheetShareDocumentBinding extends ViewDataBinding {
  /**
   * Child binding for the included header layout; views inside it are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  @NonNull
  public final LinearLayout layoutLink;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RelativeLayout rlPublicLink;

  @NonNull
  public final SwitchCompat scPublicLink;

  @NonNull
  public final CustomTextViewNormal tvPublicLink;

  /**
   * The field values arrive already resolved, so this constructor only stores them and passes the
   * observed-field count to ViewDataBinding.
   */
  protected BottomSheetShareDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBottomSheetBinding header, LinearLayout layoutLink,
      LinearLayout layoutShare, RelativeLayout rlPublicLink, SwitchCompat scPublicLink,
      CustomTextViewNormal tvPublicLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.layoutLink = layoutLink;
    this.layoutShare = layoutShare;
    this.rlPublicLink = rlPublicLink;
    this.scPublicLink = scPublicLink;
    this.tvPublicLink = tvPublicLink;
  }

  @NonNull
  public static BottomSheetShareDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, detached from any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShareDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form that takes an explicit component; a null parent means no parent layout
    // params are applied.
    return (BottomSheetShareDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_share_document, null, false, component);
  }

  @NonNull
  public static BottomSheetShareDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, its layout params apply to the root, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShareDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BottomSheetShareDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_share_document, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetShareDocumentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShareDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view comes from bottom_sheet_share_document.
    return (BottomSheetShareDocumentBinding)bind(component, view, R.layout.bottom_sheet_share_document);
  }
}
