package com.example.services_provider.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.services_provider.R;
import com.example.services_provider.fragment.Completetask;
import com.example.services_provider.model.progress_model;

import java.util.List;

/**
 * Uses the same order model as the progress list but fills in only cards whose status is "3".
 * Other rows still count in getItemCount, with their card hidden.
 */
public class Completeworkadapter extends RecyclerView.Adapter<Completeworkadapter.MyViewHolder> {
    Completetask context;
    public List<progress_model.CustomerorderBean> customerorder;


    /**
     * Keeps the caller's list as given, so its changes appear only after the adapter is notified.
     */
    public Completeworkadapter(Completetask context, List<progress_model.CustomerorderBean> customerorder) {
        this.context = context;
        this.customerorder = customerorder;
    }

    /**
     * Binds the order at the given position to the holder's views; only completed orders are shown.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the item at
     *                 the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final Completeworkadapter.MyViewHolder holder, int position) {

        final progress_model.CustomerorderBean order = customerorder.get(position);
        // equals is called on the status string, so a null status throws a NullPointerException.
        if(order.getStatus().equals("3")) {
            holder.cardveiw.setVisibility(View.VISIBLE);
            holder.placeddated.setText(order.getPosted_date());
            holder.orderid.setText(order.getOrder_number());
            holder.serviceprovidername.setText(order.getCustomer_name());
            // There is no separator here, so "8" becomes "8hours" and a null value becomes
            // "nullhours".
            holder.workinghours.setText(order.getNumber_of_hours()+"hours");
            // "120" becomes "$120", and the amount is not reformatted.
            holder.totalamount.setText("$"+order.getTotal_amount());
            holder.orderstatus.setText(order.getCustomer_status());

            holder.requestpayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 5 marks a payment requested.
                    Completetask.requestpayment(order, 5);
                }
            });
        }else{
            // Holders are recycled, so without this a holder last bound to a status "3" order
            // would keep showing that order's data.
            holder.cardveiw.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return customerorder.size();
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to
     * represent an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to an
     *                 adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int)
     */
    @Override
    public Completeworkadapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.completeorder_list, parent, false);
        return new Completeworkadapter.MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.placeddated)
        TextView placeddated;
        @BindView(R.id.orderid)
        TextView orderid;
        @BindView(R.id.serviceprovidername)
        TextView serviceprovidername;
        @BindView(R.id.workinghours)
        TextView workinghours;
        @BindView(R.id.totalamount)
        TextView totalamount;
        @BindView(R.id.orderstatus)
        TextView orderstatus;
        @BindView(R.id.requestpayment)
        Button requestpayment;
        @BindView(R.id.cardveiw)
        CardView cardveiw;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The card stays hidden until a bind with status "3" makes it visible.
            cardveiw.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int position = getAdapterPosition();
                        // Clicks at NO_POSITION, during pending updates or after detaching, are
                        // ignored.
                        if (position != RecyclerView.NO_POSITION) {
                            mListener.onItemClick(position);
                        }
                    }
                }
            });

        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    /**
     * This is static, so all instances share one listener and the latest setter call replaces it.
     * Null disables row clicks.
     */
    public static Completeworkadapter.OnItemClickListener mListener;

    public static void setOnItemClickListener(Completeworkadapter.OnItemClickListener listener) {
        mListener = listener;

    }
}
