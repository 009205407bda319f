package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which a data binding build generates: it hands
 * every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
