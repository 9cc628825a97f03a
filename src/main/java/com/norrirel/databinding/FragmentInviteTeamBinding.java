/*
 * Holds typed references into the fragment_invite_team layout. One of them, toolBar, is a nested
 * ToolbarSettingBinding for an included layout rather than a plain view. The protected constructor
 * assigns each of the ten fields once. The static inflate and bind overloads create or attach the
 * binding. Overloads without a component fill in DataBindingUtil's default and delegate, so every
 * path reaches ViewDataBinding with the fragment_invite_team layout id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditGradientTextView;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class FragmentInviteTeamBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnCopy;

  @NonNull
  public final CustomAppCompatButton btnInvite;

  @NonNull
  public final CustomEditTextDefault etEmail;

  /**
   * Typed as CustomEditGradientTextView, while etEmail and etName use CustomEditTextDefault.
   */
  @NonNull
  public final CustomEditGradientTextView etLink;

  @NonNull
  public final CustomEditTextDefault etName;

  @NonNull
  public final CustomTextViewMedium titleEmail;

  @NonNull
  public final CustomTextViewMedium titleName;

  /**
   * This is a child binding, not a View: the toolbar's views are reached through its own fields,
   * and its root view through toolBar.getRoot().
   */
  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewMedium tvCopyInvation;

  @NonNull
  public final CustomTextViewMedium tvTitleTeam;

  /**
   * The parameters follow alphabetical field order. etEmail and etName share a type, as do the
   * four CustomTextViewMedium fields, so swapped arguments would still compile.
   */
  protected FragmentInviteTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppCompatButton btnCopy, CustomAppCompatButton btnInvite, CustomEditTextDefault etEmail,
      CustomEditGradientTextView etLink, CustomEditTextDefault etName,
      CustomTextViewMedium titleEmail, CustomTextViewMedium titleName, ToolbarSettingBinding toolBar,
      CustomTextViewMedium tvCopyInvation, CustomTextViewMedium tvTitleTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnInvite = btnInvite;
    this.etEmail = etEmail;
    this.etLink = etLink;
    this.etName = etName;
    this.titleEmail = titleEmail;
    this.titleName = titleName;
    this.toolBar = toolBar;
    this.tvCopyInvation = tvCopyInvation;
    this.tvTitleTeam = tvTitleTeam;
  }

  @NonNull
  public static FragmentInviteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInviteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_invite_team id.
    return ViewDataBinding.<FragmentInviteTeamBinding>inflateInternal(inflater, R.layout.fragment_invite_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInviteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root stays detached until the caller adds it to a container.
    return ViewDataBinding.<FragmentInviteTeamBinding>inflateInternal(inflater, R.layout.fragment_invite_team, null, false, component);
  }

  public static FragmentInviteTeamBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentInviteTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_invite_team.
    return (FragmentInviteTeamBinding)bind(component, view, R.layout.fragment_invite_team);
  }
}
