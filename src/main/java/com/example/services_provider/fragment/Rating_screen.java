/*
 * Screen for submitting a comment on an order picked in New_order. It shows the order number and
 * date that New_order.denyorder saved to preferences. On send it posts the stored order id with
 * status 4 and the typed comment. A reply with a readable success field closes the screen with a
 * toast whether or not it reports success; a network error keeps the screen open so the user can
 * send again.
 */
package com.example.services_provider.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.services_provider.R;
import com.example.services_provider.Util.MyDialog;
import com.example.services_provider.Util.PrefsHelper;

import org.json.JSONObject;

public class Rating_screen extends AppCompatActivity {
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.orderid)
    TextView orderid;
    @BindView(R.id.orderdate)
    TextView orderdate;
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.send)
    Button send;
    /**
     * Reads the orderid, orderdate and ordernumber keys, which are written before this screen
     * starts.
     */
    PrefsHelper       mHelper;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rattingscreen);
        mHelper = new PrefsHelper(this);
        // Must follow setContentView, because the views are looked up in the layout it sets.
        ButterKnife.bind(this);
        // Displays the order number, not the id; the id is read later, and only for the request.
        orderid.setText(mHelper.getPref("ordernumber"));
        orderdate.setText(mHelper.getPref("orderdate"));

    }

    @OnClick({R.id.cancel, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.send:
                // Only an exactly empty comment is rejected; text made only of spaces passes and
                // is sent.
                if (!comment.getText().toString().equals("")) { orderstatus();} else {  Toast.makeText(this, "please provide the comments", Toast.LENGTH_SHORT).show(); }
                break;
        }
    }
    public  void orderstatus() {
        // The dialog is shown outside the try; only the two callbacks hide it.
        MyDialog.getInstance(this).showDialog();
        try {
            AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/service-provider/order-status-update.php")
                    .addBodyParameter("order_id", ""+mHelper.getPref("orderid"))
                    .addBodyParameter("status", "4")
                    .addBodyParameter("provider_comment", ""+comment.getText().toString())
                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Unlike the fragments, there is no lifecycle check; the callback uses
                            // Rating_screen.this directly.
                            MyDialog.getInstance(Rating_screen.this).hideDialog();
                            try {
                                // getInt throws if success is missing; the catch only logs it, and
                                // the screen stays open with the dialog already hidden.
                                if (response.getInt("success")==1) {
                                    Toast.makeText(Rating_screen.this, "your request submited and order successfully Cancel !!", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(Rating_screen.this, "cancel order", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(ANError anError) {
                            MyDialog.getInstance(Rating_screen.this).hideDialog();
                            Toast.makeText(Rating_screen.this, "network issue", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
