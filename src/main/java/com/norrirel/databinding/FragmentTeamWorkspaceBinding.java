/*
 * Declares the typed view holder for the team workspace fragment layout: one final field per view
 * with an id, plus two nested bindings for included layouts. The constructor fills every field
 * once. The static inflate and bind methods are the entry points: each short overload passes the
 * default component to its deprecated sibling, which hands R.layout.fragment_team_workspace to the
 * data binding runtime. The runtime builds the concrete subclass and supplies the views, so the
 * fields are non-null from construction onward.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentTeamWorkspaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final CustomEditTextDefault etSearch;

  @NonNull
  public final FrameLayout fragmentRevokeTeam;

  @NonNull
  public final ImageView ivAddPeople;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Binding of an included layout rather than a plain view, so its own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutEmptyPlugCoverBinding layoutEmptyPlug;

  @NonNull
  public final RelativeLayout rlPlug;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Also the binding of an included layout; the concrete subclass invalidates, checks and rebinds
   * it together with this binding.
   */
  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewNormal tvDescPlug;

  @NonNull
  public final CustomTextViewMedium tvFindOutMore;

  @NonNull
  public final CustomTextViewNormal tvInfo;

  @NonNull
  public final CustomTextViewNormal tvTitlePlug;

  @NonNull
  public final CustomTextViewMedium tvTitleTeam;

  /**
   * Only the runtime-created subclass calls this. The local field count tells the superclass how
   * many observed slots to allocate, and each view argument is stored as given.
   */
  protected FragmentTeamWorkspaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, CustomEditTextDefault etSearch, FrameLayout fragmentRevokeTeam,
      ImageView ivAddPeople, ImageView ivStatus, LayoutEmptyPlugCoverBinding layoutEmptyPlug,
      RelativeLayout rlPlug, RecyclerView rvTeam, NestedScrollView scroll, ToolbarSettingBinding toolBar,
      CustomTextViewNormal tvDescPlug, CustomTextViewMedium tvFindOutMore, CustomTextViewNormal tvInfo,
      CustomTextViewNormal tvTitlePlug, CustomTextViewMedium tvTitleTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.etSearch = etSearch;
    this.fragmentRevokeTeam = fragmentRevokeTeam;
    this.ivAddPeople = ivAddPeople;
    this.ivStatus = ivStatus;
    this.layoutEmptyPlug = layoutEmptyPlug;
    this.rlPlug = rlPlug;
    this.rvTeam = rvTeam;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvDescPlug = tvDescPlug;
    this.tvFindOutMore = tvFindOutMore;
    this.tvInfo = tvInfo;
    this.tvTitlePlug = tvTitlePlug;
    this.tvTitleTeam = tvTitleTeam;
  }

  @NonNull
  public static FragmentTeamWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // left detached.
    return ViewDataBinding.<FragmentTeamWorkspaceBinding>inflateInternal(inflater, R.layout.fragment_team_workspace, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentTeamWorkspaceBinding>inflateInternal(inflater, R.layout.fragment_team_workspace, null, false, component);
  }

  @NonNull
  public static FragmentTeamWorkspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamWorkspaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentTeamWorkspaceBinding)bind(component, view, R.layout.fragment_team_workspace);
  }
}
