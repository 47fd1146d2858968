/*
 * Declares fetching one round's RoundWithPrize by its round number.
 */
package app.lotto.data;

import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;

import n.b.j_2;

public interface RoundRepository {
    j_2<RoundWithPrize> fetchRoundWithPrize(int roundNo);
}
