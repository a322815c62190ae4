/*
 * Binds a list of order beans to rows of the takeorder_list layout for the New_order fragment.
 * onCreateViewHolder inflates a row and MyViewHolder looks up its views once. onBindViewHolder
 * then shows or hides the card by the order's status and wires accept and deny to New_order's
 * static handlers with that row's order. The list is held by reference, so changes the caller
 * makes to it show once the adapter is notified.
 */
package com.example.services_provider.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.services_provider.R;
import com.example.services_provider.fragment.New_order;
import com.example.services_provider.model.progress_model;

import java.util.List;

/**
 * Only new orders, whose status is "0", are filled in, with buttons to accept or deny them. Other
 * rows keep a hidden card.
 */
public class takeorder_adapter extends RecyclerView.Adapter<takeorder_adapter.MyViewHolder> {
    New_order context;
    /**
     * Public and held by reference, so whoever passed the list can change what getItemCount and
     * onBindViewHolder see.
     */
    public List<progress_model.CustomerorderBean> customerorder;

    public takeorder_adapter(New_order context, List<progress_model.CustomerorderBean> customerorder) {
        this.context = context;
        this.customerorder = customerorder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listeners below capture this bind's order; a reused holder gets new
        // listeners when it is next bound to a new order, so a tap acts on the order the card
        // shows.
        final progress_model.CustomerorderBean order = customerorder.get(position);
        // Status is compared as text, so getStatus() must not return null here. Both branches set
        // visibility because holders are reused: without the else branch, a card filled for a new
        // order would stay visible on a row whose order has another status.
        if (order.getStatus().equals("0")) {
            holder.cardveiw.setVisibility(View.VISIBLE);
            holder.placeddated.setText(order.getPosted_date());
            holder.orderid.setText(order.getOrder_number());
            holder.serviceprovidername.setText(order.getCustomer_name());
            // For example, number_of_hours "3" shows "3/hours" and total_amount "40" shows "$40";
            // the text is shown as the reply sent it, with no number formatting.
            holder.workinghours.setText(order.getNumber_of_hours() + "/hours");
            holder.totalamount.setText("$" + order.getTotal_amount());

            holder.accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 1 is the status that Progresswork_Adapter lists.
                    New_order.acceptorder(order, 1);
                }
            });
            holder.deny.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deny passes status 4 where accept passes 1.
                    New_order.denyorder(order, 4);
                }
            });
        } else {
            holder.cardveiw.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every order, including those whose card is hidden, so each adapter position is
        // the same as its index in customerorder.
        return customerorder.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.takeorder_list, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView placeddated;
        TextView orderid;
        TextView serviceprovidername;
        TextView workinghours;
        TextView totalamount;
        Button accept;
        Button deny;
        CardView cardveiw;

        public MyViewHolder(View itemView) {
            super(itemView);
            placeddated = itemView.findViewById(R.id.placeddated);
            orderid = itemView.findViewById(R.id.orderid);
            serviceprovidername = itemView.findViewById(R.id.serviceprovidername);
            workinghours = itemView.findViewById(R.id.workinghours);
            totalamount = itemView.findViewById(R.id.totalamount);
            accept = itemView.findViewById(R.id.accept);
            deny = itemView.findViewById(R.id.deny);
            cardveiw = itemView.findViewById(R.id.cardveiw);
            // The card stays hidden until the holder is bound to a new order.
            cardveiw.setVisibility(View.GONE);
        }
    }
}
