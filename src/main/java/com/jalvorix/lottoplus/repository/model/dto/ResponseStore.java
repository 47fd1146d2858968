/*
 * Holds one store record in public fields, with a toString that prints every field and lists
 * FIRMNM ahead of BPLCLOCPLCDTLADRES.
 */
package com.jalvorix.lottoplus.repository.model.dto;

public class ResponseStore {
    /**
     * String fields that are never assigned stay null, and toString prints them as the text null.
     */
    public String RTLRID;
    public long RECORDNO;
    public String DEAL645;
    public String DEAL520;
    public String DEALSPEETO;
    public String BPLCLOCPLC1;
    public String BPLCLOCPLC2;
    public String BPLCLOCPLC3;
    public String BPLCLOCPLC4;
    public String BPLCLOCPLCDTLADRES;
    public String FIRMNM;
    public String RTLRSTRTELNO;
    /**
     * LATITUDE and LONGITUDE are primitives, so a record that never sets them reads as 0.0 rather
     * than null.
     */
    public double LATITUDE;
    public double LONGITUDE;

    @Override
    public String toString() {
        return "ResponseStore{" +
                "RTLRID='" + RTLRID + '\'' +
                ", RECORDNO=" + RECORDNO +
                ", DEAL645='" + DEAL645 + '\'' +
                ", DEAL520='" + DEAL520 + '\'' +
                ", DEALSPEETO='" + DEALSPEETO + '\'' +
                ", BPLCLOCPLC1='" + BPLCLOCPLC1 + '\'' +
                ", BPLCLOCPLC2='" + BPLCLOCPLC2 + '\'' +
                ", BPLCLOCPLC3='" + BPLCLOCPLC3 + '\'' +
                ", BPLCLOCPLC4='" + BPLCLOCPLC4 + '\'' +
                ", FIRMNM='" + FIRMNM + '\'' +
                ", BPLCLOCPLCDTLADRES='" + BPLCLOCPLCDTLADRES + '\'' +
                ", RTLRSTRTELNO='" + RTLRSTRTELNO + '\'' +
                ", LATITUDE=" + LATITUDE +
                ", LONGITUDE=" + LONGITUDE +
                '}';
    }

}
