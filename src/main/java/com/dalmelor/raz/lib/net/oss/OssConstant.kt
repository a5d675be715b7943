package com.dalmelor.raz.lib.net.oss

const val OSS_TOKEN_URL_KOZ = "common/aliyun-oss/token" //客户端上传 oss token 地址
/**
 * Also matched as a path substring to decide which uploaded files may be deleted.
 */
const val OSS_IMAGE_CACHE_KOZ = "image_cache"          //上传资源的缓存地址

const val OSS_FEED_IMAGE_KOZ = "feed_image"             //动态内容资源
const val OSS_USER_AVATAR_KOZ = "user_avatar"           //用户头像
const val OSS_MESSAGE_IMAGE_KOZ = "message_image"       //消息资源
