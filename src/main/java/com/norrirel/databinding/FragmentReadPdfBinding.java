/*
 * Gives typed access to the single PDFView of the fragment_read_pdf layout, plus static factories
 * to inflate the layout or attach to an already inflated view. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated component-taking
 * variants, which pass R.layout.fragment_read_pdf to ViewDataBinding's inflateInternal or bind;
 * the pdfView field is set once in the constructor.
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
import com.norrirel.presentation.components.readPDF.PDFView;

public abstract class FragmentReadPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  /**
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentReadPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  @NonNull
  public static FragmentReadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; the view is
    // not added to it.
    return ViewDataBinding.<FragmentReadPdfBinding>inflateInternal(inflater, R.layout.fragment_read_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no container layout params.
    return ViewDataBinding.<FragmentReadPdfBinding>inflateInternal(inflater, R.layout.fragment_read_pdf, null, false, component);
  }

  public static FragmentReadPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding chosen by layout id.
    return (FragmentReadPdfBinding)bind(component, view, R.layout.fragment_read_pdf);
  }
}
