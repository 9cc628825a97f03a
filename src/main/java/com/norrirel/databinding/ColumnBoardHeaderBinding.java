/*
 * Holds typed references to the five views of the column_board_header layout (an image button, a
 * custom text view, a custom edit text, an image view and a relative layout), plus static
 * factories that create the binding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.column_board_header through ViewDataBinding and cast the result to this type.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.editText.CustomEditTextBold;
import com.norrirel.presentation.components.textView.CustomTextViewNormal;

public abstract class ColumnBoardHeaderBinding extends ViewDataBinding {

	@NonNull
	public final ImageButton btnBoardSettings;

	@NonNull
	public final CustomTextViewNormal btnCreateTask;

	@NonNull
	public final CustomEditTextBold etColumnName;

	@NonNull
	public final ImageView ivVoiceTask;

	@NonNull
	public final RelativeLayout relativeLayout2;

	/**
	 * The concrete subclass supplies these views from its mapped array, and each is assigned once.
	 */
	protected ColumnBoardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBoardSettings,
			CustomTextViewNormal btnCreateTask, CustomEditTextBold etColumnName, ImageView ivVoiceTask, RelativeLayout relativeLayout2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnBoardSettings = btnBoardSettings;
		this.btnCreateTask = btnCreateTask;
		this.etColumnName = etColumnName;
		this.ivVoiceTask = ivVoiceTask;
		this.relativeLayout2 = relativeLayout2;
	}

	@NonNull
	public static ColumnBoardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ColumnBoardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent, @Nullable Object component) {
		// When attachToParent is true, the new root is added to parent; otherwise parent only
		// supplies layout parameters.
		return ViewDataBinding.<ColumnBoardHeaderBinding>inflateInternal(inflater, R.layout.column_board_header, parent, attachToParent, component);
	}

	@NonNull
	public static ColumnBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ColumnBoardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// There is no parent, so the root's layout_ attributes are not applied until the caller
		// adds it to a container.
		return ViewDataBinding.<ColumnBoardHeaderBinding>inflateInternal(inflater, R.layout.column_board_header, null, false, component);
	}

	@NonNull
	public static ColumnBoardHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ColumnBoardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
		// Finds the binding registered for this layout id and casts it to this type.
		return (ColumnBoardHeaderBinding)bind(component, view, R.layout.column_board_header);
	}
}
