/*
 * Exposes the three views of the column_board_item layout as final typed fields: a frame layout, a
 * constraint layout and a bold custom text view. It also offers static inflate and bind factories.
 * Overloads without a component fall back to DataBindingUtil's default component and call the
 * deprecated overloads, which go through ViewDataBinding with R.layout.column_board_item.
 */
package com.norrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrirel.R;
import com.norrirel.presentation.components.textView.CustomTextViewBold;

public abstract class ColumnBoardItemBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout itemLayout;

	@NonNull
	public final ConstraintLayout llCard;

	@NonNull
	public final CustomTextViewBold text;

	/**
	 * In the concrete subclass, itemLayout is the layout's root, so it is also this binding's root
	 * view.
	 */
	protected ColumnBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemLayout,
			ConstraintLayout llCard, CustomTextViewBold text) {
		super(_bindingComponent, _root, _localFieldCount);
		this.itemLayout = itemLayout;
		this.llCard = llCard;
		this.text = text;
	}

	@NonNull
	public static ColumnBoardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ColumnBoardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent, @Nullable Object component) {
		// attachToParent decides whether the root is added to parent or only gets layout
		// parameters from it.
		return ViewDataBinding.<ColumnBoardItemBinding>inflateInternal(inflater, R.layout.column_board_item, parent, attachToParent, component);
	}

	@NonNull
	public static ColumnBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ColumnBoardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflated with no parent and not attached, so the caller must add the root to a
		// container.
		return ViewDataBinding.<ColumnBoardItemBinding>inflateInternal(inflater, R.layout.column_board_item, null, false, component);
	}

	@NonNull
	public static ColumnBoardItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ColumnBoardItemBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding found for this layout id to this type.
		return (ColumnBoardItemBinding)bind(component, view, R.layout.column_board_item);
	}
}
