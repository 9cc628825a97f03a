/*
 * Declares the binding for the activity_drive_cloud layout, which exposes no views as fields and
 * passes its local field count straight to ViewDataBinding. The static inflate and bind methods
 * create or attach a binding for that layout. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one, and
 * bind casts the result to this type.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norrirel.R;

public abstract class ActivityDriveCloudBinding extends ViewDataBinding {
  protected ActivityDriveCloudBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDriveCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriveCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriveCloudBinding>inflateInternal(inflater, R.layout.activity_drive_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriveCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriveCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the root view.
    return ViewDataBinding.<ActivityDriveCloudBinding>inflateInternal(inflater, R.layout.activity_drive_cloud, null, false, component);
  }

  public static ActivityDriveCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriveCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_drive_cloud.
    return (ActivityDriveCloudBinding)bind(component, view, R.layout.activity_drive_cloud);
  }
}
