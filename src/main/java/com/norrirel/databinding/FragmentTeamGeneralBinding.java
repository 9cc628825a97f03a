/*
 * Abstract binding for the fragment_team_general layout that exposes eleven public final fields,
 * two of which are nested bindings for included layouts rather than views. Its protected
 * constructor only stores the values a subclass casts from mapped slots. Its static inflate and
 * bind overloads ask the library for a concrete instance tied to R.layout.fragment_team_general,
 * filling in DataBindingUtil's default component when the caller gives none.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class FragmentTeamGeneralBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextDefault etSearch;

  @NonNull
  public final FrameLayout fragmentRevokeTeam;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final ImageView ivAddPeople;

  /**
   * Child binding of an included layout; its views are reached through it.
   */
  @NonNull
  public final LayoutEmptyPlugCoverBinding layoutEmptyPlug;

  /**
   * This class sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView rvOtherTeam;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Also an included-layout binding, of type ToolbarSettingBinding.
   */
  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final CustomTextViewMedium tvTitleOtherTeam;

  @NonNull
  public final CustomTextViewMedium tvTitleTeam;

  /**
   * Parameters arrive in alphabetical field order, which the subclass's argument list must follow;
   * swapping the two RecyclerViews or the two title views would still compile.
   */
  protected FragmentTeamGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextDefault etSearch, FrameLayout fragmentRevokeTeam, FrameLayout frameLayout10,
      ImageView ivAddPeople, LayoutEmptyPlugCoverBinding layoutEmptyPlug, RecyclerView rvOtherTeam,
      RecyclerView rvTeam, NestedScrollView scroll, ToolbarSettingBinding toolBar,
      CustomTextViewMedium tvTitleOtherTeam, CustomTextViewMedium tvTitleTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fragmentRevokeTeam = fragmentRevokeTeam;
    this.frameLayout10 = frameLayout10;
    this.ivAddPeople = ivAddPeople;
    this.layoutEmptyPlug = layoutEmptyPlug;
    this.rvOtherTeam = rvOtherTeam;
    this.rvTeam = rvTeam;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvTitleOtherTeam = tvTitleOtherTeam;
    this.tvTitleTeam = tvTitleTeam;
  }

  @NonNull
  public static FragmentTeamGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent; attachToRoot true also adds the inflated view to
    // root.
    return ViewDataBinding.<FragmentTeamGeneralBinding>inflateInternal(inflater, R.layout.fragment_team_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentTeamGeneralBinding>inflateInternal(inflater, R.layout.fragment_team_general, null, false, component);
  }

  public static FragmentTeamGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, casting the library's result.
    return (FragmentTeamGeneralBinding)bind(component, view, R.layout.fragment_team_general);
  }
}
