/*
 * Binds the views of Progresswork_Adapter.MyViewHolder from a row view: six TextViews, the call,
 * complete and cancel Buttons and the CardView. Every lookup runs in the constructor, so the
 * holder's views, including the three buttons, are ready once it returns. unbind clears target and
 * each of these fields, and works once per binding object.
 */
package com.example.services_provider.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.services_provider.R;

public class Progresswork_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private Progresswork_Adapter.MyViewHolder target;

  @UiThread
  public Progresswork_Adapter$MyViewHolder_ViewBinding(Progresswork_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, naming the field, if source has no view with this id or the view found is
    // not the given class, so a missing or changed view in the layout fails at construction.
    target.placeddated = Utils.findRequiredViewAsType(source, R.id.placeddated, "field 'placeddated'", TextView.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.serviceprovidername = Utils.findRequiredViewAsType(source, R.id.serviceprovidername, "field 'serviceprovidername'", TextView.class);
    target.workinghours = Utils.findRequiredViewAsType(source, R.id.workinghours, "field 'workinghours'", TextView.class);
    target.totalamount = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamount'", TextView.class);
    target.orderstatus = Utils.findRequiredViewAsType(source, R.id.orderstatus, "field 'orderstatus'", TextView.class);
    // All three button ids must resolve to Buttons; if any one is missing or of another type, the
    // whole constructor throws.
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", Button.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.cardveiw = Utils.findRequiredViewAsType(source, R.id.cardveiw, "field 'cardveiw'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Progresswork_Adapter.MyViewHolder target = this.target;
    // A repeated unbind throws here, since target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeddated = null;
    target.orderid = null;
    target.serviceprovidername = null;
    target.workinghours = null;
    target.totalamount = null;
    target.orderstatus = null;
    target.call = null;
    target.complete = null;
    target.cancel = null;
    target.cardveiw = null;
  }
}
