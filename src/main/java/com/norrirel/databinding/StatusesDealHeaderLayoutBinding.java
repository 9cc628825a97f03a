/*
 * Declares the typed view fields for the statuses_deal_header_layout layout and the static ways to
 * get an instance: inflate a new view tree or bind an existing one. Each factory ends in the
 * library's inflateInternal or bind with this layout id. When no component is given, the default
 * component is passed. The concrete subclass decides which inflated view fills each field.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextBold;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class StatusesDealHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNormal btnCreateDeal;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final CustomEditTextBold etColumnName;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final CustomTextViewNormal tvCountDeals;

  /**
   * Receives views the subclass has already found and stores each one once. The fields are final,
   * so an instance stays tied to one view tree.
   */
  protected StatusesDealHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNormal btnCreateDeal, ImageButton btnSettings, CustomEditTextBold etColumnName,
      ImageView ivVoice, RelativeLayout relativeLayout2, CustomTextViewNormal tvCountDeals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateDeal = btnCreateDeal;
    this.btnSettings = btnSettings;
    this.etColumnName = etColumnName;
    this.ivVoice = ivVoice;
    this.relativeLayout2 = relativeLayout2;
    this.tvCountDeals = tvCountDeals;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static StatusesDealHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusesDealHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<StatusesDealHeaderLayoutBinding>inflateInternal(inflater, R.layout.statuses_deal_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StatusesDealHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusesDealHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusesDealHeaderLayoutBinding>inflateInternal(inflater, R.layout.statuses_deal_header_layout, null, false, component);
  }

  @NonNull
  public static StatusesDealHeaderLayoutBinding bind(@NonNull View view) {
    // bind does not inflate anything. The view must be the root of a tree inflated from
    // statuses_deal_header_layout, because the binding is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusesDealHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StatusesDealHeaderLayoutBinding)bind(component, view, R.layout.statuses_deal_header_layout);
  }
}
