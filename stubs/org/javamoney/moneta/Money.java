// Stand-in for Moneta's Money: an amount as BigDecimal plus its currency.
package org.javamoney.moneta;

import java.math.BigDecimal;

import javax.money.CurrencyUnit;

public final class Money {
    private final BigDecimal number;
    private final CurrencyUnit currency;

    private Money(BigDecimal number, CurrencyUnit currency) {
        this.number = number;
        this.currency = currency;
    }

    /**
     * A null currency is accepted here and only fails later in toString, unlike Moneta, whose
     * constructor rejects it.
     */
    public static Money of(Number number, CurrencyUnit currency) {
        return new Money(new BigDecimal(number.toString()), currency);
    }

    public BigDecimal getNumberStripped() {
        if (number.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return number.stripTrailingZeros();
    }

    public CurrencyUnit getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return currency.getCurrencyCode() + " " + number.toPlainString();
    }
}
