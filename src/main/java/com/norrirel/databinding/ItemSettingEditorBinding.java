/*
 * Typed handle on the setting editor layout, whose only exposed view is the FrameLayout flLayout.
 * The inflate overloads all go through ViewDataBinding.inflateInternal with item_setting_editor
 * and differ in parent, attach flag and component. Those without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view that is already inflated.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public abstract class ItemSettingEditorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  /**
   * Only stores the located FrameLayout; the base class receives the observed-field count.
   */
  protected ItemSettingEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
  }

  /**
   * attachToRoot true adds the view to root. False uses root only for layout params.
   */
  @NonNull
  public static ItemSettingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingEditorBinding>inflateInternal(inflater, R.layout.item_setting_editor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view starts detached.
   */
  @NonNull
  public static ItemSettingEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingEditorBinding>inflateInternal(inflater, R.layout.item_setting_editor, null, false, component);
  }

  /**
   * view must be the root of item_setting_editor, or the cast to this type fails.
   */
  public static ItemSettingEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingEditorBinding)bind(component, view, R.layout.item_setting_editor);
  }
}
