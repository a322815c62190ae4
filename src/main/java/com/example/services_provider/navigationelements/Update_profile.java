/*
 * Lets the provider edit five profile fields and post them to the backend. updateprofile is the
 * button handler: it checks that no field is blank and then calls updateprofilenetwork. That
 * method shows the shared progress dialog, posts the fields with the saved provider id and hides
 * the dialog on any reply. The activity closes only when the reply's status is true.
 */
package com.example.services_provider.navigationelements;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.services_provider.R;
import com.example.services_provider.Util.MyDialog;
import com.example.services_provider.Util.PrefsHelper;
import com.example.services_provider.Util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The profile form. On success it closes, and the profile tab reloads in onResume.
 */
public class Update_profile extends AppCompatActivity {

    EditText firstname;
    EditText lastname;
    EditText aboutme;
    EditText address;
    EditText postcode;
    /**
     * Reads the service_provider_id that log in saved.
     */
    PrefsHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        firstname = findViewById(R.id.firstname);
        lastname = findViewById(R.id.lastname);
        aboutme = findViewById(R.id.aboutme);
        address = findViewById(R.id.address);
        postcode = findViewById(R.id.postcode);
        mHelper = new PrefsHelper(this);
    }

    /**
     * Public with a View argument so that a layout onClick attribute can call it.
     */
    public void updateprofile(View view) {
        // Stops at the first blank field, so one toast shows however many fields are empty; text
        // of only spaces also counts as blank.
        for (EditText field : new EditText[]{firstname, lastname, aboutme, address, postcode}) {
            if (!Util.isValidString(field.getText().toString())) {
                Util.showToast(this, "Please Enter  All the fields!!!!!");
                return;
            }
        }
        updateprofilenetwork();
    }

    public void updateprofilenetwork() {
        // The dialog is tied to this activity; hiding it goes through getInstance with the same
        // activity, so the same dialog is found as long as no other context asked for one in the
        // meantime.
        MyDialog.getInstance(this).showDialog();
        // String.valueOf turns a missing id, which getPref returns as null, into the text "null"
        // instead of throwing.
        AndroidNetworking.post("https://backend.example/service_provider/api/service-provider/serviceprovider-profile-update.php")
                .addBodyParameter("service_provider_id", String.valueOf(mHelper.getPref("service_provider_id")))
                .addBodyParameter("first_name", firstname.getText().toString())
                .addBodyParameter("last_name", lastname.getText().toString())
                .addBodyParameter("about_me", aboutme.getText().toString())
                .addBodyParameter("address", address.getText().toString())
                .addBodyParameter("postcode", postcode.getText().toString())
                .setTag("test")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    // A reply without a usable status goes to the catch, which prints the trace
                    // and leaves the screen open with no toast.
                    @Override
                    public void onResponse(JSONObject response) {
                        MyDialog.getInstance(Update_profile.this).hideDialog();
                        try {
                            if (response.getBoolean("status")) {
                                Toast.makeText(Update_profile.this, "profile updated", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(Update_profile.this, "not updated", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network and HTTP failures also hide the dialog first, so the form can be
                        // sent again.
                        MyDialog.getInstance(Update_profile.this).hideDialog();
                        Toast.makeText(Update_profile.this, "not updated", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
