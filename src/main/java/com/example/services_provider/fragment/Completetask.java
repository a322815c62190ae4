/*
 * Fetches the current provider's orders from the server, lists them in a RecyclerView through
 * Completeworkadapter, and posts status updates for single orders. The static instance field is
 * shared state: getInstance, onCreate and onResume point it at the live fragment, and onDestroy
 * clears it only if it still points here. The static requestpayment and the network callbacks
 * reach the fragment through that field. onCreate starts the fetch before any view exists, so
 * recyclerimplimwent can run twice: once from onCreateView with the initial empty list, and again
 * when the response arrives. A successful status update triggers a fresh fetch, which rebuilds the
 * adapter.
 */
package com.example.services_provider.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.example.services_provider.Adapter.Completeworkadapter;
import com.example.services_provider.R;
import com.example.services_provider.Util.MyDialog;
import com.example.services_provider.Util.PrefsHelper;
import com.example.services_provider.model.progress_model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Completetask extends Fragment {
    @BindView(R.id.recyclerveiw)
    RecyclerView recyclerveiw;
    /**
     * Set in onCreateView and released in onDestroyView; the two calls must pair, because a second
     * unbind throws.
     */
    Unbinder unbinder;
    PrefsHelper mHelper;
    /**
     * Holds whichever fragment last ran onCreate or onResume, or null once that fragment is
     * destroyed; the static entry points depend on it.
     */
    static Completetask instance;
    /**
     * Replaced outright by each successful fetch rather than changed in place, so a new adapter
     * must be built to show the new data.
     */
    public List<progress_model.CustomerorderBean> customerorder = new ArrayList<>();
    Completeworkadapter adapter;
    /**
     * Returns the registered fragment, or creates an unattached one when none is registered.
     */
    public static Completetask getInstance() {
        if (instance == null) {
            instance = new Completetask();
        }
        return instance;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment before showorders, which reads instance for its dialog context.
        instance = this;
        mHelper = new PrefsHelper(getActivity());
        // Runs before onCreateView, so the response may arrive before or after the RecyclerView is
        // bound; recyclerimplimwent copes with both through its null check.
        showorders();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.completetask,container,false);
        // instance is this same object here, because onCreate already set it.
        mHelper = new PrefsHelper(instance.getActivity());
        unbinder = ButterKnife.bind(this,v);
        // Shows whatever list is loaded now, which is the empty initial list if the fetch has not
        // returned yet.
        recyclerimplimwent();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers this fragment in case another Completetask took the static reference while
        // this one was paused.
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
        // Clears the static reference only when it still points here, so destroying an older
        // fragment does not erase a newer one.
        if (instance == this) {
            instance = null;
        }
    }
    /**
     * Posts the stored service_provider_id as a form field and maps the JSON reply onto
     * progress_model; the loading dialog stays up until one of the two callbacks hides it.
     */
    public void showorders() {
        try {
            MyDialog.getInstance(instance.getActivity()).showDialog();
            AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/service-provider/serviceprovider-order-fetch.php").addBodyParameter("service_provider_id", "" + mHelper.getPref("service_provider_id")).setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE).build().getAsObject(progress_model.class, new ParsedRequestListener<progress_model>() {
                @Override
                public void onResponse(progress_model response) {
                    // Skips all UI work when the fragment detached while the request was in
                    // flight.
                    if (getActivity() == null) return;
                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                    if (response.isStatus()) {
                        // A false status leaves the previous rows on screen and only shows a
                        // toast.
                        customerorder = response.getCustomerorder();
                        recyclerimplimwent();
                    } else {
                        Toast.makeText(instance.getActivity(), "no orders", Toast.LENGTH_SHORT).show();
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
        // Returns early while no view is bound, either before onCreateView or after onDestroyView;
        // onCreateView calls this again once the view exists.
        if (recyclerveiw == null) return;
        recyclerveiw.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerveiw.setLayoutManager(llm);
      // A new adapter is built on each call instead of notifying the old one, because
      // customerorder now refers to a different list object.
      adapter=new Completeworkadapter(instance,customerorder);
      recyclerveiw.setAdapter(adapter);
    }
    /**
     * Static entry point used by the adapter; it needs a registered instance, and Integer.parseInt
     * throws NumberFormatException for a non-numeric order_id before any request is sent.
     */
    public static void requestpayment(progress_model.CustomerorderBean item, int i) {
        instance.requestpaymentnetwork(Integer.parseInt(item.getOrder_id()), i);
    }

    /**
     * Posts order_id and the status code i unchanged; this method does not show the dialog, and
     * the callbacks only hide it.
     */
    public void requestpaymentnetwork(int orderid, int i) {
        try {
            AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/service-provider/order-status-update.php")
                    .addBodyParameter("order_id", "" + orderid).addBodyParameter("status", "" + i).addBodyParameter("provider_comment", "sdfsfdsfg")
                    .setTag("getridelist").setPriority(Priority.IMMEDIATE).build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    if (getActivity() == null) return;
                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                    try {
                        // A true status re-fetches so the list reflects the server's new state;
                        // getBoolean throws JSONException when the key is missing, and the catch
                        // below only logs it.
                        if (response.getBoolean("status")) {
                            instance.showorders();
                        } else {
                            Toast.makeText(instance.getActivity(), "your status updated", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
}
