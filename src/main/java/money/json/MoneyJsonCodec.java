/*
 * Converts a Money value to and from fastjson as an object with a "numberStripped" amount and a
 * "currency" code. Reading accepts the currency either as a plain code string or as an object
 * holding "currencyCode".
 */
package money.json;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.Monetary;

import app.media3.JsonReader;

import org.javamoney.moneta.Money;

import app.codec.TypeMarker;

import app.bridge.JsonCodec;
import app.bridge.JsonWriter;
import app.bridge.JsonSerializeContext;

public final class MoneyJsonCodec implements JsonCodec, TypeMarker {
    /**
     * Shared instance; the codec keeps no state.
     */
    public static final MoneyJsonCodec INSTANCE = new MoneyJsonCodec();

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    @Override
    public void write(JsonSerializeContext serializeContext, Object object, Object fieldName, Type fieldType, int features) {
        Money money = (Money) object;

        // A null value is written as JSON null.
        if (money == null) {
            serializeContext.writeNull();
            return;
        }

        JsonWriter out = serializeContext.writer;

        // The amount with trailing zeros removed, so 12.50 becomes 12.5.
        BigDecimal numberStripped = money.getNumberStripped();
        out.write((int) '{');
        out.writeFieldName("numberStripped");
        if (numberStripped == null) {
            out.writeNull();
        } else {
            int scale = numberStripped.scale();
            // plain notation only for moderate scales
            if (out.isEnabled(SerializerFeature.WriteBigDecimalAsPlain) && scale >= -100 && scale < 100) {
                out.write(numberStripped.toPlainString());
            } else {
                out.write(numberStripped.toString());
            }
        }
        out.writeFieldValue(',', "currency", money.getCurrency().getCurrencyCode());
        out.write((int) '}');
    }

    @Override
    public Object deserialize(JsonReader parser, Type type, Object o) {
        JSONObject jsonObject = parser.parseObject();
        Object currencyObj = jsonObject.get("currency");
        String currencyStr = null;

        // Any other currency form leaves currencyStr null, and that null goes to
        // Monetary.getCurrency.
        if (currencyObj instanceof JSONObject){
            currencyStr = ((JSONObject)currencyObj).getString("currencyCode");
        } else if (currencyObj instanceof String){
            currencyStr = (String) currencyObj;
        }

        Object numberStrippedObj = jsonObject.get("numberStripped");
        // Only BigDecimal, Integer and BigInteger amounts are accepted; a Long, Double or missing
        // amount falls through to the exception below.
        if (numberStrippedObj instanceof BigDecimal || numberStrippedObj instanceof Integer || numberStrippedObj instanceof BigInteger) {
            return Money.of((Number) numberStrippedObj,
                    Monetary.getCurrency(currencyStr));
        }

        throw new UnsupportedOperationException();
    }
}
