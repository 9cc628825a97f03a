/*
 * Abstract binding for delete_account_bottom_sheet that exposes six mapped children as public
 * final fields and provides the factories that create or attach it. Each non-deprecated inflate
 * and bind supplies DataBindingUtil's default component and calls a deprecated overload. That
 * overload passes R.layout.delete_account_bottom_sheet to inflateInternal or to the base bind. The
 * fields are set only in the constructor, so a subclass must pass the views in the order of its
 * parameters.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;

public abstract class DeleteAccountBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnApply;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CustomEditTextDefault etPassword;

  @NonNull
  public final FrameLayout framePassword;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * toolBar holds the binding of an included layout rather than a View.
   */
  @NonNull
  public final LayoutHeaderBottomSheetBinding toolBar;

  /**
   * The subclass passes the views already cast; the subclass shown takes them from binding slots 1
   * to 6.
   */
  protected DeleteAccountBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomAppCompatButton btnApply, CheckBox checkBox, CustomEditTextDefault etPassword, FrameLayout framePassword, RecyclerView rvItems, LayoutHeaderBottomSheetBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.checkBox = checkBox;
    this.etPassword = etPassword;
    this.framePassword = framePassword;
    this.rvItems = rvItems;
    this.toolBar = toolBar;
  }

  @NonNull
  public static DeleteAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountBottomSheetBinding>inflateInternal(inflater, R.layout.delete_account_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached.
    return ViewDataBinding.<DeleteAccountBottomSheetBinding>inflateInternal(inflater, R.layout.delete_account_bottom_sheet, null, false, component);
  }

  public static DeleteAccountBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so view should be the root of an inflated
    // delete_account_bottom_sheet layout.
    return (DeleteAccountBottomSheetBinding)bind(component, view, R.layout.delete_account_bottom_sheet);
  }
}
