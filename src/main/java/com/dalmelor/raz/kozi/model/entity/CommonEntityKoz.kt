/*
 * Bundles user, basic, country and product records with banner and gift lists into one
 * serializable object; every field has a default, so decoding tolerates missing keys.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CommonEntityKoz(
    @Contextual val userInfo: UserInfoEntityKoz = UserInfoEntityKoz(),
    @Contextual val basicData: BasicEntityKoz = BasicEntityKoz(),
    @Contextual val countryInfo: CountryNetEntityKoz = CountryNetEntityKoz(),
    @Contextual val productInfo: ProductInfoEntityKoz = ProductInfoEntityKoz(),
    @Contextual val banners: List<BannerEntityKoz> = ArrayList(),
    @Contextual val gifts: List<GiftEntityKoz> = ArrayList(),
)
