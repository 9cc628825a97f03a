/*
 * Exposes the views of the fragment_knowledge_base layout as typed public fields. It also offers
 * static factories that either inflate that layout or attach to a tree already inflated from it.
 * Every inflate overload reaches ViewDataBinding.inflateInternal and both bind overloads reach
 * ViewDataBinding.bind, always with R.layout.fragment_knowledge_base. Each uses DataBindingUtil's
 * default binding component unless the caller passes one. The constructor is protected, so
 * instances come through the library's factory path, which hands a concrete subclass the views it
 * has already looked up in the inflated tree.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.browser.AdvancedWebView;
import com.norrirel.presentation.components.button.CustomAppCompatButton;
import com.norrirel.presentation.components.editText.CustomEditTextBold;
import com.norrirel.presentation.components.textView.CustomTextViewMedium;

/**
 * Abstract so that view lookup and rebinding live in a subclass; this class only holds the view
 * references, each final and set once in the constructor.
 */
public abstract class FragmentKnowledgeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final CustomAppCompatButton btnAvatar;

  @NonNull
  public final CustomAppCompatButton btnCover;

  @NonNull
  public final CustomEditTextBold etNameDocument;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final FrameLayout flWorskpace;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDocumentIcon;

  @NonNull
  public final ImageView ivWorkspaces;

  @NonNull
  public final LinearLayout llEditorLayout;

  /**
   * Declared as RelativeLayout whatever its prefix suggests; the view handed in must be of that
   * type.
   */
  @NonNull
  public final RelativeLayout llPlug;

  @NonNull
  public final CustomTextViewMedium titleToolbar;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomTextViewMedium tvInfo;

  @NonNull
  public final AdvancedWebView webViewEditor;

  /**
   * Stores each view exactly as given. _localFieldCount tells the superclass how many observable
   * fields to track, and FragmentKnowledgeBaseBindingImpl passes 0. Several parameters share a
   * type (five ImageView, three FrameLayout, two CustomAppCompatButton, two LinearLayout, two
   * CustomTextViewMedium), so only their position keeps them apart and a reordering would still
   * compile.
   */
  protected FragmentKnowledgeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAction, CustomAppCompatButton btnAvatar, CustomAppCompatButton btnCover,
      CustomEditTextBold etNameDocument, FrameLayout flShadow, FrameLayout flWorskpace,
      FrameLayout fragment, ImageView ivAvatar, ImageView ivCover, ImageView ivDocumentIcon,
      ImageView ivWorkspaces, LinearLayout llEditorLayout, RelativeLayout llPlug,
      CustomTextViewMedium titleToolbar, LinearLayout toolbar, CustomTextViewMedium tvInfo,
      AdvancedWebView webViewEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnAvatar = btnAvatar;
    this.btnCover = btnCover;
    this.etNameDocument = etNameDocument;
    this.flShadow = flShadow;
    this.flWorskpace = flWorskpace;
    this.fragment = fragment;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivDocumentIcon = ivDocumentIcon;
    this.ivWorkspaces = ivWorkspaces;
    this.llEditorLayout = llEditorLayout;
    this.llPlug = llPlug;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.webViewEditor = webViewEditor;
  }

  /**
   * Inflates with the default component; root supplies layout params and also becomes the parent
   * only when attachToRoot is true, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component; the three-argument overload lands here with
   * the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgeBaseBinding>inflateInternal(inflater, R.layout.fragment_knowledge_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the view is attached
   * nowhere.
   */
  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgeBaseBinding>inflateInternal(inflater, R.layout.fragment_knowledge_base, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentKnowledgeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns its general binding type, so the result is cast back to this
    // class.
    return (FragmentKnowledgeBaseBinding)bind(component, view, R.layout.fragment_knowledge_base);
  }
}
