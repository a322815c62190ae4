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
import com.example.services_provider.fragment.Progresswork;
import com.example.services_provider.model.progress_model;

import java.util.List;

/**
 * Only orders whose status is "1" are filled in, with buttons to complete, call or cancel. Other
 * rows keep a hidden card.
 */
public class Progresswork_Adapter extends RecyclerView.Adapter<Progresswork_Adapter.MyViewHolder> {
    Progresswork context;
    public List<progress_model.CustomerorderBean> customerorder;


    public Progresswork_Adapter(Progresswork context, List<progress_model.CustomerorderBean> customerorder) {
        this.context = context;
        this.customerorder = customerorder;
    }

    /**
     * Binds the order at the given position to the holder's views; only orders in progress are shown.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the item at
     *                 the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final progress_model.CustomerorderBean order = customerorder.get(position);
        // A null status throws a NullPointerException at equals.
        if(order.getStatus().equals("1")) {
            holder.cardveiw.setVisibility(View.VISIBLE);
            holder.placeddated.setText(order.getPosted_date());
            holder.orderid.setText(order.getOrder_number());
            holder.serviceprovidername.setText(order.getCustomer_name());
            // Unlike the other order adapters, hours and amount are set without a suffix or a "$"
            // prefix.
            holder.workinghours.setText(order.getNumber_of_hours());
            holder.totalamount.setText(order.getTotal_amount());
            holder.orderstatus.setText(order.getCustomer_status());

            // The listeners are replaced on every bind, so a recycled holder acts on the order it
            // currently shows, captured through the final order.
            holder.complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // 3 is the same status value that Completeworkadapter displays.
                        Progresswork.completeorder(order,3);
                }
            });
            holder.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Progresswork.calltocustomer(order);
                }
            });
            holder.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 4 is the same status value that All_orderadapter draws with the red
                    // background.
                    Progresswork.cancelorder(order,4);

                }
            });
        }else{
            // Holders are recycled, so without this a holder last bound to a status "1" order
            // would keep showing it, and its buttons would still act on that order.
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
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.progress_list, parent, false);
        return new MyViewHolder(view);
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
        @BindView(R.id.call)
        Button call;
        @BindView(R.id.complete)
        Button complete;
        @BindView(R.id.cancel)
        Button cancel;
        @BindView(R.id.cardveiw)
        CardView cardveiw;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The card stays hidden until the holder is bound to a status "1" order.
            cardveiw.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int position = getAdapterPosition();
                        // Clicks at NO_POSITION, during pending updates or after detaching, are
                        // dropped.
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
     * This is static and shared by all instances. Each setter call replaces it, and null disables
     * row clicks.
     */
    public static Progresswork_Adapter.OnItemClickListener mListener;

    public static void setOnItemClickListener(Progresswork_Adapter.OnItemClickListener listener) {
        mListener = listener;

    }
}
