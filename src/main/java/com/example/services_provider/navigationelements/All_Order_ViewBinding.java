/*
 * Binds All_Order's RecyclerView by id, from the window decor view or a given source view, and
 * nulls it on unbind. target is cleared first, so a second unbind throws.
 */
package com.example.services_provider.navigationelements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.services_provider.R;

public class All_Order_ViewBinding implements Unbinder {
  private All_Order target;

  @UiThread
  public All_Order_ViewBinding(All_Order target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public All_Order_ViewBinding(All_Order target, View source) {
    this.target = target;

    target.recyclerveiw = Utils.findRequiredViewAsType(source, R.id.recyclerveiw, "field 'recyclerveiw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    All_Order target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerveiw = null;
  }
}
