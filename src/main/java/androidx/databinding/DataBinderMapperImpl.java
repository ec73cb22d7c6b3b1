package androidx.databinding;

/**
 * The app's binding mapper, which DataBindingUtil loads: it joins the mappers of every module.
 * The modules' own mappers are named and loaded when a lookup first needs them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.example.base.DataBinderMapperImpl());
        addMapper(new com.britevan.util.DataBinderMapperImpl());
        addMapper("com.britevan.main");
        addMapper("com.britevan.trend");
        addMapper("com.britevan.videocommon");
        addMapper("com.britevan.homepage");
        addMapper("com.britevan.home");
        addMapper("com.britevan.me");
        addMapper("com.britevan.message");
        addMapper("com.britevan.anchorcenter");
        addMapper("com.britevan.commonview");
        addMapper("com.britevan.livecommon");
        addMapper("com.britevan.money");
        addMapper("com.britevan.fans");
    }
}
