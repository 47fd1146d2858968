/*
 * Declares no members; GameDaoImpl's query is reachable only through the implementing class.
 */
package app.lotto.dao;

public interface GameDao {
}
