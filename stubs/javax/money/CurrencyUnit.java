// Stand-in for the JSR 354 money API's CurrencyUnit: only the currency code.
package javax.money;

public interface CurrencyUnit {
    String getCurrencyCode();
}
