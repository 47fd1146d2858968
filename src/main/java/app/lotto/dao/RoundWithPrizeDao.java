/*
 * Empty interface implemented by RoundWithPrizeDaoImpl; it declares no methods.
 */
package app.lotto.dao;

public interface RoundWithPrizeDao {
}
