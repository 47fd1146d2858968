/*
 * Maps a List input to the ResponseStoreList held since construction.
 */
package app.lotto.data;

import com.jalvorix.lottoplus.repository.model.dto.ResponseStoreList;

import java.util.List;

import n.b.r.c;

public final class ResponseStoreListMapper implements c {
    public final ResponseStoreList responseList;

    public ResponseStoreListMapper(ResponseStoreList responseList) {
        this.responseList = responseList;
    }

    @Override
    public final Object apply(Object o) {
        ResponseStoreList responseList = this.responseList;
        // Only checked by the cast: an input that is not a List throws ClassCastException, and the
        // list's contents are never read.
        List source = (List)o;
        return responseList;
    }
}
