// Stand-in for the JSR 354 money API's Monetary: currencies looked up through java.util.Currency.
package javax.money;

import java.util.Currency;

public final class Monetary {
    private Monetary() {
    }

    public static CurrencyUnit getCurrency(String currencyCode) {
        final String code = Currency.getInstance(currencyCode).getCurrencyCode();
        return new CurrencyUnit() {
            @Override
            public String getCurrencyCode() {
                return code;
            }

            @Override
            public String toString() {
                return code;
            }
        };
    }
}
