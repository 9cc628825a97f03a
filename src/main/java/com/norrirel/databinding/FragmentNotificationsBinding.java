/*
 * Abstract binding for the fragment_notifications layout that exposes thirteen of its views as
 * final public fields. A concrete subclass resolved for the layout id supplies those views through
 * the protected constructor. The static inflate and bind overloads are the ways to get an
 * instance: the plain ones substitute DataBindingUtil's default component, the deprecated ones
 * take the component explicitly, and all pass R.layout.fragment_notifications to the
 * ViewDataBinding helpers.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.loading.AVLoadingIndicatorView;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Group accessGroup;

  @NonNull
  public final ImageView accessImage;

  @NonNull
  public final CustomAppCompatButton btnAccessNotification;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final CustomTextViewMedium titleNotification;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomTextViewNormal tvAccessDesc;

  @NonNull
  public final CustomTextViewNormal tvDescNotNotification;

  @NonNull
  public final CustomTextViewMedium tvSyncing;

  /**
   * Parameter order must match the arguments the concrete subclass passes; several parameters
   * share a type (three ImageViews, two CustomTextViewMedium, two CustomTextViewNormal), so a swap
   * among them would compile and silently mix up the fields.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, Group accessGroup, ImageView accessImage, CustomAppCompatButton btnAccessNotification, ConstraintLayout frameLayout, ImageView ivIconLeft, ImageView ivSettings, AVLoadingIndicatorView progressBar, RecyclerView rvNotifications, CustomTextViewMedium titleNotification, LinearLayout toolbar, CustomTextViewNormal tvAccessDesc, CustomTextViewNormal tvDescNotNotification, CustomTextViewMedium tvSyncing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessGroup = accessGroup;
    this.accessImage = accessImage;
    this.btnAccessNotification = btnAccessNotification;
    this.frameLayout = frameLayout;
    this.ivIconLeft = ivIconLeft;
    this.ivSettings = ivSettings;
    this.progressBar = progressBar;
    this.rvNotifications = rvNotifications;
    this.titleNotification = titleNotification;
    this.toolbar = toolbar;
    this.tvAccessDesc = tvAccessDesc;
    this.tvDescNotNotification = tvDescNotNotification;
    this.tvSyncing = tvSyncing;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and, when attachToRoot is true, adds it to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the class bound to this layout id extending FragmentNotificationsBinding.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
