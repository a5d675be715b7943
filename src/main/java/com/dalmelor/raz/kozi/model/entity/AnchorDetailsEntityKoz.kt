package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.live.CountryLiveKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.common.condition
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.random.Random

/**
 * 主播详情数据类
 *
 * @param uid 用户id
 * @param gender 性别
 * @param age 年龄，默认在20到26之间随机
 * @param online 在线状态
 * @param fansNumber 粉丝数量
 * @param followed 是否关注，1=已关注
 * @param imgUrls 背景图url列表
 * @param albumResUrls 相册里面的图库url列表
 * @param region 国家地区
 * @param topics 话题列表
 * @param nickName 昵称
 * @param chargePerMin 每分钟收费
 * @param countryIcon 国旗
 * @param avatar 头像
 * @param birthday 出生年月
 * @param countryCode 国家码
 * @param intro 个人简介
 * @param avatarFrameId 头像框id
 * @param feeds 动态列表
 * @param giftWalls 礼物墙
 */
@Serializable
data class AnchorDetailsEntityKoz(
    val uid: String = "",
    var nickName: String = "",
    var gender: Int = 0,
    var age: Int = Random.nextInt(7) + 20,
    var chargePerMin: String = "",
    var online: Int = 2,
    var birthday: Long = 0L,
    val fansNumber: Int = 0,
    val followed: Int = 1,
    val imgUrls: List<String> = arrayListOf(),
    val albumResUrls: List<String> = arrayListOf(),
    val region: String = "",
    val topics: List<String> = arrayListOf(),
    val countryIcon: String = "",
    val avatar: String = "",
    val countryCode: String = "",
    val intro: String = R.string.koz_intro_empty.getString(),
    val avatarFrameId: String = "",
    val feeds: List<MomentEntityKoz> = arrayListOf(),
    val giftWalls: ArrayList<GiftEntityKoz> = arrayListOf()
) {

    /**
     * Built once from followed at construction and excluded from serialization, so toggling it
     * never changes followed or the encoded output. Decoding and copy() rebuild it from followed,
     * which defaults to 1 and so starts true.
     */
    @Transient
    val follow = ObservableBoolean(followed == 1)

    // 地区为空时使用当前国家信息中的地区
    val regionStr: ObservableField<String>
        get() = ObservableField(
            CommonToolsKoz.getRegionKoz(
                if ((region.length == 0).condition) CountryLiveKoz.value?.region ?: "" else region
            )
        )

    /**
     * The getter makes a new ObservableField on every read, holding the text for online at that
     * moment. A binding keeps the instance it first read, so later changes to online don't reach
     * it.
     */
    val inLine: ObservableField<String>
        get() = ObservableField(
            CommonToolsKoz.isOnLineKoz(online)
        )

}
