// Stand-in for the Firebase data-transport store Function run inside a transaction.
package eventstore;

public interface StoreTransaction {
    Object apply(Object input);
}
