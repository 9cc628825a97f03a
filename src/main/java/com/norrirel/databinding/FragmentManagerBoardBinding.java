/*
 * Declares the abstract binding for R.layout.fragment_manager_board. It exposes the layout's
 * views, and the bindings of its two included layouts, as final fields set once by the protected
 * constructor. Static inflate and bind methods either create the view tree or attach to one that
 * already exists. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which take the component as a plain Object.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewBold;

/**
 * Abstract because the concrete subclass supplies the views and the dirty-flag handling.
 */
public abstract class FragmentManagerBoardBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  @NonNull
  public final CustomEditTextDefault etNameBoard;

  @NonNull
  public final FrameLayout fragmentDelete;

  @NonNull
  public final LayoutMembersBinding layoutTeam;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewBold tvTitleEditName;

  /**
   * _localFieldCount is passed to the base class, which uses it to size its tracking of observed
   * fields. Each reference is stored once and never reassigned.
   */
  protected FragmentManagerBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnApply, CustomEditTextDefault etNameBoard,
      FrameLayout fragmentDelete, LayoutMembersBinding layoutTeam, NestedScrollView scroll,
      AppbarSettingBinding toolBar, CustomTextViewBold tvTitleEditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etNameBoard = etNameBoard;
    this.fragmentDelete = fragmentDelete;
    this.layoutTeam = layoutTeam;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvTitleEditName = tvTitleEditName;
  }

  @NonNull
  public static FragmentManagerBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the layout is inflated as a standalone tree
    // that is not attached anywhere.
    return ViewDataBinding.<FragmentManagerBoardBinding>inflateInternal(inflater, R.layout.fragment_manager_board, null, false, component);
  }

  @NonNull
  public static FragmentManagerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // may still be used for inflation, but nothing is added to it.
    return ViewDataBinding.<FragmentManagerBoardBinding>inflateInternal(inflater, R.layout.fragment_manager_board, parent, attachToParent, component);
  }

  public static FragmentManagerBoardBinding bind(@NonNull View view) {
    // Uses the default component and hands off to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentManagerBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated against this layout id, then casts the base
    // result to this type.
    return (FragmentManagerBoardBinding)bind(component, view, R.layout.fragment_manager_board);
  }
}
