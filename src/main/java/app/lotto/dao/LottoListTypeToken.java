/*
 * Captures the generic type List<Lotto> for Gson, which erasure would otherwise lose.
 */
package app.lotto.dao;

import com.google.gson.reflect.TypeToken;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;

import java.util.List;

public final class LottoListTypeToken extends TypeToken<List<Lotto>> {
}
