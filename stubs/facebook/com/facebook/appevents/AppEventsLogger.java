// Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger: app events are kept in memory
// (AppEventsStandIn reads them) instead of being sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    static final List<AppEventsStandIn.Purchase> purchases = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        if (purchaseAmount == null || currency == null) throw new IllegalArgumentException("amount and currency are required");
        synchronized (purchases) {
            purchases.add(new AppEventsStandIn.Purchase(purchaseAmount, currency, parameters == null ? new Bundle() : new Bundle(parameters)));
        }
    }
}
