/*
 * Maps any List input to the FileRoundList fixed at construction and ignores what the input
 * contains.
 */
package app.lotto.data;

import com.jalvorix.lottoplus.repository.model.vo.FileRoundList;

import java.util.List;

import n.b.r.c;

public final class FileRoundListMapper implements c {
    public final FileRoundList fileRoundList;

    public FileRoundListMapper(FileRoundList fileRoundList) {
        this.fileRoundList = fileRoundList;
    }

    @Override
    public final Object apply(Object o) {
        FileRoundList fileRoundList = this.fileRoundList;
        // The cast still runs, so an input that is not a List throws ClassCastException.
        List source = (List)o;
        return fileRoundList;
    }
}
