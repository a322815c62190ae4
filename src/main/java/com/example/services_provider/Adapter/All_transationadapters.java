package com.example.services_provider.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.services_provider.R;
import com.example.services_provider.model.All_transationmodel;

import java.util.List;

/**
 * Every transaction is shown as a row, with no status check and no hidden card.
 */
public class All_transationadapters extends RecyclerView.Adapter<All_transationadapters.MyViewHolder> {

    Context context;
    public List<All_transationmodel.ViewTransactionBean> view_transaction;

    /**
     * The list is kept as given, so the caller's changes show only after the adapter is notified.
     */
    public All_transationadapters(Context context,
            List<All_transationmodel.ViewTransactionBean> view_transaction) {
        this.context = context;
        this.view_transaction = view_transaction;
    }

    /**
     * Binds the transaction at the given position to the holder's views.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at
     * the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder , int position) {
        All_transationmodel.ViewTransactionBean transaction = view_transaction.get(position);
        holder.customername.setText(transaction.getCustomer_name());
        // The amount is shown as received, with no currency prefix.
        holder.cost.setText(transaction.getAmount());
        holder.orderdate.setText(transaction.getTransaction_date());
        holder.orderid.setText(transaction.getOrder_id());
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return view_transaction.size();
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
        // The row is inflated without being attached, and RecyclerView adds it to the parent
        // itself.
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_transations, parent, false);
        return new MyViewHolder(view);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderid)
        TextView orderid;
        @BindView(R.id.orderdate)
        TextView orderdate;
        @BindView(R.id.customername)
        TextView customername;
        @BindView(R.id.cost)
        TextView cost;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Clicks are dropped at NO_POSITION, which happens while an update is
                        // pending or the holder is detached.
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
     * This is static, so all instances of this adapter share it and each setter call replaces it.
     * Null disables row clicks.
     */
    public static OnItemClickListener mListener;

    public static void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;

    }
}
