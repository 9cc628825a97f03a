/*
 * Typed handle on the subtasks list item, exposing a SparkButton, the RelativeLayout card, an
 * icon, two LinearLayouts and date and title text views as final fields. The inflate overloads end
 * in ViewDataBinding.inflateInternal with item_subtasks_list and differ in parent, attach flag and
 * component. Those without a component use DataBindingUtil.getDefaultComponent(). bind attaches to
 * a view that is already inflated.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.splashButton.SparkButton;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemSubtasksListBinding extends ViewDataBinding {
  @NonNull
  public final SparkButton btnSpark;

  /**
   * clCard is the layout's root in the concrete binding, which passes slot 0 for it.
   */
  @NonNull
  public final RelativeLayout clCard;

  @NonNull
  public final ImageView ivSubTasks;

  @NonNull
  public final LinearLayout llExecutor;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final CustomTextViewNormal tvDate;

  @NonNull
  public final CustomTextViewNormal tvTitleSub;

  /**
   * Parameters come in field order, not layout order, so callers must match each view to its
   * parameter. The base class gets the root and the observed-field count.
   */
  protected ItemSubtasksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SparkButton btnSpark, RelativeLayout clCard, ImageView ivSubTasks, LinearLayout llExecutor,
      LinearLayout llLayout, CustomTextViewNormal tvDate, CustomTextViewNormal tvTitleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpark = btnSpark;
    this.clCard = clCard;
    this.ivSubTasks = ivSubTasks;
    this.llExecutor = llExecutor;
    this.llLayout = llLayout;
    this.tvDate = tvDate;
    this.tvTitleSub = tvTitleSub;
  }

  /**
   * attachToRoot true adds the view to root. False uses root only for layout params.
   */
  @NonNull
  public static ItemSubtasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component may be null and is passed through unchanged.
    return ViewDataBinding.<ItemSubtasksListBinding>inflateInternal(inflater, R.layout.item_subtasks_list, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned view is detached.
   */
  @NonNull
  public static ItemSubtasksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubtasksListBinding>inflateInternal(inflater, R.layout.item_subtasks_list, null, false, component);
  }

  /**
   * view must be the root of item_subtasks_list.
   */
  public static ItemSubtasksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtasksListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view belongs to this layout.
    return (ItemSubtasksListBinding)bind(component, view, R.layout.item_subtasks_list);
  }
}
