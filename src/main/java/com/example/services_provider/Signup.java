/*
 * Registration screen. It checks connectivity on start and requires all five fields to pass
 * Util.isValidString. It then posts them to the registration endpoint behind a MyDialog progress
 * dialog that both callbacks hide. A true status opens the login screen; a false one is reported
 * as an email that is already registered.
 */
package com.example.services_provider;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.example.services_provider.Util.MyDialog;
import com.example.services_provider.Util.Util;

import org.json.JSONObject;

public class Signup extends AppCompatActivity {

    /**
     * Held so the anonymous callbacks and dialogs can refer to this activity.
     */
    Context context;

    @BindView(R.id.firstname)
    EditText firstname;
    @BindView(R.id.lastname)
    EditText lastname;
    @BindView(R.id.emailaddress)
    EditText emailaddress;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        ButterKnife.bind(this);
        context = this;
        // With no connection the dialog's Ok button closes this screen.
        if (!isConnected(context)) buildDialog(context).show();

    }
    /**
     * Finishing returns to the activity below in the back stack, which is the login screen when it
     * opened this one.
     */
    public void tologinscreen(View view)
    {
        finish();
    }
    public void registertodeshboard(View view)
    {

        // The request is sent only if every one of the five fields passes Util.isValidString.
        if (Util.isValidString(firstname.getText().toString()) &&Util.isValidString(lastname.getText().toString())&& Util.isValidString(emailaddress.getText().toString()) &&Util.isValidString(password.getText().toString()) && Util.isValidString(phonenumber.getText().toString())) {
            signuprequestnetwork();

        } else {

            Util.showToast(this, "Please Enter  All the fields!!!!!");

        }

    }
    public void signuprequestnetwork()
    {


        // Rechecked at send time because the connection may have changed since onCreate.
        if (!isConnected(context)) buildDialog(context).show();
        else {

            try {


                // Shown before the request; the outer catch below does not hide it if building the
                // request throws.
                MyDialog.getInstance(Signup.this).showDialog();

                // Body keys first_name, last_name, email, password and mobile_number are posted;
                // the response is parsed as a JSONObject.
                AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/service-provider/serviceprovider-registration.php")
                        .addBodyParameter("first_name",firstname.getText().toString())
                        .addBodyParameter("last_name", lastname.getText().toString())
                        .addBodyParameter("email", emailaddress.getText().toString())
                        .addBodyParameter("password",password.getText().toString())
                        .addBodyParameter("mobile_number", phonenumber.getText().toString())
                        .setTag("getridelist")
                        .setPriority(Priority.IMMEDIATE)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                // Hidden first so the spinner closes on every parsed outcome.
                                MyDialog.getInstance(Signup.this).hideDialog();

                                try {
                                    // A missing or non-boolean status throws, which the catch
                                    // turns into the generic error toast.
                                    if (response.getBoolean("status")){
                                        Toast.makeText(context, "successfully loggged In", Toast.LENGTH_SHORT).show();

                                        // Opens a new Login_screen instance; no provider id is
                                        // stored here, so the user still has to log in.
                                        Intent intent = new Intent(context, Login_screen.class);
                                        startActivity(intent);
                                    }else {
                                        // Every false status is reported with this same message,
                                        // whatever the server's reason.
                                        Toast.makeText(Signup.this, "already email registered", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(context, "somrthing wronge error!!!", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();

                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // Transport or HTTP errors end here; the dialog is hidden before
                                // the toast.
                                MyDialog.getInstance(Signup.this).hideDialog();
                                Toast.makeText(context, "not signed Up", Toast.LENGTH_SHORT).show();
                            }
                        });

            } catch (Exception e) {

                // Catches exceptions thrown while building or queuing the request.
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when the active network and either the mobile or the wifi network report connected
     * or connecting; every other case returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if(activeNetwork.isConnectedOrConnecting()){
                NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if(null!=mobileNetwork && mobileNetwork.isConnectedOrConnecting())return true;
                else if(null!=wifiNetwork && wifiNetwork.isConnectedOrConnecting()) return true;
                else return false;
            }else return false;
        }else return false;
    }

    /**
     * Returned unshown; callers call show() themselves.
     */
    public AlertDialog.Builder buildDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Closes the signup screen when the user accepts the no-connection notice.
                Signup.this.finish();
            }
        });



        return builder;
    }

}
