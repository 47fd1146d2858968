/*
 * Holds one page of store records together with the paging fields that came with it.
 */
package com.jalvorix.lottoplus.repository.model.dto;

import java.util.ArrayList;
import java.util.List;

public class ResponseStoreList {
    /**
     * Starts as an empty ArrayList, so code can iterate arr without a null check unless it is
     * reassigned.
     */
    public List<ResponseStore> arr = new ArrayList<>();
    public boolean pageIsNext;
    public boolean pageIsPrev;
    public int pageStart;
    public int pageEnd;
    public int totalPage;
    public int nowPage;
    public String sltSido2;

    @Override
    public String toString() {
        return "ResponseStoreList{" +
                "arr=" + arr +
                ", pageIsNext=" + pageIsNext +
                ", pageIsPrev=" + pageIsPrev +
                ", pageStart=" + pageStart +
                ", pageEnd=" + pageEnd +
                ", totalPage=" + totalPage +
                ", nowPage=" + nowPage +
                ", sltSido2='" + sltSido2 + '\'' +
                '}';
    }
}
