/*
 * Wraps a PopupWindow around an inflated layout and reports taps to a single listener as view ids.
 * The constructor inflates the layout and configures the window. setOnPopupMenuOnClickListener
 * then wires clicks on the root and on its item views. show, hide and isShowing drive the window's
 * visibility afterwards.
 */
package com.norrirel.presentation.components.popupMenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.norrirel.R;

public class PopupMenuCustomLayout {

  private PopupWindow popupWindow;
  private View popupView;
  private Context context;
  private int rLayoutId;
  private PopupMenuCustomOnClickListener onClickListener;

  public PopupMenuCustomLayout(Context context, int R_layout_id) {
    this.context = context;
    this.rLayoutId = R_layout_id;

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    popupView = inflater.inflate(R_layout_id, null);

    // The window spans the full width, wraps its content's height, and the final false makes it
    // non-focusable.
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popupWindow.setElevation(10);
  }

  public void setOnPopupMenuOnClickListener(PopupMenuCustomOnClickListener listener) {
    this.onClickListener = listener;

    // The inflated root must be a LinearLayout containing a view with id llLayout, or the cast or
    // the child loop below fails.
    LinearLayout popupLinear = (LinearLayout) popupView;

    // The root reports its own id, so callers can tell a tap on the background from a tap on an
    // item.
    popupLinear.setOnClickListener(current -> {
      onClickListener.onClick(current.getId());
    });

    LinearLayout layout = popupLinear.findViewById(R.id.llLayout);

    // Only direct children of llLayout get listeners, and each one reports its own view id.
    for (int count = 0; count < layout.getChildCount(); count++) {
      layout.getChildAt(count).setOnClickListener(current -> {
        onClickListener.onClick(current.getId());
      });
    }

  }

  public void setAnimationStyle(int resId) {
    popupWindow.setAnimationStyle(resId);
  }

  public void show() {
    popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
  }

  public void show(View anchor) {
    // The negative y-offset of 120 pixels pulls the dropdown up, so it overlaps the anchor instead
    // of sitting just below it.
    popupWindow.showAsDropDown(anchor, 0, -120);
  }

  public void hide() {
    popupWindow.dismiss();
  }

  public boolean isShowing() {
    return popupWindow.isShowing();
  }

  public interface PopupMenuCustomOnClickListener {
    void onClick(int id);
  }

}
