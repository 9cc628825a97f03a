/*
 * Holds typed references to the views of the search manager layout: a search field, a sliding tab
 * strip with two side shadow views, a ViewPager2, a shadow frame and an included toolbar. Static
 * factories inflate the layout or attach to an already inflated view; the overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated variants,
 * which pass R.layout.fragment_search_manager to ViewDataBinding. All nine fields are final and
 * set once in the constructor.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.tabLayout.SlidingTabLayout;

public abstract class FragmentSearchManagerBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextDefault etSearch;

  @NonNull
  public final FrameLayout flShadow;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view, not a nested container.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FrameLayout slidingFrameLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Binding of the included toolbar layout rather than a view; its inner views are reached through
   * it.
   */
  @NonNull
  public final ToolbarSettingBinding toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewShadowLeft;

  @NonNull
  public final View viewShadowRight;

  /**
   * _localFieldCount sizes the base class's observed-field table; the subclass passes 1 for the
   * toolbar include.
   */
  protected FragmentSearchManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextDefault etSearch, FrameLayout flShadow, RelativeLayout relativeLayout,
      FrameLayout slidingFrameLayout, SlidingTabLayout tabLayout, ToolbarSettingBinding toolBar,
      ViewPager2 viewPager, View viewShadowLeft, View viewShadowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flShadow = flShadow;
    this.relativeLayout = relativeLayout;
    this.slidingFrameLayout = slidingFrameLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
    this.viewShadowLeft = viewShadowLeft;
    this.viewShadowRight = viewShadowRight;
  }

  @NonNull
  public static FragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only; the view is not
    // attached.
    return ViewDataBinding.<FragmentSearchManagerBinding>inflateInternal(inflater, R.layout.fragment_search_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the inflated view detached with no container layout
    // params.
    return ViewDataBinding.<FragmentSearchManagerBinding>inflateInternal(inflater, R.layout.fragment_search_manager, null, false, component);
  }

  public static FragmentSearchManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding selected by layout id.
    return (FragmentSearchManagerBinding)bind(component, view, R.layout.fragment_search_manager);
  }
}
