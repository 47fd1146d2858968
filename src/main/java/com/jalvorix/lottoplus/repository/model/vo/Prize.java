/*
 * Records one prize entry for a round and store, with a purchase type and a rank, and converts the
 * type to and from its text labels. Its natural order puts newer rounds first.
 */
package com.jalvorix.lottoplus.repository.model.vo;

public class Prize implements Comparable<Prize> {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_AUTO = 1;
    public static final int TYPE_HALF = 2;
    public static final int TYPE_MANUAL = 3;
    public static final String TYPE_NONE_TEXT = "";
    public static final String TYPE_AUTO_TEXT = "자동";
    public static final String TYPE_MANUAL_TEXT = "수동";
    public static final String TYPE_HALF_TEXT = "반자동";

    public static final int RANK_NONE = 0;
    public static final int RANK_FIRST = 1;
    public static final int RANK_SECOND = 2;

    public int id;
    public int roundId;
    public String storeId;
    public int no;
    public int type;
    public int rank;

    /**
     * id is not set here and stays 0.
     */
    public Prize(int roundId, int no, String storeId, int type, int rank) {
        this.roundId = roundId;
        this.no = no;
        this.storeId = storeId;
        this.type = type;
        this.rank = rank;
    }

    public static int getTypeFromString(String type) {
        // A null or unmatched argument, including the empty TYPE_NONE_TEXT, gives TYPE_NONE.
        if (TYPE_AUTO_TEXT.equals(type)) {
            return TYPE_AUTO;
        } else if (TYPE_MANUAL_TEXT.equals(type)) {
            return TYPE_MANUAL;
        } else if (TYPE_HALF_TEXT.equals(type)) {
            return TYPE_HALF;
        }
        return TYPE_NONE;
    }

    @Override
    public int compareTo(Prize prize) {
        // Orders by roundId descending: 901 against 900 returns -1, so 901 sorts first; equal
        // rounds compare as 0 whatever the other fields hold.
        if (this.roundId < prize.roundId) {
            return 1;
        } else if (this.roundId > prize.roundId) {
            return -1;
        } else {
            return 0;
        }
    }

    public String getRoundString() {
        return roundId + "회";
    }

    public String getTypeString() {
        // Inverse of getTypeFromString; a type outside 0 to 3 also gives an empty string.
        switch (type) {
            case TYPE_NONE:
                return TYPE_NONE_TEXT;
            case TYPE_AUTO:
                return TYPE_AUTO_TEXT;
            case TYPE_MANUAL:
                return TYPE_MANUAL_TEXT;
            case TYPE_HALF:
                return TYPE_HALF_TEXT;
        }
        return "";
    }

    @Override
    public String toString() {
        return "Prize{" +
                "id=" + id +
                ", no=" + no +
                ", roundId=" + roundId +
                ", storeId='" + storeId + '\'' +
                ", type=" + type +
                ", rank=" + rank +
                '}';
    }
}
