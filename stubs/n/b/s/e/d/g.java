package n.b.s.e.d;

import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleToFlowable;

/**
 * Stand-in for RxJava 2's io.reactivex.internal.operators.single.SingleInternalHelper.ToFlowable
 * under the obfuscated name n.b.s.e.d.g. Raw on purpose, so that the app's inlined Single.concat
 * infers its types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public enum g implements n.b.r.c {
    INSTANCE;

    @Override
    public Object apply(Object source) {
        return new SingleToFlowable((SingleSource) source);
    }
}
