package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads: the app module's mapper and, through it, the mappers
 * of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvovan.fansheng.DataBinderMapperImpl());
  }
}
