/*
 * Connects Completetask's recyclerveiw field to the view with id recyclerveiw in an inflated
 * layout, and nulls the field again on unbind; each binding object allows one unbind.
 */
package com.example.services_provider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.services_provider.R;

public class Completetask_ViewBinding implements Unbinder {
  private Completetask target;

  @UiThread
  public Completetask_ViewBinding(Completetask target, View source) {
    this.target = target;

    // Throws if the layout lacks that id or the view is not a RecyclerView, naming the field in
    // the message.
    target.recyclerveiw = Utils.findRequiredViewAsType(source, R.id.recyclerveiw, "field 'recyclerveiw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Completetask target = this.target;
    // A repeat unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerveiw = null;
  }
}
