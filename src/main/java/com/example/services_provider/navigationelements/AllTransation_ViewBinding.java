/*
 * Binds AllTransation's list and balance views by id. It searches the window decor view unless a
 * source view is given. unbind clears both fields and may run only once. No listeners are
 * attached, so nothing else needs releasing.
 */
package com.example.services_provider.navigationelements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.services_provider.R;

public class AllTransation_ViewBinding implements Unbinder {
  private AllTransation target;

  @UiThread
  public AllTransation_ViewBinding(AllTransation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTransation_ViewBinding(AllTransation target, View source) {
    this.target = target;

    target.recyclerveiw2 = Utils.findRequiredViewAsType(source, R.id.recyclerveiw2, "field 'recyclerveiw2'", RecyclerView.class);
    target.totalbalance = Utils.findRequiredViewAsType(source, R.id.totalbalance, "field 'totalbalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTransation target = this.target;
    // Clearing target first makes a second call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerveiw2 = null;
    target.totalbalance = null;
  }
}
