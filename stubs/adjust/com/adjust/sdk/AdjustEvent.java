// Stand-in for Adjust's com.adjust.sdk.AdjustEvent: a tracked event (token, revenue, order id).
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;
    private String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    /**
     * Unlike the Adjust SDK, this setRevenue stores any amount and currency without checking them.
     */
    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEventToken() { return eventToken; }
    public Double getRevenue() { return revenue; }
    public String getCurrency() { return currency; }
    public String getOrderId() { return orderId; }
}
