/*
 * Shows the provider's orders from the server in a RecyclerView through Progresswork_Adapter, with
 * swipe-to-refresh. It also offers static actions the adapter calls: dialing a customer, and
 * posting cancel or complete status codes. Every static action and network callback reaches the
 * fragment through the static instance field, which onCreate and onResume set and onDestroy clears
 * when it still points here. cancelorder and completeorder both go through orderstatus. That
 * method posts to a different status endpoint from the other order screens and reloads the list
 * when the reply's status is true.
 */
package com.example.services_provider.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.services_provider.Adapter.Progresswork_Adapter;
import com.example.services_provider.R;
import com.example.services_provider.Util.MyDialog;
import com.example.services_provider.Util.PrefsHelper;
import com.example.services_provider.model.progress_model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Progresswork extends Fragment {
    @BindView(R.id.recyclerveiw2)
    RecyclerView recyclerveiw2;
    Unbinder unbinder;
    PrefsHelper mHelper;
    static Progresswork instance;
    /**
     * Replaced by each successful fetch, after which recyclerimplimwent builds a new adapter
     * around it.
     */
    public List<progress_model.CustomerorderBean> customerorder = new ArrayList<>();
    Progresswork_Adapter adapter;
    SwipeRefreshLayout mSwipeRefreshLayout;
    public static Progresswork getInstance() {
        if (instance == null) {
            instance = new Progresswork();
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mHelper = new PrefsHelper(getActivity());
        // The fetch starts before the view exists; if the response arrives first,
        // recyclerimplimwent returns early because recyclerveiw2 is still unbound.
        showorders();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.progresswork, container, false);
        mHelper = new PrefsHelper(instance.getActivity());
       unbinder = ButterKnife.bind(this, v);
        mSwipeRefreshLayout = v.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                showorders();
                // Stops the spinner immediately; the loading dialog covers the actual request.
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });
        return v;
    }

    public void showorders() {
        try {
            // Depends on instance already being set, which onCreate does, to get the dialog's
            // context.
            MyDialog.getInstance(instance.getActivity()).showDialog();
            AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/service-provider/serviceprovider-order-fetch.php").addBodyParameter("service_provider_id", "" + mHelper.getPref("service_provider_id")).setTag("getridelist").setPriority(Priority.IMMEDIATE).build().getAsObject(progress_model.class, new ParsedRequestListener<progress_model>() {
                @Override
                public void onResponse(progress_model response) {
                    if (getActivity() == null) return;
                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                    if (response.isStatus()) {
                        customerorder = response.getCustomerorder();
                        recyclerimplimwent();
                    } else {
                        // A false status keeps the previous rows and only shows a toast.
                        Toast.makeText(instance.getActivity(), "no results", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    if (getActivity() == null) return;
                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                    Toast.makeText(instance.getActivity(), "network issue", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recyclerimplimwent() {
        // Returns while no view is bound, for example when the response arrives before
        // onCreateView or after onDestroyView.
        if (recyclerveiw2 == null) return;
        LinearLayoutManager llm = new LinearLayoutManager(instance.getActivity());
        // VERTICAL is already LinearLayoutManager's default orientation; it is set here
        // explicitly.
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerveiw2.setLayoutManager(llm);
        adapter = new Progresswork_Adapter(instance, customerorder);
        recyclerveiw2.setAdapter(adapter);
    }

    /**
     * Builds an ACTION_DIAL intent with a tel: URI for the customer's number. requestPermissions
     * returns without waiting for the user's answer, so startActivity runs right after it, and a
     * SecurityException is only logged.
     */
    public static void calltocustomer(progress_model.CustomerorderBean item) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", item.getMobile_number(), null));
        if (ActivityCompat.checkSelfPermission(instance.getActivity(), Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(instance.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        }
        try {
            instance.startActivity(callIntent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public static void cancelorder(progress_model.CustomerorderBean item, int i) {
        // Integer.parseInt throws for a non-numeric order_id before any request; the status code i
        // is passed on unchanged.
        orderstatus(Integer.parseInt(item.getOrder_id()),i);
    }

    /**
     * Request code passed to requestPermissions, so a permission result can be matched to this
     * request.
     */
    public static int MY_PERMISSIONS_REQUEST_CALL_PHONE = 123;
    /**
     * Takes the same path as cancelorder; only the status code chosen by the caller differs.
     */
    public static void completeorder(progress_model.CustomerorderBean item, int i) {
        orderstatus(Integer.parseInt(item.getOrder_id()),i);
    }

    /**
     * Static, so it needs a registered instance for the dialog and callbacks; the dialog is shown
     * outside the try, and only the callbacks hide it.
     */
    public static void orderstatus(int id,int status) {
        MyDialog.getInstance(instance.getActivity()).showDialog();
        try {    AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/customer/order-status-update-complete.php")
                    .addBodyParameter("order_id", "" + id)
                    .addBodyParameter("status", "" + status)
                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Checks the static reference instead of getActivity, so callbacks are
                            // dropped only after onDestroy has cleared it.
                            if (instance == null) return;
                            MyDialog.getInstance(instance.getActivity()).hideDialog();
                            try {
                                // true reloads the list, and false shows the same toast as a
                                // network failure; getBoolean throws on a missing key, and the
                                // catch only logs it.
                                if (response.getBoolean("status")) {
                                    instance.showorders();
                                } else {
                                    Toast.makeText(instance.getActivity(), "network issue", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(ANError anError) {
                            if (instance == null) return;
                            MyDialog.getInstance(instance.getActivity()).hideDialog();
                            Toast.makeText(instance.getActivity(), "network issue", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers this fragment in case another Progresswork took the static slot.
        instance = this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps a newer fragment's registration intact.
        if (instance == this) {
            instance = null;
        }
    }
}
