/*
 * Finds each view that All_orderadapter.MyViewHolder uses inside a row view and stores it in the
 * holder's fields, then clears those fields again in unbind. All lookups happen in the
 * constructor, so the holder's views are ready as soon as it returns; after unbind they are null.
 */
package com.example.services_provider.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.services_provider.R;

public class All_orderadapter$MyViewHolder_ViewBinding implements Unbinder {
  private All_orderadapter.MyViewHolder target;

  @UiThread
  public All_orderadapter$MyViewHolder_ViewBinding(All_orderadapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with this id or the
    // view found is not the given class, so a layout change fails here rather than as a later
    // null.
    target.placeddated = Utils.findRequiredViewAsType(source, R.id.placeddated, "field 'placeddated'", TextView.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.serviceprovidername = Utils.findRequiredViewAsType(source, R.id.serviceprovidername, "field 'serviceprovidername'", TextView.class);
    target.workinghours = Utils.findRequiredViewAsType(source, R.id.workinghours, "field 'workinghours'", TextView.class);
    target.totalamount = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamount'", TextView.class);
    target.orderstatus = Utils.findRequiredViewAsType(source, R.id.orderstatus, "field 'orderstatus'", TextView.class);
    target.cardveiw = Utils.findRequiredViewAsType(source, R.id.cardveiw, "field 'cardveiw'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    All_orderadapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the next line clears target before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeddated = null;
    target.orderid = null;
    target.serviceprovidername = null;
    target.workinghours = null;
    target.totalamount = null;
    target.orderstatus = null;
    target.cardveiw = null;
  }
}
