package androidx.databinding;

/**
 * The glue the data-binding compiler generates in the app: DataBindingUtil's static initializer
 * does "new androidx.databinding.DataBinderMapperImpl()" (the class is left out of the runtime AAR).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Until the app's mapper (which lists the library mappers) is in the build: the ads library's own.
        addMapper(new com.fenrinix.data.DataBinderMapperImpl());
        addMapper(new com.velvera.invitefriends.DataBinderMapperImpl());
    }
}
