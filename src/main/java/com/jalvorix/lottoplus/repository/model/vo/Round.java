/*
 * Holds one draw: its numbers as a Lotto, its date and its first-prize counts and amounts, and
 * builds display strings from them. It is either filled field by field or copied from a
 * ResponseRound.
 */
package com.jalvorix.lottoplus.repository.model.vo;

import com.jalvorix.lottoplus.repository.model.dto.ResponseRound;

import java.text.DecimalFormat;

import l.g.b.e.y.AppUtils;

public class Round {

    public int id;
    public Lotto lotto;
    public String date;
    public long firstCount;
    public long firstAmount;
    public long totalFirstAmount;
    public long totalSellAmount;

    /**
     * Leaves lotto null, so hasNumbers and isComplete need it set first.
     */
    public Round() {
    }

    public Round(ResponseRound round) {
        this.id = round.drwNo;
        // Zero numbers are dropped by Lotto, so a response carrying no numbers gives an empty set
        // and hasNumbers returns false.
        this.lotto = new Lotto(new int[]{
                round.drwtNo1,
                round.drwtNo2,
                round.drwtNo3,
                round.drwtNo4,
                round.drwtNo5,
                round.drwtNo6}
                , round.bnusNo);
        this.firstCount = round.firstPrzwnerCo;
        this.firstAmount = round.firstWinamnt;
        this.totalFirstAmount = round.firstAccumamnt;
        this.totalSellAmount = round.totSellamnt;
        this.date = round.drwNoDate;
    }

    public String getDate() {
        return date;
    }

    public String getFirstString() {
        return firstCount + "명";
    }

    public String getFirstAmountString() {
        // The #,### pattern groups thousands, so 2000000000 becomes 2,000,000,000; the
        // AppUtils.toEokUnits part is added only for a positive amount.
        DecimalFormat df = new DecimalFormat("#,###");
        StringBuilder sb = (new StringBuilder())
                .append(df.format(firstAmount)).append("원");
        if (firstAmount > 0l) {
            sb.append(" (약 ").append(AppUtils.toEokUnits(firstAmount)).append("억원)");
        }
        return sb.toString();
    }

    public String getTotalAmountString() {
        DecimalFormat df = new DecimalFormat("#,###");
        StringBuilder sb = (new StringBuilder());
        if (totalFirstAmount > 0l) {
            sb.append(df.format(totalFirstAmount)).append("원");
            if (totalFirstAmount > 0l) {
                sb.append(" (약 ").append(AppUtils.toEokUnits(totalFirstAmount)).append("억원)");
            }
        } else if (firstCount <= 0l) {
            sb.append(df.format(totalFirstAmount)).append("원");
        } else {
            // No accumulated total known: estimate it from the per-winner amount
            long estimatedTotal = (long) (firstAmount * firstCount * 1.25);
            // Example: 2000000000 per winner times 3 winners is 6000000000, and times 1.25 gives
            // 7500000000 for toEokUnits; this text starts with a space and carries no exact
            // figure.
            sb.append(" 약 ").append(AppUtils.toEokUnits(estimatedTotal)).append("억원");
        }

        return sb.toString();
    }

    public String getNoString() {
        return id + "회";
    }

    public boolean hasNumbers() {
        return lotto.numbers.size() > 0;
    }

    public boolean isComplete() {
        // Needs both numbers and a positive totalSellAmount, so a round with numbers but no sales
        // figure is not complete.
        return hasNumbers() && totalSellAmount > 0l;
    }

    @Override
    public String toString() {
        return "Round{" +
                "id=" + id +
                ", lotto=" + lotto +
                ", date='" + date + '\'' +
                ", firstCount=" + firstCount +
                ", firstAmount=" + firstAmount +
                ", totalFirstAmount=" + totalFirstAmount +
                ", totalSellAmount=" + totalSellAmount +
                '}';
    }
}
