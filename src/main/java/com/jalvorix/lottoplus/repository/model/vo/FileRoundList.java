/*
 * Pairs a created value with a list of RoundWithPrize entries; the list starts empty, so it is
 * never null unless reassigned.
 */
package com.jalvorix.lottoplus.repository.model.vo;

import java.util.ArrayList;
import java.util.List;

public class FileRoundList {

    public long created;
    public List<RoundWithPrize> data = new ArrayList<>();

    @Override
    public String toString() {
        return "FileRoundList{" +
                "created=" + created +
                ", data=" + data +
                '}';
    }

}
