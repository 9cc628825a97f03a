/*
 * Declares the typed holder for the cover search layout, exposing a search field, a progress bar
 * and a RecyclerView as final fields that the constructor sets once. The static inflate and bind
 * methods pass R.layout.fragment_unsplash_cover to the data binding runtime, and the short
 * overloads fill in the default component. The runtime creates the concrete subclass and supplies
 * the views.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;

public abstract class FragmentUnsplashCoverBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextDefault etSearch;

  @NonNull
  public final ProgressBar preLoader;

  @NonNull
  public final RecyclerView rvCovers;

  /**
   * Called only by the concrete subclass, with views the runtime has already located.
   */
  protected FragmentUnsplashCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextDefault etSearch, ProgressBar preLoader, RecyclerView rvCovers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.preLoader = preLoader;
    this.rvCovers = rvCovers;
  }

  @NonNull
  public static FragmentUnsplashCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnsplashCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentUnsplashCoverBinding>inflateInternal(inflater, R.layout.fragment_unsplash_cover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsplashCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnsplashCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentUnsplashCoverBinding>inflateInternal(inflater, R.layout.fragment_unsplash_cover, null, false, component);
  }

  @NonNull
  public static FragmentUnsplashCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnsplashCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of inflating a new one.
    return (FragmentUnsplashCoverBinding)bind(component, view, R.layout.fragment_unsplash_cover);
  }
}
