package com.example.services_provider.model;

import java.util.List;

/**
 * The reply of the finished-orders fetch. Its orders have the same keys as progress_model's.
 */
public class All_ordermodel {

    private boolean status;
    private List<CustomerorderBean> customerorder;

    public boolean isStatus() {
        return status;
    }

    public List<CustomerorderBean> getCustomerorder() {
        return customerorder;
    }

    public static class CustomerorderBean extends progress_model.CustomerorderBean {
    }
}
