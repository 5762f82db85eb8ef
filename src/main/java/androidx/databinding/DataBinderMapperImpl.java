package androidx.databinding;

/** The application's mapper, which DataBindingUtil instantiates by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaldeno.masterwordconversion.DataBinderMapperImpl());
  }
}
