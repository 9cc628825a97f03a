/*
 * Exposes typed references to the views of the access_rights_users_layout resource, including a
 * nested binding for the included bottom-sheet header. The constructor only stores the views it is
 * handed. The inflate and bind overloads create or locate the view tree and return the concrete
 * binding. Each short overload fills in the default binding component and forwards to its
 * deprecated counterpart, which does the actual work.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.tabLayout.SlidingTabLayout;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

public abstract class AccessRightsUsersLayoutBinding extends ViewDataBinding {
  public final RelativeLayout btnEditStatus;

  public final CustomAppCompatButton btnInvite;

  public final CustomEditTextDefault etEmail;

  public final ExpandableListView expandableListView;

  /**
   * This holds the binding of the included header layout rather than a plain view, so the header's
   * own views are reached through it.
   */
  public final LayoutHeaderBottomSheetBinding header;

  public final SlidingTabLayout tabLayout;

  public final CustomTextViewMedium tvAccessParticipants;

  public final TextView tvIconStatus;

  public final CustomTextViewMedium tvTitleStatus;

  protected AccessRightsUsersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnEditStatus, CustomAppCompatButton btnInvite,
      CustomEditTextDefault etEmail, ExpandableListView expandableListView,
      LayoutHeaderBottomSheetBinding header, SlidingTabLayout tabLayout,
      CustomTextViewMedium tvAccessParticipants, TextView tvIconStatus,
      CustomTextViewMedium tvTitleStatus) {
    // _localFieldCount is the number of observed local fields that the base class tracks for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditStatus = btnEditStatus;
    this.btnInvite = btnInvite;
    this.etEmail = etEmail;
    this.expandableListView = expandableListView;
    this.header = header;
    this.tabLayout = tabLayout;
    this.tvAccessParticipants = tvAccessParticipants;
    this.tvIconStatus = tvIconStatus;
    this.tvTitleStatus = tvTitleStatus;
  }

  public static AccessRightsUsersLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessRightsUsersLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with root as the parent, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<AccessRightsUsersLayoutBinding>inflateInternal(inflater, R.layout.access_rights_users_layout, root, attachToRoot, component);
  }

  public static AccessRightsUsersLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessRightsUsersLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<AccessRightsUsersLayoutBinding>inflateInternal(inflater, R.layout.access_rights_users_layout, null, false, component);
  }

  public static AccessRightsUsersLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessRightsUsersLayoutBinding bind(View view, Object component) {
    // This binds a view that is already inflated; the cast assumes the view came from this same
    // layout.
    return (AccessRightsUsersLayoutBinding)bind(component, view, R.layout.access_rights_users_layout);
  }
}
