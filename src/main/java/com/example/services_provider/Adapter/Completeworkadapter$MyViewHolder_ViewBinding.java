/*
 * Fills the fields of Completeworkadapter.MyViewHolder from a row view, covering six TextViews,
 * the requestpayment Button and the CardView, and clears them in unbind. The constructor does
 * every lookup before returning, so the holder's views are usable once it finishes. unbind works
 * once per binding object and leaves those fields null, so the holder's views cannot be used after
 * it.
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

public class Completeworkadapter$MyViewHolder_ViewBinding implements Unbinder {
  private Completeworkadapter.MyViewHolder target;

  @UiThread
  public Completeworkadapter$MyViewHolder_ViewBinding(Completeworkadapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is independent of the others; it throws with the field name if source lacks the
    // id or the found view is not the requested class.
    target.placeddated = Utils.findRequiredViewAsType(source, R.id.placeddated, "field 'placeddated'", TextView.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.serviceprovidername = Utils.findRequiredViewAsType(source, R.id.serviceprovidername, "field 'serviceprovidername'", TextView.class);
    target.workinghours = Utils.findRequiredViewAsType(source, R.id.workinghours, "field 'workinghours'", TextView.class);
    target.totalamount = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamount'", TextView.class);
    target.orderstatus = Utils.findRequiredViewAsType(source, R.id.orderstatus, "field 'orderstatus'", TextView.class);
    // The layout must place a Button at this id; any other widget type there makes the constructor
    // throw.
    target.requestpayment = Utils.findRequiredViewAsType(source, R.id.requestpayment, "field 'requestpayment'", Button.class);
    target.cardveiw = Utils.findRequiredViewAsType(source, R.id.cardveiw, "field 'cardveiw'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Completeworkadapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeat call fail at the check above.
    this.target = null;

    target.placeddated = null;
    target.orderid = null;
    target.serviceprovidername = null;
    target.workinghours = null;
    target.totalamount = null;
    target.orderstatus = null;
    target.requestpayment = null;
    target.cardveiw = null;
  }
}
