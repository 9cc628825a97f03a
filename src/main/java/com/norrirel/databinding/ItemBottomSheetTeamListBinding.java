/*
 * Exposes four views of a team-list row for a bottom sheet: an icon, a selection marker and two
 * text views. It creates bindings for the item_bottom_sheet_team_list layout. Inflate overloads
 * build a new view tree and bind overloads wrap an existing one, all passing that layout id so the
 * library can choose the subclass. Overloads that take no component use DataBindingUtil's default,
 * and the constructor only stores the references it receives.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ItemBottomSheetTeamListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CustomTextViewNormal tvEmail;

  @NonNull
  public final CustomTextViewNormal tvName;

  /**
   * The parent is initialised with the component, root and observed-field count before any view
   * field is set.
   */
  protected ItemBottomSheetTeamListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivSelected,
      CustomTextViewNormal tvEmail, CustomTextViewNormal tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBottomSheetTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemBottomSheetTeamListBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no container resolves the top view's layout
    // parameters.
    return ViewDataBinding.<ItemBottomSheetTeamListBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_team_list, null, false, component);
  }

  @NonNull
  public static ItemBottomSheetTeamListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetTeamListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_bottom_sheet_team_list.
    return (ItemBottomSheetTeamListBinding)bind(component, view, R.layout.item_bottom_sheet_team_list);
  }
}
