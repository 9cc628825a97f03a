/*
 * Exposes the single RecyclerView of the fragment_gallery_cover layout and the static factories
 * that produce this binding. The inflate overloads without a component substitute
 * DataBindingUtil's default and delegate to the overloads that pass
 * R.layout.fragment_gallery_cover to ViewDataBinding.inflateInternal. bind(View) follows the same
 * path through ViewDataBinding.bind. The protected constructor is the only place rvCovers is
 * assigned.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;

public abstract class FragmentGalleryCoverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCovers;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sizes its tracking of observable
   * local fields.
   */
  protected FragmentGalleryCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCovers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCovers = rvCovers;
  }

  @NonNull
  public static FragmentGalleryCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_gallery_cover id.
    return ViewDataBinding.<FragmentGalleryCoverBinding>inflateInternal(inflater, R.layout.fragment_gallery_cover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached and the caller must place getRoot()
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryCoverBinding>inflateInternal(inflater, R.layout.fragment_gallery_cover, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating a new one.
   */
  public static FragmentGalleryCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGalleryCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gallery_cover, the layout id passed
    // here.
    return (FragmentGalleryCoverBinding)bind(component, view, R.layout.fragment_gallery_cover);
  }
}
