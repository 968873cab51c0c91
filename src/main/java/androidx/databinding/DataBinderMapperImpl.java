package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the mapper that DataBindingUtil creates.
 * It adds the app's mapper; addMapper then adds the mappers that one lists in collectDependencies
 * (components, sdk, templates and the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtalor.android.buzz.DataBinderMapperImpl());
  }
}
