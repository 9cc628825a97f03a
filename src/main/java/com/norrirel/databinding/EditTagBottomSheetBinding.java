/*
 * Gives callers typed, non-null handles to the views of the edit_tag_bottom_sheet layout,
 * including eighteen colour-swatch image views, two edit fields, three text views and the binding
 * of an included header. Every static factory ends in one of two library calls: inflateInternal,
 * which inflates the layout, or the base bind, which wraps a view already inflated from it. Both
 * use the default DataBindingComponent when none is given. A concrete subclass finds the views and
 * passes them through the protected constructor, which stores each one in its final field.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class EditTagBottomSheetBinding extends ViewDataBinding {
  /**
   * The btnColor fields are declared in name order (0, 1, 10 to 17, then 2 to 9), not numeric
   * order. The constructor's parameters follow the same order, so a new swatch has to go in the
   * same place in both lists.
   */
  @NonNull
  public final ImageView btnColor0;

  @NonNull
  public final ImageView btnColor1;

  @NonNull
  public final ImageView btnColor10;

  @NonNull
  public final ImageView btnColor11;

  @NonNull
  public final ImageView btnColor12;

  @NonNull
  public final ImageView btnColor13;

  @NonNull
  public final ImageView btnColor14;

  @NonNull
  public final ImageView btnColor15;

  @NonNull
  public final ImageView btnColor16;

  @NonNull
  public final ImageView btnColor17;

  @NonNull
  public final ImageView btnColor2;

  @NonNull
  public final ImageView btnColor3;

  @NonNull
  public final ImageView btnColor4;

  @NonNull
  public final ImageView btnColor5;

  @NonNull
  public final ImageView btnColor6;

  @NonNull
  public final ImageView btnColor7;

  @NonNull
  public final ImageView btnColor8;

  @NonNull
  public final ImageView btnColor9;

  @NonNull
  public final View colorSelectBlock;

  @NonNull
  public final CustomEditTextDefault etEditColor;

  @NonNull
  public final CustomEditTextDefault etTagName;

  @NonNull
  public final GridLayout glColors;

  /**
   * This is the binding object of an included layout, not a plain View. The header's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  @NonNull
  public final CustomTextViewMedium rvTeam;

  @NonNull
  public final CustomTextViewMedium tvTagName;

  @NonNull
  public final CustomTextViewMedium tvTitleEditName;

  /**
   * Subclasses pass the views positionally, so argument order must match this parameter list
   * exactly. _localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer
   * storage from it; the subclass in this document passes 1 for the included header.
   */
  protected EditTagBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnColor0, ImageView btnColor1, ImageView btnColor10, ImageView btnColor11,
      ImageView btnColor12, ImageView btnColor13, ImageView btnColor14, ImageView btnColor15,
      ImageView btnColor16, ImageView btnColor17, ImageView btnColor2, ImageView btnColor3,
      ImageView btnColor4, ImageView btnColor5, ImageView btnColor6, ImageView btnColor7,
      ImageView btnColor8, ImageView btnColor9, View colorSelectBlock,
      CustomEditTextDefault etEditColor, CustomEditTextDefault etTagName, GridLayout glColors,
      LayoutHeaderBottomSheetBinding header, CustomTextViewMedium rvTeam,
      CustomTextViewMedium tvTagName, CustomTextViewMedium tvTitleEditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColor0 = btnColor0;
    this.btnColor1 = btnColor1;
    this.btnColor10 = btnColor10;
    this.btnColor11 = btnColor11;
    this.btnColor12 = btnColor12;
    this.btnColor13 = btnColor13;
    this.btnColor14 = btnColor14;
    this.btnColor15 = btnColor15;
    this.btnColor16 = btnColor16;
    this.btnColor17 = btnColor17;
    this.btnColor2 = btnColor2;
    this.btnColor3 = btnColor3;
    this.btnColor4 = btnColor4;
    this.btnColor5 = btnColor5;
    this.btnColor6 = btnColor6;
    this.btnColor7 = btnColor7;
    this.btnColor8 = btnColor8;
    this.btnColor9 = btnColor9;
    this.colorSelectBlock = colorSelectBlock;
    this.etEditColor = etEditColor;
    this.etTagName = etTagName;
    this.glColors = glColors;
    this.header = header;
    this.rvTeam = rvTeam;
    this.tvTagName = tvTagName;
    this.tvTitleEditName = tvTitleEditName;
  }

  @NonNull
  public static EditTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the process-wide default, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params for the tree's top view.
    return ViewDataBinding.<EditTagBottomSheetBinding>inflateInternal(inflater, R.layout.edit_tag_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static EditTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the result is never attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the layout's top view,
    // so the caller must set layout params when adding it.
    return ViewDataBinding.<EditTagBottomSheetBinding>inflateInternal(inflater, R.layout.edit_tag_bottom_sheet, null, false, component);
  }

  @NonNull
  public static EditTagBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, and does not inflate again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTagBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view is the root of an edit_tag_bottom_sheet layout, because
    // the base bind builds the binding for that layout id.
    return (EditTagBottomSheetBinding)bind(component, view, R.layout.edit_tag_bottom_sheet);
  }
}
