/*
 * Holds final references to six views of fragment_comment_manager: a NestedScrollView, a
 * RecyclerView, two LinearLayouts, an ImageView and a CustomTextViewNormal. Static factories
 * either inflate the layout or bind a view already inflated from it. The constructor assigns each
 * field once from its positional arguments. Every factory funnels into a ViewDataBinding helper
 * keyed by the layout id.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class FragmentCommentManagerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNormal hintComment;

  @NonNull
  public final ImageView ivAddComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Argument order follows the field names alphabetically, so a subclass passes hintComment first
   * and scroll last.
   */
  protected FragmentCommentManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewNormal hintComment, ImageView ivAddComment,
      LinearLayout llComment, LinearLayout llLayout, RecyclerView rvComments,
      NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintComment = hintComment;
    this.ivAddComment = ivAddComment;
    this.llComment = llComment;
    this.llLayout = llLayout;
    this.rvComments = rvComments;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentCommentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is attached to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCommentManagerBinding>inflateInternal(inflater, R.layout.fragment_comment_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false here, so the returned root view has no parent.
    return ViewDataBinding.<FragmentCommentManagerBinding>inflateInternal(inflater, R.layout.fragment_comment_manager, null, false, component);
  }

  public static FragmentCommentManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type for this layout id.
    return (FragmentCommentManagerBinding)bind(component, view, R.layout.fragment_comment_manager);
  }
}
