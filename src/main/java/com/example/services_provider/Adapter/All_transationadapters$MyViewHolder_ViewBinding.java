/*
 * Looks up the four TextViews of All_transationadapters.MyViewHolder in a row view when
 * constructed, stores them in the holder, and nulls them again in unbind, which works once per
 * binding object.
 */
package com.example.services_provider.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.services_provider.R;

public class All_transationadapters$MyViewHolder_ViewBinding implements Unbinder {
  private All_transationadapters.MyViewHolder target;

  @UiThread
  public All_transationadapters$MyViewHolder_ViewBinding(All_transationadapters.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is missing from source or the view is not a
    // TextView.
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.orderdate = Utils.findRequiredViewAsType(source, R.id.orderdate, "field 'orderdate'", TextView.class);
    target.customername = Utils.findRequiredViewAsType(source, R.id.customername, "field 'customername'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    All_transationadapters.MyViewHolder target = this.target;
    // Because target is cleared right after this check, any repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderid = null;
    target.orderdate = null;
    target.customername = null;
    target.cost = null;
  }
}
