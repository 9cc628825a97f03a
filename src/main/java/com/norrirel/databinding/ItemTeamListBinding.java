/*
 * Binds the item_team_list layout to typed references for its four child views, two ImageViews and
 * two CustomTextViewNormal fields, so code can fill a row without looking up views by id.
 * Instances come from the inflate overloads, which build a new view tree, or from bind, which
 * attaches to an existing one. The short overloads supply the default DataBindingComponent and
 * delegate to the deprecated forms, which call into ViewDataBinding with R.layout.item_team_list.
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

@SuppressWarnings("unchecked")
public abstract class ItemTeamListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeleteTeam;

  @NonNull
  public final ImageView ivTeamImage;

  @NonNull
  public final CustomTextViewNormal tvEmail;

  @NonNull
  public final CustomTextViewNormal tvName;

  /**
   * The subclass must pass btnDeleteTeam, ivTeamImage, tvEmail and tvName in exactly this order:
   * the four views share types in pairs, so a swapped pair would still compile.
   */
  protected ItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteTeam, ImageView ivTeamImage, CustomTextViewNormal tvEmail,
      CustomTextViewNormal tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteTeam = btnDeleteTeam;
    this.ivTeamImage = ivTeamImage;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, the usual call passes the RecyclerView as root with attachToRoot false,
    // so the row gets the parent's layout parameters and the list adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, null, false, component);
  }

  @NonNull
  public static ItemTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamListBinding)bind(component, view, R.layout.item_team_list);
  }
}
