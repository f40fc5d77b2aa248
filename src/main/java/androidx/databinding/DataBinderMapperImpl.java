package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this name: it merges the app's own
 * mapper and, through its dependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ellevan.ponovel.DataBinderMapperImpl());
  }
}
