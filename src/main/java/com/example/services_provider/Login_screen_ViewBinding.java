/*
 * The one-argument constructor searches the activity's whole window, so it must run after
 * setContentView; unbind ends the binding.
 */
package com.example.services_provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding for Login_screen. It fills the two EditText fields from the layout and nulls
 * them on unbind.
 */
public class Login_screen_ViewBinding implements Unbinder {
  private Login_screen target;

  @UiThread
  public Login_screen_ViewBinding(Login_screen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_screen_ViewBinding(Login_screen target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, and the
    // message names the field.
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Login_screen target = this.target;
    // The first unbind clears target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailAddress = null;
    target.password = null;
  }
}
