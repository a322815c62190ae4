/*
 * Activity that lists the provider's wallet transactions under a total-balance line. onCreate
 * binds the views and creates PrefsHelper, then starts two independent POSTs carrying the provider
 * id. The first fetches the profile, whose wallet_amount fills the balance text. The second
 * fetches the transaction list, parsed directly into All_transationmodel. Each request shows the
 * progress dialog and each of its callbacks hides it. A successful list reply replaces
 * view_transaction and builds a fresh adapter over it, and the back arrow finishes the activity.
 */
package com.example.services_provider.navigationelements;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.services_provider.Adapter.All_transationadapters;
import com.example.services_provider.R;
import com.example.services_provider.Util.MyDialog;
import com.example.services_provider.Util.PrefsHelper;
import com.example.services_provider.model.All_transationmodel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AllTransation extends AppCompatActivity {


    @BindView(R.id.recyclerveiw2)
    RecyclerView recyclerveiw2;
    /**
     * Starts empty and is replaced, not appended to, when the transaction reply arrives. The
     * adapter is built over whichever list is current at that moment.
     */
    public List<All_transationmodel.ViewTransactionBean> view_transaction=new ArrayList<>();
    All_transationadapters adapter;
  PrefsHelper mHelper;
  @BindView(R.id.totalbalance)
    TextView totalbalance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_transation);
        ButterKnife.bind(this);
        // Must run before the two requests, because both read service_provider_id from it.
        mHelper=new PrefsHelper(this);
        // The two requests do not wait for each other. Either reply may arrive first, and each one
        // writes only to its own view.
        showprofile();
        showtransactions();

    }

    public void showprofile()
    {
        MyDialog.getInstance(this).showDialog();
        AndroidNetworking.post("https://backend.example/service_provider/api/service-provider/serviceprovider-profile.php")
                .addBodyParameter("service_provider_id", String.valueOf(mHelper.getPref("service_provider_id")))
                .setTag("test")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyDialog.getInstance(AllTransation.this).hideDialog();
                        try {
                            // With a true status the balance reads "total balance " followed by
                            // the wallet_amount string, e.g. "total balance 250". A false status
                            // shows a toast. A missing key is only logged and leaves the text as
                            // laid out.
                            if(response.getBoolean("status"))
                            {
                                JSONObject jsonObject=response.getJSONObject("serviceprovider");

                                totalbalance. setText("total balance "+jsonObject.getString("wallet_amount"));
                            }else
                            {
                                Toast.makeText(AllTransation.this, "not show", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        MyDialog.getInstance(AllTransation.this).hideDialog();
                        Toast.makeText(AllTransation.this, "network issue", Toast.LENGTH_SHORT).show();
                    }
                });

    }
    public void showtransactions(){
        try {


            MyDialog.getInstance(this).showDialog();
            AndroidNetworking.post("https://backend.example/service_provider/api/service-provider/view_transection.php")
                    .addBodyParameter("service_provider_id", String.valueOf(mHelper.getPref("service_provider_id")))
                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(All_transationmodel.class, new ParsedRequestListener<All_transationmodel>() {
                        @Override
                        public void onResponse(All_transationmodel alltrans) {
                            MyDialog.getInstance(AllTransation.this).hideDialog();
                            // A false status only hides the dialog, so the list stays empty and no
                            // message is shown.
                            if(alltrans.isStatus())
                            {
                               view_transaction=alltrans.getView_transaction();
                                // Runs on each successful reply, installing a new layout manager
                                // and adapter every time rather than updating the old adapter.
                                recyclerimplimwent();
                            }

                        }
                        @Override
                        public void onError(ANError anError) {
                            MyDialog.getInstance(AllTransation.this).hideDialog();
                            Toast.makeText(AllTransation.this, "network issue", Toast.LENGTH_SHORT).show();
                        }
                    });


        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    public void recyclerimplimwent()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerveiw2.setLayoutManager(layoutManager);
        adapter = new All_transationadapters(this, view_transaction);
        recyclerveiw2.setAdapter(adapter);

    }

    /**
     * Public and taking a View, which is the signature Android needs for a handler named in a
     * layout's onClick attribute.
     */
    public void arrow(View view) {
        finish();
    }

}
