/*
 * Maps a String input to the FileStoreList held since construction; an input that is not a String
 * throws ClassCastException on the cast.
 */
package app.lotto.data;

import com.jalvorix.lottoplus.repository.model.vo.FileStoreList;

import n.b.r.c;

public final class StoreListMapper implements c {
    public final FileStoreList storeList;

    public StoreListMapper(FileStoreList storeList) {
        this.storeList = storeList;
    }

    @Override
    public final Object apply(Object o) {
        FileStoreList storeList = this.storeList;
        String s = (String)o;
        return storeList;
    }
}
