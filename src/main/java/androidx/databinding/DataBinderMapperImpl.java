package androidx.databinding;

/**
 * The glue the data-binding compiler generates in the app: DataBindingUtil's static initializer
 * does "new androidx.databinding.DataBinderMapperImpl()" (the class is left out of the runtime AAR).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Until com.velvera.miner.DataBinderMapperImpl compiles (it lists the library mappers),
        // the withdraw library's mapper is added directly.
        addMapper(new com.velvera.withdrawfunds.DataBinderMapperImpl());
    }
}
