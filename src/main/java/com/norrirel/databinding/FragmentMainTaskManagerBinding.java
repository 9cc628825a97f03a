/*
 * Declares the view references for the task manager fragment layout and the static inflate and
 * bind entry points that produce them. A subclass locates each view and passes all 30 references
 * to the protected constructor, which stores them in final public fields that callers use
 * directly. The inflate overloads load R.layout.fragment_main_task_manager through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view of that
 * layout. The forms without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.browser.AdvancedWebView;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextDefault;
import com.norrirel.presentation.components.editText.CustomEditTextMedium;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;
import com.norrirel.presentation.components.viewTags.TagContainerLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentMainTaskManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnExecutionTimer;

  @NonNull
  public final LinearLayout btnReminder;

  @NonNull
  public final CustomAppCompatButton btnShowAll;

  @NonNull
  public final CustomEditTextDefault etAppendSubTask;

  @NonNull
  public final CustomEditTextMedium etTaskName;

  @NonNull
  public final FrameLayout fWebLayout;

  @NonNull
  public final ImageView ivExecutionTimer;

  @NonNull
  public final ImageView ivParent;

  @NonNull
  public final ImageView ivSubs;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTimerUser;

  @NonNull
  public final LinearLayout llExecutionTimer;

  /**
   * Holds the binding of an included subtask item layout rather than a plain view; its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ItemSubtasksListBinding llItemParent;

  @NonNull
  public final LinearLayout llParentTask;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llSubTasks;

  @NonNull
  public final ConstraintLayout rlExecutionTimer;

  @NonNull
  public final LinearLayout rlLayoutTag;

  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final RecyclerView rvSubTasks;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  @NonNull
  public final CustomTextViewMedium titleCount;

  @NonNull
  public final CustomTextViewMedium titleParent;

  @NonNull
  public final CustomTextViewMedium titleSubs;

  @NonNull
  public final CustomTextViewMedium titleTag;

  @NonNull
  public final CustomTextViewNormal tvExecutionTimer;

  @NonNull
  public final CustomTextViewNormal tvHintTags;

  @NonNull
  public final CustomTextViewNormal tvReminderDate;

  @NonNull
  public final AdvancedWebView webViewEditor;

  /**
   * Parameters follow the alphabetical field order, and a subclass must pass each reference in
   * exactly this position. Neighbours of the same type, such as btnExecutionTimer and btnReminder,
   * would still compile if swapped.
   */
  protected FragmentMainTaskManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnExecutionTimer, LinearLayout btnReminder,
      CustomAppCompatButton btnShowAll, CustomEditTextDefault etAppendSubTask,
      CustomEditTextMedium etTaskName, FrameLayout fWebLayout, ImageView ivExecutionTimer,
      ImageView ivParent, ImageView ivSubs, ImageView ivTag, ImageView ivTimerUser,
      LinearLayout llExecutionTimer, ItemSubtasksListBinding llItemParent,
      LinearLayout llParentTask, LinearLayout llReminder, LinearLayout llSubTasks,
      ConstraintLayout rlExecutionTimer, LinearLayout rlLayoutTag, RecyclerView rvAttribute,
      RecyclerView rvSubTasks, NestedScrollView scroll, TagContainerLayout tagContainerLayout,
      CustomTextViewMedium titleCount, CustomTextViewMedium titleParent,
      CustomTextViewMedium titleSubs, CustomTextViewMedium titleTag,
      CustomTextViewNormal tvExecutionTimer, CustomTextViewNormal tvHintTags,
      CustomTextViewNormal tvReminderDate, AdvancedWebView webViewEditor) {
    // The base class receives the component, the root and the observed-field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExecutionTimer = btnExecutionTimer;
    this.btnReminder = btnReminder;
    this.btnShowAll = btnShowAll;
    this.etAppendSubTask = etAppendSubTask;
    this.etTaskName = etTaskName;
    this.fWebLayout = fWebLayout;
    this.ivExecutionTimer = ivExecutionTimer;
    this.ivParent = ivParent;
    this.ivSubs = ivSubs;
    this.ivTag = ivTag;
    this.ivTimerUser = ivTimerUser;
    this.llExecutionTimer = llExecutionTimer;
    this.llItemParent = llItemParent;
    this.llParentTask = llParentTask;
    this.llReminder = llReminder;
    this.llSubTasks = llSubTasks;
    this.rlExecutionTimer = rlExecutionTimer;
    this.rlLayoutTag = rlLayoutTag;
    this.rvAttribute = rvAttribute;
    this.rvSubTasks = rvSubTasks;
    this.scroll = scroll;
    this.tagContainerLayout = tagContainerLayout;
    this.titleCount = titleCount;
    this.titleParent = titleParent;
    this.titleSubs = titleSubs;
    this.titleTag = titleTag;
    this.tvExecutionTimer = tvExecutionTimer;
    this.tvHintTags = tvHintTags;
    this.tvReminderDate = tvReminderDate;
    this.webViewEditor = webViewEditor;
  }

  @NonNull
  public static FragmentMainTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, root only supplies layout
    // parameters and the caller attaches the returned root view.
    return ViewDataBinding.<FragmentMainTaskManagerBinding>inflateInternal(inflater, R.layout.fragment_main_task_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTaskManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the result to a container itself.
    return ViewDataBinding.<FragmentMainTaskManagerBinding>inflateInternal(inflater, R.layout.fragment_main_task_manager, null, false, component);
  }

  public static FragmentMainTaskManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTaskManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_main_task_manager; the cast relies on that
    // layout mapping to a subclass of this class.
    return (FragmentMainTaskManagerBinding)bind(component, view, R.layout.fragment_main_task_manager);
  }
}
