/*
 * ButterKnife binding for Changepassword: it fills the toolbar and the two password EditTexts from
 * the layout and nulls them on unbind. The one-argument constructor searches the activity's whole
 * window, so setContentView must come first.
 */
package com.example.services_provider.navigationelements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.services_provider.R;

public class Changepassword_ViewBinding implements Unbinder {
  private Changepassword target;

  @UiThread
  public Changepassword_ViewBinding(Changepassword target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Changepassword_ViewBinding(Changepassword target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; this toolbar must be
    // the support Toolbar class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.oldpassword = Utils.findRequiredViewAsType(source, R.id.oldpassword, "field 'oldpassword'", EditText.class);
    target.newpassword = Utils.findRequiredViewAsType(source, R.id.newpassword, "field 'newpassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Changepassword target = this.target;
    // unbind may run once; clearing target makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.oldpassword = null;
    target.newpassword = null;
  }
}
