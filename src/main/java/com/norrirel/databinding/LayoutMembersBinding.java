/*
 * Exposes nine views of the members layout as final fields, among them the invite button, team
 * info texts and several containers. The static factories either inflate R.layout.layout_members
 * or wrap a view inflated from it. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call the ViewDataBinding
 * helpers and cast the result to this type.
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
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

/**
 * Two fields are RelativeLayouts and two are LinearLayouts, so a caller that changes a container's
 * type in the layout must change the matching field type too.
 */
public abstract class LayoutMembersBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewMedium btnInvite;

  @NonNull
  public final ImageView ivGroupMeet;

  @NonNull
  public final LinearLayout llExecutor;

  @NonNull
  public final RelativeLayout llPlug;

  @NonNull
  public final RelativeLayout llTeam;

  @NonNull
  public final LinearLayout llTeamInfo;

  @NonNull
  public final CustomTextViewNormal tvCountTeam;

  @NonNull
  public final CustomTextViewNormal tvInfoTeam;

  @NonNull
  public final CustomTextViewMedium tvTitleTeam;

  /**
   * Parameters run alphabetically by field name, from btnInvite to tvTitleTeam. Any subclass must
   * pass the views in exactly this order, or two views of the same type, such as llPlug and
   * llTeam, would silently swap.
   */
  protected LayoutMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewMedium btnInvite, ImageView ivGroupMeet, LinearLayout llExecutor,
      RelativeLayout llPlug, RelativeLayout llTeam, LinearLayout llTeamInfo,
      CustomTextViewNormal tvCountTeam, CustomTextViewNormal tvInfoTeam,
      CustomTextViewMedium tvTitleTeam) {
    // The local field count goes to the base class for observation tracking, before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.ivGroupMeet = ivGroupMeet;
    this.llExecutor = llExecutor;
    this.llPlug = llPlug;
    this.llTeam = llTeam;
    this.llTeamInfo = llTeamInfo;
    this.tvCountTeam = tvCountTeam;
    this.tvInfoTeam = tvInfoTeam;
    this.tvTitleTeam = tvTitleTeam;
  }

  @NonNull
  public static LayoutMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping one inflate path for the parent-aware case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. A null root leaves the new views without
    // parent layout parameters.
    return (LayoutMembersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_members, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, for the caller to place.
    return (LayoutMembersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_members, null, false, component);
  }

  public static LayoutMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the members layout.
    return (LayoutMembersBinding)bind(component, view, R.layout.layout_members);
  }
}
