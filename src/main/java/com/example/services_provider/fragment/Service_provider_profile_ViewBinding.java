/*
 * Binds a Service_provider_profile fragment's views from the layout root passed as source. Each
 * required view is looked up by id and cast into the matching fragment field. The update button
 * also gets a click listener that calls onViewClicked(). There is no window-based constructor
 * here, so callers must pass the inflated view. unbind nulls every field, detaches the listener,
 * and may run only once.
 */
package com.example.services_provider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.services_provider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Service_provider_profile_ViewBinding implements Unbinder {
  private Service_provider_profile target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View updateProfileView;

  @UiThread
  public Service_provider_profile_ViewBinding(final Service_provider_profile target, View source) {
    this.target = target;

    View view;
    target.aboutus = Utils.findRequiredViewAsType(source, R.id.aboutus, "field 'aboutus'", TextView.class);
    target.userProfilePhoto = Utils.findRequiredViewAsType(source, R.id.user_profile_photo, "field 'userProfilePhoto'", CircleImageView.class);
    target.userProfileName = Utils.findRequiredViewAsType(source, R.id.user_profile_name, "field 'userProfileName'", TextView.class);
    target.profilecatogery = Utils.findRequiredViewAsType(source, R.id.profilecatogery, "field 'profilecatogery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updateprofile, "field 'updateprofile' and method 'onViewClicked'");
    // One lookup serves both the field and the listener. A missing view or one of the wrong type
    // throws, naming the quoted description.
    target.updateprofile = Utils.castView(view, R.id.updateprofile, "field 'updateprofile'", Button.class);
    updateProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.completedtask = Utils.findRequiredViewAsType(source, R.id.completedtask, "field 'completedtask'", TextView.class);
    target.progresstask = Utils.findRequiredViewAsType(source, R.id.progresstask, "field 'progresstask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service_provider_profile target = this.target;
    // Nulling target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutus = null;
    target.userProfilePhoto = null;
    target.userProfileName = null;
    target.profilecatogery = null;
    target.updateprofile = null;
    target.address = null;
    target.completedtask = null;
    target.progresstask = null;

    updateProfileView.setOnClickListener(null);
    updateProfileView = null;
  }
}
