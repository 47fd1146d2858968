/*
 * Empty interface implemented by StoreDaoImpl; it declares no methods.
 */
package app.lotto.dao;

public interface StoreDao {
}
