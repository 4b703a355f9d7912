package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer. The data binding compiler
 * normally generates it; this build has no annotation processor, so it is written here. It adds
 * the app's mapper, and MergedDataBinderMapper then adds the mappers that one lists in
 * collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telvotor.app.DataBinderMapperImpl());
    }
}
