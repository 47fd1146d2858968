package androidx.databinding;

/**
 * The app's binder mapper, which a data-binding build generates and DataBindingUtil loads by this
 * name: it registers the app's layouts (LottoDataBinderMapper) and, through it, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.lotto.LottoDataBinderMapper());
    }
}
