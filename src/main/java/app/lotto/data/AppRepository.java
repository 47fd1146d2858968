package app.lotto.data;

/**
 * A type with no methods; GameRepository implements it.
 */
public interface AppRepository {
}
