/*
 * Holds the parsed transactions reply: a success flag and a list of entries, each with an order
 * id, customer name, amount and date, all kept as text.
 */
package com.example.services_provider.model;

import java.util.List;

/**
 * The reply of the transactions fetch: field names are the JSON keys.
 */
public class All_transationmodel {

    private boolean status;
    private List<ViewTransactionBean> view_transaction;

    public boolean isStatus() {
        return status;
    }

    /**
     * Returns the list as stored, with no copy and no null check.
     */
    public List<ViewTransactionBean> getView_transaction() {
        return view_transaction;
    }

    public static class ViewTransactionBean {
        private String order_id;
        private String customer_name;
        /**
         * Kept as text, so any sum or formatting is left to the code that reads it.
         */
        private String amount;
        private String transaction_date;

        public String getOrder_id() {
            return order_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getAmount() {
            return amount;
        }

        public String getTransaction_date() {
            return transaction_date;
        }
    }
}
