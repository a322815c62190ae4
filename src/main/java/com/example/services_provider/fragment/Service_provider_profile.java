/*
 * Shows the logged-in service provider's profile inside a fragment. onCreate creates PrefsHelper,
 * reads the provider id from it and starts a profile POST. onResume starts the same request again,
 * so it runs on every resume, including the first. The views are bound in onCreateView and
 * released in onDestroyView, so the response callback may arrive when they do not exist and checks
 * for that before writing. The update button opens Update_profile, and the resume after returning
 * refetches the data.
 */
package com.example.services_provider.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.example.services_provider.R;
import com.example.services_provider.Util.MyDialog;
import com.example.services_provider.Util.PrefsHelper;
import com.example.services_provider.navigationelements.Update_profile;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class Service_provider_profile extends Fragment {
    /**
     * Holds the fragment most recently made by getInstance; each call replaces it with a new one.
     */
    static Service_provider_profile instance;
    @BindView(R.id.user_profile_photo)
    CircleImageView userProfilePhoto;
    @BindView(R.id.updateprofile)
    Button updateprofile;
    /**
     * Set in onCreateView and used in onDestroyView to null all the bound view fields.
     */
    Unbinder unbinder;
    PrefsHelper mHelper;
    @BindView(R.id.aboutus)
    TextView aboutus;
    @BindView(R.id.user_profile_name)
    TextView userProfileName;
    @BindView(R.id.profilecatogery)
    TextView profilecatogery;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.completedtask)
    TextView completedtask;
    @BindView(R.id.progresstask)
    TextView progresstask;

        public static Service_provider_profile getInstance() {
        instance = new Service_provider_profile();
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mHelper must exist before showprofile runs, because the request body reads
        // service_provider_id from it.
        mHelper = new PrefsHelper(getActivity());
        showprofile();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.serviceprovider_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.updateprofile)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), Update_profile.class));
    }

    public void showprofile() {
        MyDialog.getInstance(getActivity()).showDialog();

        AndroidNetworking.post("https://backend.example/service_provider/api/service-provider/serviceprovider-profile.php")
                .addBodyParameter("service_provider_id", String.valueOf(mHelper.getPref("service_provider_id")))
                .setTag("test")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The reply can arrive after the fragment has detached. With no activity
                        // there is no context for the dialog or toast, so the reply is dropped.
                        if (getActivity() == null) return;
                        MyDialog.getInstance(getActivity()).hideDialog();
                        // aboutus stands for all the bound views. It is null before onCreateView
                        // and after unbind, and the binding sets and clears every view together
                        // with it, so this one check guards all the writes below.
                        if (aboutus == null) return;
                        try {
                            // A false status shows a toast and leaves the texts as they were. A
                            // missing key throws JSONException, which is only logged, so any
                            // fields set before the failing key keep their new values.
                            if (response.getBoolean("status")) {
                                JSONObject jobj = response.getJSONObject("serviceprovider");
                                    aboutus.setText(jobj.getString("about_me"));
                                    // Parts are joined with a single space: first_name A and
                                    // last_name B show as "A B", and address and postcode are
                                    // joined the same way.
                                    userProfileName.setText(jobj.getString("first_name") + " " + jobj.getString("last_name"));
                                    profilecatogery. setText(jobj.getString("category_name"));
                                    address.setText(jobj.getString("address") + " " + jobj.getString("postcode"));
                                    // The image name is appended to a fixed gallery base path, and
                                    // the profile6 drawable is shown if loading fails. Glide is
                                    // tied to this fragment, so the load follows the fragment's
                                    // lifecycle.
                                    Glide.with(Service_provider_profile.this).load("http://backend.example/service_provider/image_gallery/serviceprovider/"+ jobj.get("profile_image")).error(R.drawable.profile6).into(userProfilePhoto);
                                // get is used instead of getString, so a numeric count is appended
                                // in its string form. The newline puts the number on a second line
                                // under the label.
                                completedtask.setText("Completed work  \n" + jobj.get("Completed"));
                                progresstask.setText("Progress work  \n" + jobj.get("work_in_Progress"));
                            } else {
                                Toast.makeText(getActivity(), "not show", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() == null) return;
                        // On failure the dialog is hidden and a generic toast is shown; the views
                        // keep what they showed before.
                        MyDialog.getInstance(getActivity()).hideDialog();
                        Toast.makeText(getActivity(), "network issue", Toast.LENGTH_SHORT).show();
                    }
                });

    }
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from Update_profile shows fresh data. On first
        // start it adds a second request after the one sent from onCreate.
        showprofile();
    }
}
