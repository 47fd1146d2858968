package app.lotto.dao;

/**
 * Declares no members; PrizeDaoImpl's operations are reachable only through that class.
 */
public interface PrizeDao {
}
