/*
 * Registers adapters into a Koin module; each adapter is a factory, so every injection gets a
 * fresh instance, while the provider manager is a single shared across the graph.
 */
package com.dalmelor.raz.kozi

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
import com.dalmelor.raz.kozi.view.dia.adapter.RechargeAdapterKoz
import com.dalmelor.raz.kozi.view.frag.adapter.ChatAdapterKoz
import com.dalmelor.raz.lib.adapter.ProviderManagerKoz

import org.koin.core.module.Module

object AdapterModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory {
            DetailsMomentAdapterKoz()
        }
        module.factory {
            AlbumAdapterKoz()
        }
        module.factory {
            ChatAdapterKoz()
        }
        module.factory {
            GiftPagerAdapterKoz()
        }
        module.factory {
            OfficialAdapterKoz()
        }
        module.factory {
            ProductShopAdapterKoz()
        }
        module.factory {
            MomentAdapterKoz()
        }
        // Registered as a single, so all consumers resolving this ProviderManagerKoz type share
        // one instance for the module's lifetime.
        module.single { ProviderManagerKoz<ChatActVmKoz, ConversationEntityKoz>() }
        module.factory {
            // get() resolves the constructor argument from the container when the adapter is
            // created, so that dependency must be registered in the same graph.
            MsgAdapterKoz(get())
        }
        module.factory {
            RechargeAdapterKoz()
        }
        module.factory {
            PostPhotoAdapterKoz()
        }
    }
}
