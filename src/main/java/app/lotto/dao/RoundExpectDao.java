/*
 * Empty interface implemented by RoundExpectDaoImpl; it declares no methods.
 */
package app.lotto.dao;

public interface RoundExpectDao {
}
