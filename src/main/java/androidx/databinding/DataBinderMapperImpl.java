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
        addMapper("com.britevan.main.DataBinderMapperImpl");
        addMapper("com.britevan.trend.DataBinderMapperImpl");
        addMapper("com.britevan.videocommon.DataBinderMapperImpl");
        addMapper("com.britevan.homepage.DataBinderMapperImpl");
        addMapper("com.britevan.home.DataBinderMapperImpl");
        addMapper("com.britevan.me.DataBinderMapperImpl");
        addMapper("com.britevan.message.DataBinderMapperImpl");
        addMapper("com.britevan.anchorcenter.DataBinderMapperImpl");
        addMapper("com.britevan.commonview.DataBinderMapperImpl");
        addMapper("com.britevan.livecommon.DataBinderMapperImpl");
        addMapper("com.britevan.money.DataBinderMapperImpl");
        addMapper("com.britevan.fans.DataBinderMapperImpl");
    }
}
