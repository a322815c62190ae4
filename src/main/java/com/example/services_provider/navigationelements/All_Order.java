/*
 * Activity that shows the provider's orders in a list. onCreate sets the layout, creates
 * PrefsHelper and binds the views, then posts the provider id and parses the reply into
 * All_ordermodel. With a true status, the reply's order list replaces customerorder and
 * recyclerimplimwent installs a new adapter over it. A false status or a network error only shows
 * a toast, and the back arrow's handler closes the screen.
 */
package com.example.services_provider.navigationelements;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.services_provider.Adapter.All_orderadapter;
import com.example.services_provider.R;
import com.example.services_provider.Util.MyDialog;
import com.example.services_provider.Util.PrefsHelper;
import com.example.services_provider.model.All_ordermodel;

import java.util.ArrayList;
import java.util.List;

public class All_Order extends AppCompatActivity {
    /**
     * Empty until a successful reply swaps in the server's list. The adapter is built over the
     * list that is current at that time.
     */
    public List<All_ordermodel.CustomerorderBean> customerorder=new ArrayList<>();
    All_orderadapter adapter;

    @BindView(R.id.recyclerveiw)
    RecyclerView recyclerveiw;
    PrefsHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_order);
        // These two lines may run in either order, as long as both come before showorders, which
        // needs the bound RecyclerView and the stored id.
        mHelper=new PrefsHelper(this);
        ButterKnife.bind(this);
        showorders();

    }
    public void showorders(){
        try {


            MyDialog.getInstance(this).showDialog();
            AndroidNetworking.post("https://backend.example/service_provider/api/service-provider/serviceprovider-order-fetch-cpmplete.php")
                    .addBodyParameter("service_provider_id", String.valueOf(mHelper.getPref("service_provider_id")))
                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(All_ordermodel.class, new ParsedRequestListener<All_ordermodel>() {
                        @Override
                        public void onResponse(All_ordermodel all_ordermodel) {
                            MyDialog.getInstance(All_Order.this).hideDialog();
                            // A false status is reported as "no results", and the current list is
                            // left untouched.
                            if(all_ordermodel.isStatus())
                            {
                                customerorder=all_ordermodel.getCustomerorder();
                                recyclerimplimwent();
                            }
                            else{
                                Toast.makeText(All_Order.this, "no results", Toast.LENGTH_SHORT).show();
                            }


                        }
                        @Override
                        public void onError(ANError anError) {
                            MyDialog.getInstance(All_Order.this).hideDialog();
                            Toast.makeText(All_Order.this, "network issue", Toast.LENGTH_SHORT).show();
                        }
                    });


        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    public void recyclerimplimwent()
    {

        // Declares that the RecyclerView's own size does not depend on its content, so item
        // changes need not re-measure it.
        recyclerveiw.setHasFixedSize(true);
        // A default LinearLayoutManager lays items out vertically, so no orientation call is
        // needed here.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerveiw.setLayoutManager(layoutManager);
        adapter = new All_orderadapter(this, customerorder);
        recyclerveiw.setAdapter(adapter);

    }
    public void arrow(View view) {
        finish();
    }
}
