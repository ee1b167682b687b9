/*
 * Registers the app's generated mapper in the merged mapper, which then resolves the bindings for
 * the app's layouts.
 */
package androidx.databinding;

/**
 * The app's data binding entry point, as a data binding build generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solnero.translation.DataBinderMapperImpl());
    }
}
