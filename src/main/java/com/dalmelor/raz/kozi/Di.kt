/*
 * Declares the Koin dependency graph as four modules: network clients and Retrofit services,
 * repositories, list adapters and view models. Each definition resolves its constructor arguments
 * by type with get(), so view models pull repositories, repositories pull services, and services
 * are built from the shared Retrofit instance. All four modules therefore have to be loaded into
 * the same Koin application before anything is injected. Declaring a module creates nothing:
 * single entries are built once on first request and then reused, factory entries are built anew
 * on each request, and viewModel entries are tied to the requesting owner's ViewModelStore.
 */
package com.dalmelor.raz.kozi

import android.annotation.SuppressLint
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.kozi.net.CallServiceKoz
import com.dalmelor.raz.kozi.net.CommonServiceKoz
import com.dalmelor.raz.kozi.net.MomentServiceKoz
import com.dalmelor.raz.kozi.net.UserServiceKoz
import com.dalmelor.raz.kozi.net.repository.AnchorRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.MomentRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz
import com.dalmelor.raz.kozi.view.adapter.AlbumAdapterKoz
import com.dalmelor.raz.kozi.view.adapter.DetailsMomentAdapterKoz
import com.dalmelor.raz.kozi.view.adapter.GiftPagerAdapterKoz
import com.dalmelor.raz.kozi.view.adapter.MomentAdapterKoz
import com.dalmelor.raz.kozi.view.adapter.MsgAdapterKoz
import com.dalmelor.raz.kozi.view.adapter.OfficialAdapterKoz
import com.dalmelor.raz.kozi.view.adapter.PostPhotoAdapterKoz
import com.dalmelor.raz.kozi.view.adapter.ProductShopAdapterKoz
import com.dalmelor.raz.kozi.view.adapter.provider.GiftMsgProviderKoz
import com.dalmelor.raz.kozi.view.adapter.provider.ImageMsgProviderKoz
import com.dalmelor.raz.kozi.view.adapter.provider.SystemVoiceMsgProviderKoz
import com.dalmelor.raz.kozi.view.adapter.provider.TextMsgProviderKoz
import com.dalmelor.raz.kozi.view.adapter.provider.VideoCallStatusMsgProviderKoz
import com.dalmelor.raz.kozi.view.adapter.provider.VoiceMsgProviderKoz
import com.dalmelor.raz.kozi.view.dia.adapter.RechargeAdapterKoz
import com.dalmelor.raz.kozi.view.frag.adapter.ChatAdapterKoz
import com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz
import com.dalmelor.raz.kozi.view.dia.vm.MoreDiaVmKoz
import com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz
import com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz
import com.dalmelor.raz.kozi.view.dia.vm.ReportDiaVmKoz
import com.dalmelor.raz.kozi.view.dia.vm.VipDiaVmKoz
import com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz
import com.dalmelor.raz.kozi.view.frag.vm.HomeFragVmKoz
import com.dalmelor.raz.kozi.view.frag.vm.MatchFragVmKoz
import com.dalmelor.raz.kozi.view.frag.vm.UserFragVmKoz
import com.dalmelor.raz.kozi.view.act.chat.vm.OfficialActVmKoz
import com.dalmelor.raz.kozi.view.act.user.vm.ProductDetailsActVmKoz
import com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz
import com.dalmelor.raz.kozi.view.act.user.vm.VipActVmKoz
import com.dalmelor.raz.lib.adapter.ProviderManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.CallVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.IncomingVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.OverVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.VideoChatActVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.EndAiVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.IncomingAiaVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.OverAiaVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.VideoChatAiActVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.aib.vm.IncomingAibVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.aib.vm.OverAibVmKoz
import com.dalmelor.raz.kozi.view.act.user.vm.EditActVmKoz
import com.dalmelor.raz.kozi.view.act.user.vm.EditNameActVmKoz
import com.dalmelor.raz.kozi.view.frag.vm.MomentFragVmKoz
import com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz
import com.dalmelor.raz.kozi.view.act.user.vm.BlackListActVmKoz
import com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Android Lint's ConstantLocale check is suppressed for this whole module declaration. Singletons
 * here live as long as the Koin container, so one OkHttpClient and one Retrofit instance back
 * every service.
 */
@SuppressLint("ConstantLocale")
val netModule = module {
    single<OkHttpClient>(definition = OkHttpClientDefinition)
    single<Retrofit>(definition = RetrofitDefinition)
    single<UserServiceKoz>(definition = UserServiceDefinition)
    // Retrofit.create returns a dynamic proxy that implements the interface from its annotations.
    // Because the entry is single, the proxy is built once and reused, and every service below
    // shares the same Retrofit instance.
    single<CommonServiceKoz> { get<Retrofit>().create(CommonServiceKoz::class.java) }
    single<CallServiceKoz> { get<Retrofit>().create(CallServiceKoz::class.java) }
    single<MomentServiceKoz> { get<Retrofit>().create(MomentServiceKoz::class.java) }
}

/**
 * Each repository takes one constructor argument, resolved by its declared parameter type. If no
 * loaded definition matches that type, Koin throws when the repository is first requested, not
 * when the module is declared.
 */
val repositoryModule = module {
    single { AnchorRepositoryKoz(get()) }
    single { CallRepositoryKoz(get()) }
    single { CommonRepositoryKoz(get()) }
    single { MomentRepositoryKoz(get()) }
    single { UserRepositoryKoz(get()) }
}


val adapterModule = module {

    // One shared provider manager holding every chat message type
    single {
        ProviderManagerKoz<ChatActVmKoz, ConversationEntityKoz>().apply {
            addProvider(TextMsgProviderKoz())
            addProvider(GiftMsgProviderKoz())
            addProvider(ImageMsgProviderKoz())
            addProvider(SystemVoiceMsgProviderKoz())
            addProvider(VideoCallStatusMsgProviderKoz())
            addProvider(VoiceMsgProviderKoz())
        }
    }
    // Factories give each injection site its own adapter, so two screens never share list data.
    // The argument of MsgAdapterKoz is still resolved by type, and if that type is declared
    // single, the shared instance is what gets passed.
    factory { MsgAdapterKoz(get()) }
    factory { ChatAdapterKoz() }
    factory { RechargeAdapterKoz() }
    factory { PostPhotoAdapterKoz() }
    factory { AlbumAdapterKoz() }
    factory { GiftPagerAdapterKoz() }
    factory { OfficialAdapterKoz() }
    factory { ProductShopAdapterKoz() }
    factory { MomentAdapterKoz() }
    factory { DetailsMomentAdapterKoz() }

}

/**
 * viewModel definitions are cached per ViewModelStoreOwner. An activity or fragment gets the same
 * instance back across configuration changes, while a different owner gets a new one.
 */
val viewModelModule = module {
    viewModel { BaseVMKoz() }
    // Entries written with definition = register a named definition value instead of an inline
    // lambda, and Koin handles both forms the same way.
    viewModel(definition = BaseDiaVmDef)
    viewModel(definition = LoginActVmDef)
    viewModel(definition = RegisterActVmDef)
    viewModel { AccLoginActVmKoz(get(), get()) }
    viewModel(definition = FirstRechargeDiaVmDef)
    viewModel { MoreDiaVmKoz(get()) }
    viewModel { PayDiaVmKoz(get()) }
    viewModel { RechargeDiaVmKoz(get()) }
    viewModel { ReportDiaVmKoz() }
    viewModel { VipDiaVmKoz() }
    viewModel(definition = MainActVmDef)
    viewModel { HomeFragVmKoz(get()) }
    viewModel { MatchFragVmKoz(get()) }
    viewModel { UserFragVmKoz(get()) }
    viewModel { AnchorDetailsActVmKoz(get(), get()) }
    viewModel { PhotoListActVmKoz(get()) }
    viewModel(definition = PhotoActVmDef)
    viewModel(definition = FollowingActVmDef)
    viewModel { ChatActVmKoz(get(), get()) }
    viewModel(definition = MessageFragVmDef)
    viewModel { OfficialActVmKoz() }
    viewModel(definition = MatchingActVmDef)
    viewModel(definition = MatchOverVmDef)
    viewModel(definition = BaseCallVmDef)
    viewModel(definition = LuckyBoxActVmDef)
    viewModel { ProductShopActVmKoz(get()) }
    viewModel { ProductDetailsActVmKoz(get()) }
    viewModel { VipActVmKoz() }
    viewModel { CallVmKoz(get()) }
    viewModel { IncomingVmKoz(get()) }
    viewModel { OverVmKoz() }
    // Each get() takes its type from the constructor parameter in that position. Reordering
    // parameters needs no change here, but adding a parameter needs another get().
    viewModel { VideoChatActVmKoz(get(), get(), get()) }
    viewModel(definition = EndVmDef)
    viewModel { IncomingAiaVmKoz(get()) }
    viewModel { OverAiaVmKoz() }
    viewModel { VideoChatAiActVmKoz(get(), get()) }
    viewModel { EndAiVmKoz(get()) }
    viewModel { IncomingAibVmKoz() }
    viewModel { OverAibVmKoz(get()) }
    viewModel { EditActVmKoz(get()) }
    viewModel { EditNameActVmKoz(get()) }
    viewModel { MomentFragVmKoz(get(), get(), get()) }
    viewModel { MomentActVmKoz(get()) }
    viewModel(definition = PostActVmDef)
    viewModel { BlackListActVmKoz(get()) }
    // A parameter whose type has no definition in any loaded module makes this call fail at the
    // moment the screen first requests the view model.
    viewModel { CallHistoryActVmKoz(get()) }
}
