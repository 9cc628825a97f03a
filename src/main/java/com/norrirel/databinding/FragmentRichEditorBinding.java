/*
 * Gives typed access to the single RecyclerView of the fragment_rich_editor layout, with static
 * factories to inflate that layout or attach to a view already inflated from it. Overloads without
 * a component fill in DataBindingUtil's default component and forward to the deprecated
 * component-taking variants, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_rich_editor; rvItems is assigned once in the constructor.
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

public abstract class FragmentRichEditorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  /**
   * _localFieldCount sets how many observed fields the base class tracks for this binding.
   */
  protected FragmentRichEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
  }

  @NonNull
  public static FragmentRichEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRichEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only shapes the layout params; the view stays
    // unattached.
    return ViewDataBinding.<FragmentRichEditorBinding>inflateInternal(inflater, R.layout.fragment_rich_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRichEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRichEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the returned view has no parent and no container
    // layout params.
    return ViewDataBinding.<FragmentRichEditorBinding>inflateInternal(inflater, R.layout.fragment_rich_editor, null, false, component);
  }

  public static FragmentRichEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRichEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast required since the base bind returns a general ViewDataBinding found by layout id.
    return (FragmentRichEditorBinding)bind(component, view, R.layout.fragment_rich_editor);
  }
}
