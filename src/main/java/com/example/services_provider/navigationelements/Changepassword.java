/*
 * Lets the provider change their password. The ChangepassswordRequest handler first checks both
 * fields with Util.isValidString. changepasswordnetworkrequest then checks connectivity: when
 * offline it shows a dialog whose Ok closes the screen, and when online it posts both passwords
 * with the stored provider id. A true status shows a toast and opens MainActivity. A false status,
 * a failure reading the reply, or a network error each show only a toast and leave the screen
 * open.
 */
package com.example.services_provider.navigationelements;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.services_provider.MainActivity;
import com.example.services_provider.R;
import com.example.services_provider.Util.MyDialog;
import com.example.services_provider.Util.PrefsHelper;
import com.example.services_provider.Util.Util;

import org.json.JSONObject;

public class Changepassword extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.oldpassword)
    EditText oldpassword;
    @BindView(R.id.newpassword)
    EditText newpassword;
    
    PrefsHelper mHelper;
    /**
     * Holds this activity so the anonymous listeners can build toasts and intents from it.
     */
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.bind(this);
        context=this;
        mHelper=new PrefsHelper(this);

    }

    public void ChangepassswordRequest(View view) {


        // Both fields must pass the check; if either fails, one toast is shown and no request is
        // made. The field text is read again when the request is built, not passed on from here.
        if (!Util.isValidString(newpassword.getText().toString()) || !Util.isValidString(oldpassword.getText().toString())) {
            Util.showToast(Changepassword.this, "Please Enter  All the fields!!!!!");
        } else {
            changepasswordnetworkrequest();
        }

    }
    public void changepasswordnetworkrequest()
    {

            // Checked before the progress dialog is shown, so when offline there is no dialog to
            // hide.
            if (!isConnected(context)) {
                buildDialog(context).show();
            } else {
                try {
                    MyDialog.getInstance(this).showDialog();
                    AndroidNetworking.post("https://backend.example/service_provider/api/service-provider/serviceprovider-change-password.php")
                            .addBodyParameter("newpassword", newpassword.getText().toString())
                            .addBodyParameter("oldpassword", oldpassword.getText().toString())
                            .addBodyParameter("service_provider_id", String.valueOf(mHelper.getPref("service_provider_id")))
                            .setTag("getridelist")
                            .setPriority(Priority.IMMEDIATE)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {


                                @Override

                                public void onResponse(JSONObject response) {
                                    MyDialog.getInstance(Changepassword.this).hideDialog();

                                    try {
                                        // A missing status key lands in the catch below, which
                                        // shows a toast as well as logging the error.
                                        if (response.getBoolean("status")) {

                                            Toast.makeText(context, "successfully changes", Toast.LENGTH_SHORT).show();
                                            // MainActivity is started on top of this screen. This
                                            // activity is not finished here, so it stays in the
                                            // back stack.
                                            startActivity(new Intent(context, MainActivity.class));

                                        } else {
                                            Toast.makeText(Changepassword.this, "not changed", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {
                                        Toast.makeText(context, "no in error", Toast.LENGTH_SHORT).show();
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    MyDialog.getInstance(Changepassword.this).hideDialog();
                                    // Every request failure ends here: the dialog is hidden and a
                                    // toast is shown.
                                    Toast.makeText(context, "not signed In", Toast.LENGTH_SHORT).show();
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

    }
    public void arrow(View view) {
        finish();
    }
    /**
     * Returns true only when there is an active network that is connected or connecting and the
     * Wi-Fi or mobile network is also connected or connecting. Example: an active connection of
     * some other type, with Wi-Fi and mobile both down, returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
        // Ok finishes the whole activity rather than just closing the dialog, so the user leaves
        // this screen.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Changepassword.this.finish();
            }
        });
        return builder;
    }

}
