/*
 * Pairs a Round with its prizes and counts how many of them have rank 1 or rank 2.
 */
package com.jalvorix.lottoplus.repository.model.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class RoundWithPrize {
    /**
     * Not set by this class, so it stays null until assigned.
     */
    public Round round;
    public List<Prize> prizeList = new ArrayList<>();

    public int getFirstPrizeCount() {
        // An AtomicInteger serves as a counter the lambda can change; an empty list gives 0.
        AtomicInteger count = new AtomicInteger();
        prizeList.stream()
                .filter(prize -> prize.rank == Prize.RANK_FIRST)
                .forEach(prize -> count.addAndGet(1));
        return count.get();
    }

    public int getSecondPrizeCount() {
        AtomicInteger count = new AtomicInteger();
        prizeList.stream()
                .filter(prize -> prize.rank == Prize.RANK_SECOND)
                .forEach(prize -> count.addAndGet(1));
        return count.get();
    }

    @Override
    public String toString() {
        return "RoundWithPrize{" +
                "round=" + round +
                ", prizeList=" + prizeList +
                '}';
    }
}
