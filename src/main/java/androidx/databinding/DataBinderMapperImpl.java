/*
 * Adds the app package's own mapper to the merged mapper when it is constructed, so layout lookups
 * reach it.
 */
package androidx.databinding;

/**
 * The mapper data binding's runtime loads by this name: the app's own, with what it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elrevo.six.DataBinderMapperImpl());
    }
}
