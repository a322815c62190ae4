/*
 * Wires a Rating_screen's views to its fields and clears them again. The constructor looks up
 * three required views by id and casts them into the target's fields. It then binds the cancel and
 * send buttons and keeps each button in its own field, so unbind can remove that button's click
 * listener later. unbind may run only once: it nulls every bound field on the target and detaches
 * both listeners.
 */
package com.example.services_provider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.services_provider.R;

public class Rating_screen_ViewBinding implements Unbinder {
  private Rating_screen target;

  private View cancelView;

  private View sendView;

  @UiThread
  public Rating_screen_ViewBinding(Rating_screen target) {
    // This form searches the window's decor view, so the target's layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Rating_screen_ViewBinding(final Rating_screen target, View source) {
    this.target = target;

    View view;
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.orderdate = Utils.findRequiredViewAsType(source, R.id.orderdate, "field 'orderdate'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    // Both buttons call the same onViewClicked(View), so that handler must tell them apart by the
    // view passed in. The debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Rating_screen target = this.target;
    // target is cleared first, so a second unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderid = null;
    target.orderdate = null;
    target.comment = null;
    target.cancel = null;
    target.send = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
