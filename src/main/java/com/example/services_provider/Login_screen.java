/*
 * Login screen for service providers. It checks connectivity on start, requires both fields to
 * pass Util.isValidString, then posts email, password and the Firebase device token to the login
 * endpoint. A MyDialog progress dialog is shown before the request and hidden in both the response
 * and error callbacks. When the status is true, the returned service_provider_id is stored through
 * PrefsHelper, which the splash screen reads to skip this screen on the next launch, and
 * MainActivity is opened. A language picker resets the app locale and restarts through
 * CheckPermission.
 */
package com.example.services_provider;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.services_provider.Util.CheckPermission;
import com.example.services_provider.Util.MyDialog;
import com.example.services_provider.Util.PrefsHelper;
import com.example.services_provider.Util.Util;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Locale;

import org.json.JSONObject;

public class Login_screen extends AppCompatActivity {

    /**
     * Preference store where a successful login records service_provider_id.
     */
    private PrefsHelper mHelper;

    Context context;
    @BindView(R.id.email_address)
    EditText emailAddress;
    @BindView(R.id.password)
    EditText password;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        context = this;
        ButterKnife.bind(this);


        mHelper = new PrefsHelper(this);


        // With no connection a dialog is shown whose Ok button closes this screen.
        if (!isConnected(context)) buildDialog(context).show();
    }
    public void toregisterscreen(View view)
    {
        startActivity(new Intent(Login_screen.this,Signup.class));
    }

    /**
     * Click handler for the login button; the request is sent only if both fields pass
     * Util.isValidString, otherwise a toast asks for all fields.
     */
    public void logintodeshboard(View view) {

        if (Util.isValidString(emailAddress.getText().toString()) && Util.isValidString(password.getText().toString())) {
            loginrequestnetwork();

        } else {

            Util.showToast(this, "Please Enter  All the fields!!!!!");

        }
    }
    public void loginrequestnetwork() {


        // Connectivity is checked again at send time, since it may have dropped after onCreate.
        if (!isConnected(context)) buildDialog(context).show();
        else {

            try {


                // The progress dialog is hidden in onResponse and onError, but not if building the
                // request throws into the outer catch.
                MyDialog.getInstance(Login_screen.this).showDialog();

                // Appending "" turns the FCM token into a String; when getToken() returns null,
                // the literal text null is sent.
                AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/service-provider/serviceprovider-login.php")
                        .addBodyParameter("email",emailAddress.getText().toString())
                        .addBodyParameter("password", password.getText().toString())
                        .addBodyParameter("device_token", FirebaseInstanceId.getInstance().getToken() + "")
                        .setTag("getridelist")
                        .setPriority(Priority.IMMEDIATE)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Hidden before parsing so the spinner closes whatever the
                                // response holds.
                                MyDialog.getInstance(Login_screen.this).hideDialog();
                                try {

                                    // getBoolean throws a JSONException when status is missing or
                                    // not boolean-like, which lands in the catch below and shows
                                    // the error toast.
                                    if (response.getBoolean("status")){
                                        Toast.makeText(context, "successfully loggged In", Toast.LENGTH_SHORT).show();
                                        // This key is the one Spalsh_Screen checks; a non-null
                                        // value there sends later launches straight to
                                        // MainActivity.
                                        mHelper.savePref("service_provider_id",response.get("service_provider_id"));
                                        Intent intent = new Intent(context, MainActivity.class);
                                        startActivity(intent);
                                    }else {
                                        Toast.makeText(Login_screen.this, "not changed in", Toast.LENGTH_SHORT).show();
                                    }



                                } catch (Exception e) {
                                    Toast.makeText(context, "no in error", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();

                                }
                            }

                            // Network or HTTP failures arrive here rather than in onResponse.
                            @Override
                            public void onError(ANError error) {

                                MyDialog.getInstance(Login_screen.this).hideDialog();
                                Toast.makeText(context, "not signed In", Toast.LENGTH_SHORT).show();
                            }
                        });

            } catch (Exception e) {

                // Catches exceptions thrown while building or queuing the request, such as from
                // reading the token.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when the active network is connected or connecting and either the mobile
     * or the wifi network reports connected or connecting; any other case returns false. For
     * example, an active wifi link with mobile data off passes the mobile check as false and the
     * wifi check as true.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.isConnectedOrConnecting()) {
                NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (null != mobileNetwork && mobileNetwork.isConnectedOrConnecting()) return true;
                if (null != wifiNetwork && wifiNetwork.isConnectedOrConnecting()) return true;
                else return false;
            } else return false;
        } else return false;
    }

    /**
     * Returns the builder unshown, so each caller must call show(); its Ok button finishes this
     * activity.
     */
    public AlertDialog.Builder buildDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Login_screen.this.finish();
            }
        });


        return builder;
    }

    public void openlanguage(View view)
    {
        // The four option labels come from string resources, but the listener below matches the
        // English names, so a label that differs from those names matches no branch.
        new CustomDialog(Login_screen.this, getResources().getString(R.string.Alert), getResources().getString(R.string.Choose_your_Language), new String[]{getResources().getString(R.string.english), getResources().getString(R.string.Hindi), getResources().getString(R.string.french), getResources().getString(R.string.spanish)}, new DialogButtonListener() {
            @Override
            public void onButtonClicked(String text) {
                // Text matching none of the four names leaves this empty and builds a Locale from
                // it.
                String language = "";
                if (text.equalsIgnoreCase("English")) {
                    language = "en";

                } else if (text.equalsIgnoreCase("Hindi")) {
                    language = "hi";

                } else if (text.equalsIgnoreCase("french")) {
                    language = "fr";

                } else if (text.equalsIgnoreCase("spanish")) {
                    language = "es";

                }
                Locale locale = new Locale(language);
                // The JVM default and the base context's resource configuration are both updated
                // so that string lookups from here on use the chosen language.
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());

                // Starting a new activity and finishing this one makes the following screens
                // inflate with the updated configuration.
                Intent intent1 = new Intent(Login_screen.this, CheckPermission.class);
                startActivity(intent1);
                finish();
            }


        }).show();

    }
}
