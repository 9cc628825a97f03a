/*
 * Exposes the views of the file-action dialog layout as public final fields: a root container, a
 * close icon, a title and three text items for delete, share and download. A subclass passes the
 * views through the protected constructor. The static inflate and bind methods create or attach a
 * binding for fragment_dialog_action_file. The non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones that take it explicitly.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentDialogActionFileBinding extends ViewDataBinding {
  /**
   * Although named like a frame, this field is a ConstraintLayout, and the subclass fills it with
   * the layout's root view.
   */
  @NonNull
  public final ConstraintLayout flTurn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextViewNormal tvDelete;

  @NonNull
  public final CustomTextViewNormal tvDownloadFile;

  @NonNull
  public final CustomTextViewNormal tvShareFile;

  @NonNull
  public final CustomTextViewMedium tvTitle;

  /**
   * Views are stored as passed, with parameters in alphabetical field order. A subclass must keep
   * that order to match each field to its view.
   */
  protected FragmentDialogActionFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flTurn, ImageView ivClose,
      CustomTextViewNormal tvDelete, CustomTextViewNormal tvDownloadFile,
      CustomTextViewNormal tvShareFile, CustomTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTurn = flTurn;
    this.ivClose = ivClose;
    this.tvDelete = tvDelete;
    this.tvDownloadFile = tvDownloadFile;
    this.tvShareFile = tvShareFile;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogActionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice with the default component. With attachToRoot true,
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogActionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dialog_action_file and returns its binding. The component
    // may be null.
    return ViewDataBinding.<FragmentDialogActionFileBinding>inflateInternal(inflater, R.layout.fragment_dialog_action_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogActionFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogActionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogActionFileBinding>inflateInternal(inflater, R.layout.fragment_dialog_action_file, null, false, component);
  }

  public static FragmentDialogActionFileBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogActionFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dialog_action_file.
    return (FragmentDialogActionFileBinding)bind(component, view, R.layout.fragment_dialog_action_file);
  }
}
