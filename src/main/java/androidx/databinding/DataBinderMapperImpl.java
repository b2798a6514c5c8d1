package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the data binding compiler writes for
 * each app: it hands the app's layouts to com.melnevex.garvato.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melnevex.garvato.DataBinderMapperImpl());
  }
}
