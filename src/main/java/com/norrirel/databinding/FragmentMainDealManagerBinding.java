/*
 * Exposes the seventeen views of the fragment_main_deal_manager layout as typed, final public
 * fields. Static factories either inflate the layout or attach to a tree already inflated from it.
 * Every inflate overload reaches ViewDataBinding.inflateInternal and both bind overloads reach
 * ViewDataBinding.bind, always with R.layout.fragment_main_deal_manager. Each uses the default
 * binding component unless a caller supplies one. The protected constructor only stores the
 * references it is handed; finding the views in the tree is left to a concrete subclass.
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

/**
 * Abstract: only view references live here, while lookup and rebinding belong to the subclass that
 * builds instances.
 */
public abstract class FragmentMainDealManagerBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppCompatButton btnShowAll;

  @NonNull
  public final CustomEditTextDefault etAppendSubTask;

  @NonNull
  public final CustomEditTextMedium etTaskName;

  @NonNull
  public final FrameLayout fWebLayout;

  @NonNull
  public final ImageView ivSubs;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llSubTasks;

  /**
   * Declared as LinearLayout whatever its prefix suggests; the view handed in must be of that
   * type.
   */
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
  public final CustomTextViewMedium titleTag;

  @NonNull
  public final CustomTextViewMedium titleTasks;

  @NonNull
  public final CustomTextViewNormal tvHintTags;

  @NonNull
  public final AdvancedWebView webViewEditor;

  /**
   * Stores each argument in the field of the same name. Several parameters share a type (three
   * CustomTextViewMedium, two RecyclerView, two ImageView, two LinearLayout), so only their
   * position keeps them apart. Swapping, say, rvAttribute and rvSubTasks would still compile and
   * wire each field to the other's view.
   */
  protected FragmentMainDealManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppCompatButton btnShowAll, CustomEditTextDefault etAppendSubTask,
      CustomEditTextMedium etTaskName, FrameLayout fWebLayout, ImageView ivSubs, ImageView ivTag,
      LinearLayout llSubTasks, LinearLayout rlLayoutTag, RecyclerView rvAttribute,
      RecyclerView rvSubTasks, NestedScrollView scroll, TagContainerLayout tagContainerLayout,
      CustomTextViewMedium titleCount, CustomTextViewMedium titleTag,
      CustomTextViewMedium titleTasks, CustomTextViewNormal tvHintTags,
      AdvancedWebView webViewEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowAll = btnShowAll;
    this.etAppendSubTask = etAppendSubTask;
    this.etTaskName = etTaskName;
    this.fWebLayout = fWebLayout;
    this.ivSubs = ivSubs;
    this.ivTag = ivTag;
    this.llSubTasks = llSubTasks;
    this.rlLayoutTag = rlLayoutTag;
    this.rvAttribute = rvAttribute;
    this.rvSubTasks = rvSubTasks;
    this.scroll = scroll;
    this.tagContainerLayout = tagContainerLayout;
    this.titleCount = titleCount;
    this.titleTag = titleTag;
    this.titleTasks = titleTasks;
    this.tvHintTags = tvHintTags;
    this.webViewEditor = webViewEditor;
  }

  /**
   * Uses the default component; root supplies layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMainDealManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-chosen component; the three-argument overload lands here with the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentMainDealManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDealManagerBinding>inflateInternal(inflater, R.layout.fragment_main_deal_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload.
   */
  @NonNull
  public static FragmentMainDealManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDealManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDealManagerBinding>inflateInternal(inflater, R.layout.fragment_main_deal_manager, null, false, component);
  }

  /**
   * Binds an existing tree inflated from this layout rather than inflating a new one.
   */
  public static FragmentMainDealManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDealManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns its general binding type, so the result is cast back to this
    // class.
    return (FragmentMainDealManagerBinding)bind(component, view, R.layout.fragment_main_deal_manager);
  }
}
