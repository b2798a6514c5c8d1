package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the data binding compiler writes for
 * each app: it hands the app's layouts to com.melnevex.garvato.DataBinderMapperImpl, found by name
 * (the library's own lookup for a module's mapper) so that this class builds while that one is
 * still out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.melnevex.garvato");
  }
}
