/*
 * Writes a fixed roundId into the id of each Round it accepts, changing that Round in place; input
 * that is not a Round throws.
 */
package app.lotto.data;

import com.jalvorix.lottoplus.repository.model.vo.Round;

import n.b.r.b;

public final class RoundIdSetter implements b {
    public final int roundId;

    @Override
    public final void accept(Object o) {
        int roundId = this.roundId;
        Round it = (Round)o;
        it.id = roundId;
    }

    public RoundIdSetter(int roundId) {
        this.roundId = roundId;
    }
}
