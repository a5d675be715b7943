package com.dalmelor.raz.kozi

import android.annotation.SuppressLint
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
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
import com.dalmelor.raz.lib.adapter.ProviderManagerKoz
import org.koin.dsl.module

@SuppressLint("ConstantLocale")
val netModule = module {




}

val repositoryModule = module {



}


val adapterModule = module {

    // One shared provider manager holding every chat message type
    single {
        ProviderManagerKoz<ChatActVmKoz, ConversationEntityKoz>().apply {
            // A new chat message type needs its provider added in this block, since this is the
            // only manager MsgAdapterKoz receives.
            addProvider(TextMsgProviderKoz())
            addProvider(GiftMsgProviderKoz())
            addProvider(ImageMsgProviderKoz())
            addProvider(SystemVoiceMsgProviderKoz())
            addProvider(VideoCallStatusMsgProviderKoz())
            addProvider(VoiceMsgProviderKoz())
        }
    }
    // get() resolves the single above, so every MsgAdapterKoz shares one ProviderManagerKoz and
    // its providers instead of building its own.
    factory { MsgAdapterKoz(get()) }
    // factory builds a new instance on every injection, so two screens never share one adapter or
    // its state.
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

val viewModelModule = module {

}
