/*
 * Exposes typed references to the views of the activity_attachment_details layout. These are two
 * FrameLayouts, an ImageView, and nested bindings for the included signature-details and toolbar
 * layouts. The constructor stores what it receives. The inflate and bind overloads create or
 * locate the views, with the short forms passing the default binding component to the deprecated
 * forms that do the work.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;

public abstract class ActivityAttachmentDetailsBinding extends ViewDataBinding {
  public final FrameLayout fragmentAction;

  public final FrameLayout fragmentAttachment;

  public final ImageView ivEdit;

  /**
   * Included layouts appear as their own binding types, so their inner views are reached through
   * these fields.
   */
  public final LayoutSignatureDetailsBinding layoutSignatureDetails;

  public final ToolbarDefaultBinding toolBar;

  protected ActivityAttachmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentAction, FrameLayout fragmentAttachment,
      ImageView ivEdit, LayoutSignatureDetailsBinding layoutSignatureDetails,
      ToolbarDefaultBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAction = fragmentAction;
    this.fragmentAttachment = fragmentAttachment;
    this.ivEdit = ivEdit;
    this.layoutSignatureDetails = layoutSignatureDetails;
    this.toolBar = toolBar;
  }

  public static ActivityAttachmentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is inflated with root as the parent, and it is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAttachmentDetailsBinding>inflateInternal(inflater, R.layout.activity_attachment_details, root, attachToRoot, component);
  }

  public static ActivityAttachmentDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityAttachmentDetailsBinding>inflateInternal(inflater, R.layout.activity_attachment_details, null, false, component);
  }

  public static ActivityAttachmentDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentDetailsBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityAttachmentDetailsBinding)bind(component, view, R.layout.activity_attachment_details);
  }
}
