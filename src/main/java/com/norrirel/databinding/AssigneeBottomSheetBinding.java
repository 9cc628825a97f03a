/*
 * Gives typed access to the assignee_bottom_sheet layout: a search field, an included header
 * exposed as its own binding, a RecyclerView, a NestedScrollView and an
 * AssigneeTagContainerLayout. Callers inflate the layout or bind an existing view. The overloads
 * without a component argument add DataBindingUtil's default component and call the overloads that
 * name R.layout.assignee_bottom_sheet.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.dialogs.bottomSheet.assignee.tags.AssigneeTagContainerLayout;

public abstract class AssigneeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextDefault etSearch;

  /**
   * header is a nested binding, not a view, so its views are reached through its own fields;
   * AssigneeBottomSheetBindingImpl invalidates, rebinds and sets the lifecycle owner on it
   * together with this binding.
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding header;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AssigneeTagContainerLayout tagContainerLayout;

  /**
   * The parameter order must match the casts in AssigneeBottomSheetBindingImpl, which take
   * etSearch from slot 4, header from slot 1, rvTags from slot 5, scroll from slot 2 and
   * tagContainerLayout from slot 3.
   */
  protected AssigneeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextDefault etSearch, LayoutHeaderBottomSheetBinding header, RecyclerView rvTags,
      NestedScrollView scroll, AssigneeTagContainerLayout tagContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.header = header;
    this.rvTags = rvTags;
    this.scroll = scroll;
    this.tagContainerLayout = tagContainerLayout;
  }

  @NonNull
  public static AssigneeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with no custom binding component should use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssigneeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root immediately; when it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<AssigneeBottomSheetBinding>inflateInternal(inflater, R.layout.assignee_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AssigneeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssigneeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself, for example as
    // bottom sheet content.
    return ViewDataBinding.<AssigneeBottomSheetBinding>inflateInternal(inflater, R.layout.assignee_bottom_sheet, null, false, component);
  }

  public static AssigneeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssigneeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an assignee_bottom_sheet tree; the layout id picks the binding
    // class, and the cast narrows the base type.
    return (AssigneeBottomSheetBinding)bind(component, view, R.layout.assignee_bottom_sheet);
  }
}
