/*
 * Binds Signup's five EditText fields to views found by id under a source view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source, so it must run after setContentView. unbind() works only once per binding.
 */
package com.example.services_provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Signup_ViewBinding implements Unbinder {
  private Signup target;

  @UiThread
  public Signup_ViewBinding(Signup target) {
    // The decor view is the root of the whole window, so any id in the inflated layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Signup_ViewBinding(Signup target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the id is absent or the view has a different
    // type; the description string names the field in that error.
    target.firstname = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'firstname'", EditText.class);
    target.lastname = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastname'", EditText.class);
    target.emailaddress = Utils.findRequiredViewAsType(source, R.id.emailaddress, "field 'emailaddress'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Signup target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the check above catches any later call.
    this.target = null;

    target.firstname = null;
    target.lastname = null;
    target.emailaddress = null;
    target.password = null;
    target.phonenumber = null;
  }
}
