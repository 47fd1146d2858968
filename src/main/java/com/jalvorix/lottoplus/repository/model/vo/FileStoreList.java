/*
 * Pairs a created value with a list of Store entries; the list starts empty, so it is never null
 * unless reassigned.
 */
package com.jalvorix.lottoplus.repository.model.vo;

import java.util.ArrayList;
import java.util.List;

public class FileStoreList {
    public long created;
    public List<Store> data = new ArrayList<>();

    @Override
    public String toString() {
        return "FileStoreList{" +
                "created=" + created +
                ", data=" + data +
                '}';
    }

}
