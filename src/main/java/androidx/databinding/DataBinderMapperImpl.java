package androidx.databinding;

/**
 * The app's root binding mapper, which DataBindingUtil loads: it merges the module mappers that
 * hold data-binding layouts (only the chat screen's module).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.chat.uikit.DataBinderMapperImpl());
    }
}
