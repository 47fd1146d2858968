/*
 * Declares the empty StoreSource interface that StoreRepository implements.
 */
package app.lotto.data;

public interface StoreSource {
}
