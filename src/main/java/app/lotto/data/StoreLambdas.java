package app.lotto.data;

import android.util.Pair;

import java.util.List;

import n.b.r.c;

public final class StoreLambdas {
    /**
     * Hands the list of region pairs on unchanged, so that flatMapIterable emits one pair per
     * region.
     */
    public static final c<List<Pair<String, String>>, List<Pair<String, String>>> REGION_PAIR_STEP = list -> list;

    private StoreLambdas() {
    }
}
