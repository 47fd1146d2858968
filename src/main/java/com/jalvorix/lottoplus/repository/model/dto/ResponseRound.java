/*
 * Holds the fields of one draw result; Round's constructor copies drwNo into id, drwtNo1 through
 * drwtNo6 and bnusNo into its Lotto, and the count and amount fields into its totals.
 */
package com.jalvorix.lottoplus.repository.model.dto;

public class ResponseRound {
    public String returnValue;
    public String drwNoDate;
    public int drwNo;
    /**
     * Any of drwtNo1 to drwtNo6 left at 0 is skipped when Lotto is built, so a result without
     * numbers gives an empty set.
     */
    public int drwtNo1;
    public int drwtNo2;
    public int drwtNo3;
    public int drwtNo4;
    public int drwtNo5;
    public int drwtNo6;
    public int bnusNo;
    public long totSellamnt;
    public long firstWinamnt;
    public long firstPrzwnerCo;
    public long firstAccumamnt;

    @Override
    public String toString() {
        return "ResponseRound{" +
                "returnValue='" + returnValue + '\'' +
                ", drwNoDate='" + drwNoDate + '\'' +
                ", drwNo=" + drwNo +
                ", drwtNo1=" + drwtNo1 +
                ", drwtNo2=" + drwtNo2 +
                ", drwtNo3=" + drwtNo3 +
                ", drwtNo4=" + drwtNo4 +
                ", drwtNo5=" + drwtNo5 +
                ", drwtNo6=" + drwtNo6 +
                ", bnusNo=" + bnusNo +
                ", totSellamnt=" + totSellamnt +
                ", firstWinamnt=" + firstWinamnt +
                ", firstPrzwnerCo=" + firstPrzwnerCo +
                ", firstAccumamnt=" + firstAccumamnt +
                '}';
    }

}
