/*
 * Gives typed access to the views of the fragment_filter_task layout through thirteen non-null
 * fields, each assigned once by the protected constructor. Static factories either inflate the
 * layout or attach to a view that is already inflated. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the overloads that take one. Those
 * hand the fixed layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class
 * is abstract, so callers get instances only through these factories, backed by a concrete
 * subclass that supplies the views.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class FragmentFilterTaskBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  /**
   * Typed as a LinearLayout, not CustomAppCompatButton like the other btn fields, so
   * button-specific calls are not available on it.
   */
  @NonNull
  public final LinearLayout btnExecutor;

  @NonNull
  public final CustomAppCompatButton btnPriority;

  @NonNull
  public final CustomAppCompatButton btnProject;

  @NonNull
  public final CustomAppCompatButton btnReset;

  @NonNull
  public final CustomAppCompatButton btnSortBy;

  @NonNull
  public final CustomAppCompatButton btnSortCompleted;

  @NonNull
  public final CustomAppCompatButton btnType;

  @NonNull
  public final ConstraintLayout flTurn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIconExecator;

  @NonNull
  public final CustomTextViewMedium tvResponsible;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Stores each view as given. The view parameters are in alphabetical field order, and a subclass
   * must pass its views in exactly this order. Seven of them share the type CustomAppCompatButton,
   * so a swapped argument would still compile.
   */
  protected FragmentFilterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnApply, LinearLayout btnExecutor, CustomAppCompatButton btnPriority,
      CustomAppCompatButton btnProject, CustomAppCompatButton btnReset,
      CustomAppCompatButton btnSortBy, CustomAppCompatButton btnSortCompleted,
      CustomAppCompatButton btnType, ConstraintLayout flTurn, ImageView ivClose,
      ImageView ivIconExecator, CustomTextViewMedium tvResponsible, CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnExecutor = btnExecutor;
    this.btnPriority = btnPriority;
    this.btnProject = btnProject;
    this.btnReset = btnReset;
    this.btnSortBy = btnSortBy;
    this.btnSortCompleted = btnSortCompleted;
    this.btnType = btnType;
    this.flTurn = flTurn;
    this.ivClose = ivClose;
    this.ivIconExecator = ivIconExecator;
    this.tvResponsible = tvResponsible;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFilterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this class to fragment_filter_task, and every inflate path
    // ends at it.
    return ViewDataBinding.<FragmentFilterTaskBinding>inflateInternal(inflater, R.layout.fragment_filter_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached, and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentFilterTaskBinding>inflateInternal(inflater, R.layout.fragment_filter_task, null, false, component);
  }

  /**
   * Works on a view already inflated from fragment_filter_task rather than inflating a new tree.
   */
  public static FragmentFilterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFilterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast assumes the view came
    // from fragment_filter_task.
    return (FragmentFilterTaskBinding)bind(component, view, R.layout.fragment_filter_task);
  }
}
