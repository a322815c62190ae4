/*
 * Fills Progresswork's recyclerveiw2 from the view with id recyclerveiw2 in the inflated layout,
 * and nulls it on unbind; each binding allows a single unbind.
 */
package com.example.services_provider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.services_provider.R;

public class Progresswork_ViewBinding implements Unbinder {
  private Progresswork target;

  @UiThread
  public Progresswork_ViewBinding(Progresswork target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a RecyclerView.
    target.recyclerveiw2 = Utils.findRequiredViewAsType(source, R.id.recyclerveiw2, "field 'recyclerveiw2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Progresswork target = this.target;
    // Rejects a second unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerveiw2 = null;
  }
}
