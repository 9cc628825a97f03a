/*
 * Exposes the item_project_list layout as a binding with eight typed view references: a
 * ConstraintLayout, three ImageViews, a LinearLayout and three custom text views. A subclass hands
 * the views to the protected constructor, which stores them in final fields. The static inflate
 * and bind overloads create that binding or attach it to an inflated view through ViewDataBinding.
 * When a caller gives no component, they fill in DataBindingUtil's default one.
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
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemProjectListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CustomTextViewNormal defaultTextIc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llTypeProject;

  @NonNull
  public final CustomTextViewNormal tvStatusProject;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Arguments are matched by position. Swapping two of the same type, such as ivLock and ivSetting
   * or defaultTextIc and tvStatusProject, would still compile but point the fields at the wrong
   * views.
   */
  protected ItemProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardLayout, CustomTextViewNormal defaultTextIc, ImageView ivIcon, ImageView ivLock, ImageView ivSetting, LinearLayout llTypeProject, CustomTextViewNormal tvStatusProject, CustomTextViewMedium tvTitle) {
    // The superclass is set up first, so the view fields are assigned only after the base binding
    // exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.defaultTextIc = defaultTextIc;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivSetting = ivSetting;
    this.llTypeProject = llTypeProject;
    this.tvStatusProject = tvStatusProject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the new view to root only when attachToRoot is true. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemProjectListBinding>inflateInternal(inflater, R.layout.item_project_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemProjectListBinding>inflateInternal(inflater, R.layout.item_project_list, null, false, component);
  }

  public static ItemProjectListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing a binding for item_project_list from this view.
    return (ItemProjectListBinding)bind(component, view, R.layout.item_project_list);
  }
}
