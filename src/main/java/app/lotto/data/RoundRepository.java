package app.lotto.data;

public interface RoundRepository {
}
