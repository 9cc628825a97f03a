/*
 * Declares the nine typed view fields of the tags_bottom_sheet layout and the static factories
 * that produce an instance. The three-argument inflate and the one-argument inflate and bind forms
 * fill in the default component and delegate. The component-taking forms hand the layout id to the
 * library's inflateInternal or bind, which creates the concrete binding and casts it back. Callers
 * then reach views such as the search field, the RecyclerView and the tag container directly
 * through the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;
import com.norrirel.presentation.components.viewTags.TagContainerLayout;

public abstract class TagsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomEditTextDefault etSearch;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llPlugProjects;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  @NonNull
  public final CustomTextViewNormal tvHintTags;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Takes the views the subclass found and assigns each final field once. The argument order must
   * match the casts the subclass passes.
   */
  protected TagsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnApply, ImageView btnClose, CustomEditTextDefault etSearch,
      ImageView ivTag, LinearLayout llPlugProjects, RecyclerView rvTags,
      TagContainerLayout tagContainerLayout, CustomTextViewNormal tvHintTags,
      CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.etSearch = etSearch;
    this.ivTag = ivTag;
    this.llPlugProjects = llPlugProjects;
    this.rvTags = rvTags;
    this.tagContainerLayout = tagContainerLayout;
    this.tvHintTags = tvHintTags;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only provides layout params, and the caller is responsible for
   * adding the returned view.
   */
  @NonNull
  public static TagsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates tags_bottom_sheet and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<TagsBottomSheetBinding>inflateInternal(inflater, R.layout.tags_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static TagsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagsBottomSheetBinding>inflateInternal(inflater, R.layout.tags_bottom_sheet, null, false, component);
  }

  @NonNull
  public static TagsBottomSheetBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one. The view must come from
    // tags_bottom_sheet, since the binding is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagsBottomSheetBinding)bind(component, view, R.layout.tags_bottom_sheet);
  }
}
