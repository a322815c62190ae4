/*
 * Holds one parsed order reply: the request's success flag and a list of orders whose fields,
 * numbers and status code included, are all kept as text.
 */
package com.example.services_provider.model;

import java.util.List;

/**
 * The reply of the order fetch: field names are the JSON keys.
 */
public class progress_model {

    /**
     * The request's success flag, separate from each order's status text.
     */
    private boolean status;
    private List<CustomerorderBean> customerorder;

    public boolean isStatus() {
        return status;
    }

    public List<CustomerorderBean> getCustomerorder() {
        return customerorder;
    }

    /**
     * Not final: All_ordermodel's order bean extends it to reuse these fields.
     */
    public static class CustomerorderBean {
        private String order_id;
        private String order_number;
        private String posted_date;
        private String customer_name;
        private String mobile_number;
        private String number_of_hours;
        private String total_amount;
        /**
         * The order's state as text; takeorder_adapter fills a card only for "0", and its buttons
         * send 1 for accept and 4 for deny.
         */
        private String status;
        private String customer_status;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getPosted_date() {
            return posted_date;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getNumber_of_hours() {
            return number_of_hours;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getStatus() {
            return status;
        }

        public String getCustomer_status() {
            return customer_status;
        }
    }
}
