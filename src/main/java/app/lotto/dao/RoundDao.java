package app.lotto.dao;

/**
 * Declares no members, so code holding only this type can call nothing on it.
 */
public interface RoundDao {
}
