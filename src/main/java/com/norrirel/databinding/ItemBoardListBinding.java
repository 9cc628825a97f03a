/*
 * Exposes three views of the item_board_list row, a RelativeLayout, a settings ImageView and a
 * title, and creates bindings for that layout. Inflate overloads create a new view tree, bind
 * overloads wrap an existing view, and all of them pass R.layout.item_board_list so the library
 * returns the matching subclass. Overloads without a component pass DataBindingUtil's default.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class ItemBoardListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Stores the three references after the parent has received the component, root and
   * observed-field count.
   */
  protected ItemBoardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardLayout, ImageView ivSetting, CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.ivSetting = ivSetting;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root, when present, for layout
    // parameters.
    return ViewDataBinding.<ItemBoardListBinding>inflateInternal(inflater, R.layout.item_board_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the top view's layout parameters from XML are not resolved against any
    // container.
    return ViewDataBinding.<ItemBoardListBinding>inflateInternal(inflater, R.layout.item_board_list, null, false, component);
  }

  @NonNull
  public static ItemBoardListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_board_list, such as a recycled list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_board_list.
    return (ItemBoardListBinding)bind(component, view, R.layout.item_board_list);
  }
}
