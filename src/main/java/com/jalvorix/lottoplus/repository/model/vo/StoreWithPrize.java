package com.jalvorix.lottoplus.repository.model.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A store with its prizes, and its distance from the user once measured (0 until then).
 */
public class StoreWithPrize {
    public Store store;
    public List<Prize> prizeList = new ArrayList<>();
    public float distanceMeter;

    /**
     * 1 with any first prize, else 2 with any second prize, else 0.
     */
    public int getBestRank() {
        if (getFirstPrizeCount() > 0) {
            return Prize.RANK_FIRST;
        }
        return getSecondPrizeCount() > 0 ? Prize.RANK_SECOND : Prize.RANK_NONE;
    }

    public List<Prize> getFirstPrizeList() {
        return prizeList.stream().filter(prize -> prize.rank == Prize.RANK_FIRST)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public List<Prize> getSecondPrizeList() {
        return prizeList.stream().filter(prize -> prize.rank == Prize.RANK_SECOND)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public int getFirstPrizeCount() {
        return getFirstPrizeList().size();
    }

    public int getSecondPrizeCount() {
        return getSecondPrizeList().size();
    }

    public String getFirstPrizeString() {
        return "1등 " + getFirstPrizeCount() + "회";
    }

    public String getSecondPrizeString() {
        return "2등 " + getSecondPrizeCount() + "회";
    }

    /**
     * Empty until a distance is measured; then one decimal, such as "1.5km".
     */
    public String getDistanceKmString() {
        return distanceMeter > 0 ? String.format("%.1fkm", distanceMeter / 1000) : "";
    }
}
