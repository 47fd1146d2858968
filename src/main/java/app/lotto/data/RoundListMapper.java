/*
 * Maps a String input to the data field of the held FileRoundList.
 */
package app.lotto.data;

import com.jalvorix.lottoplus.repository.model.vo.FileRoundList;

import n.b.r.c;

public final class RoundListMapper implements c {
    @Override
    public final Object apply(Object o) {
        FileRoundList fileRoundList = this.fileRoundList;
        String text = (String)o;
        // data is read at each call, so changes to fileRoundList.data after construction show in
        // the result.
        return fileRoundList.data;
    }

    public RoundListMapper(FileRoundList fileRoundList) {
        this.fileRoundList = fileRoundList;
    }

    public final FileRoundList fileRoundList;
}
