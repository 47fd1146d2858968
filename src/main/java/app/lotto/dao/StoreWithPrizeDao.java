/*
 * Empty interface; it declares no methods or constants.
 */
package app.lotto.dao;

public interface StoreWithPrizeDao {
}
