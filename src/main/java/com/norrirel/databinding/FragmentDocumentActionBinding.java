/*
 * Exposes the views of the document action layout as final fields and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each inflate overload ends
 * in inflateInternal with R.layout.fragment_document_action. Both bind overloads end in the base
 * bind call for the same layout id. The concrete subclass fills the fields once through the
 * protected constructor, so callers reach every view directly without a lookup.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

/**
 * The fields are assigned only in the constructor from views already found by the subclass, so
 * each keeps the same view for the binding's life.
 */
public abstract class FragmentDocumentActionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flTurn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final CustomTextViewNormal tvTitleDelete;

  @NonNull
  public final CustomTextViewNormal tvTitleFav;

  @NonNull
  public final CustomTextViewNormal tvTitleShare;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The subclass passes
   * 0.
   */
  protected FragmentDocumentActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flTurn, ImageView ivDelete, ImageView ivFav, ImageView ivShare,
      RelativeLayout rlDelete, RelativeLayout rlFav, RelativeLayout rlShare,
      CustomTextViewNormal tvTitleDelete, CustomTextViewNormal tvTitleFav,
      CustomTextViewNormal tvTitleShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTurn = flTurn;
    this.ivDelete = ivDelete;
    this.ivFav = ivFav;
    this.ivShare = ivShare;
    this.rlDelete = rlDelete;
    this.rlFav = rlFav;
    this.rlShare = rlShare;
    this.tvTitleDelete = tvTitleDelete;
    this.tvTitleFav = tvTitleFav;
    this.tvTitleShare = tvTitleShare;
  }

  @NonNull
  public static FragmentDocumentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. Otherwise root, when not
    // null, only supplies layout parameters.
    return ViewDataBinding.<FragmentDocumentActionBinding>inflateInternal(inflater, R.layout.fragment_document_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest overload, used when no parent is known yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentDocumentActionBinding>inflateInternal(inflater, R.layout.fragment_document_action, null, false, component);
  }

  public static FragmentDocumentActionBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base call resolving the binding by this layout id, so the view must
    // come from fragment_document_action.
    return (FragmentDocumentActionBinding)bind(component, view, R.layout.fragment_document_action);
  }
}
