package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the app's own mapper; the base adapters
 * mapper comes in through that mapper's collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mibetia.gameswrapper.DataBinderMapperImpl());
  }
}
