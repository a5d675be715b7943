// Test hooks of the Facebook app-events stand-in (no counterpart in the SDK): the purchases logged.
package com.facebook.appevents;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public final class AppEventsStandIn {
    public static final class Purchase {
        public final BigDecimal amount;
        public final Currency currency;
        public final Bundle parameters;

        Purchase(BigDecimal amount, Currency currency, Bundle parameters) {
            this.amount = amount;
            this.currency = currency;
            this.parameters = parameters;
        }
    }

    private AppEventsStandIn() {
    }

    public static List<Purchase> loggedPurchases() {
        synchronized (AppEventsLogger.purchases) {
            return new ArrayList<>(AppEventsLogger.purchases);
        }
    }

    public static void reset() {
        synchronized (AppEventsLogger.purchases) {
            AppEventsLogger.purchases.clear();
        }
    }
}
