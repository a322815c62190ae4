package com.example.services_provider.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.services_provider.R;
import com.example.services_provider.model.All_ordermodel;

import java.util.List;

/**
 * Every order in the list is shown as a card. Orders with status "4" get extra styling before the
 * shared fields are filled.
 */
public class All_orderadapter extends RecyclerView.Adapter<All_orderadapter.MyViewHolder> {

    Context context;
    public List<All_ordermodel.CustomerorderBean> customerorder;

    /**
     * The list is kept as given, not copied, so the caller's later changes appear only after the
     * adapter is notified.
     */
    public All_orderadapter(Context context,
            List<All_ordermodel.CustomerorderBean> customerorder) {
        this.context = context;
        this.customerorder = customerorder;
    }

    /**
     * Binds the order at the given position to the holder's views.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at
     * the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder , int position) {
        All_ordermodel.CustomerorderBean order = customerorder.get(position);

        // The status is compared as a string, so a null status throws a NullPointerException here.
        if(order.getStatus().equals("4")){
            // Context.getDrawable(int) needs API level 21 or later. The padding is 15 pixels on
            // each side.
            holder.orderstatus.setBackground(context.getDrawable(R.drawable.corner_red));
            holder.orderstatus.setPadding(15,15,15,15);
            holder.cardveiw.setVisibility(View.VISIBLE);
            holder.placeddated.setText(order.getPosted_date());
            holder.orderid.setText(order.getOrder_number());
            holder.serviceprovidername.setText(order.getCustomer_name());
            // This is string concatenation, so "8" becomes "8/hours" and a null value becomes
            // "null/hours".
            holder.workinghours.setText(order.getNumber_of_hours()+"/hours");
            // The amount is prefixed as is, so "120" gives "$120". No number formatting is
            // applied.
            holder.totalamount.setText("$"+order.getTotal_amount());
            holder.orderstatus.setText(order.getCustomer_status());
        }else {
            // Both branches make the card visible, which undoes the GONE set when the holder was
            // created. A recycled holder may still have the red styling, so it is cleared here.
            holder.orderstatus.setBackground(null);
            holder.orderstatus.setPadding(0,0,0,0);
            holder.cardveiw.setVisibility(View.VISIBLE);
            holder.placeddated.setText(order.getPosted_date());
            holder.orderid.setText(order.getOrder_number());
            holder.serviceprovidername.setText(order.getCustomer_name());
            holder.workinghours.setText(order.getNumber_of_hours()+"/hours");
            holder.totalamount.setText("$"+order.getTotal_amount());
            holder.orderstatus.setText(order.getCustomer_status());
        }

    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return customerorder.size();
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to
     * represent an item.
     * @param parent The ViewGroup into which the new View will be added after it is bound to an
     * adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int)
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        // The row takes the parent's layout params but is not attached here. RecyclerView attaches
        // it itself.
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_orderlist, parent, false);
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
        @BindView(R.id.cardveiw)
        CardView cardveiw;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The card starts hidden, and only onBindViewHolder makes it visible.
            cardveiw.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is NO_POSITION while an adapter update is pending or the
                        // holder is detached, and such clicks are dropped.
                        int position = getAdapterPosition();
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
     * This is static, so every instance of this adapter shares one listener and the last one set
     * wins. Null means row clicks are ignored.
     */
    public static OnItemClickListener mListener;

    public static void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;

    }
}
