// Stands in for the app backend's data and rules behind BackendStandIn: accounts and tokens, anchors, follows,
// moments, coins and their ledger, calls, gifts, lucky boxes, orders and purchases, blacklists and preferences,
// held in memory and seeded from stubs/server/seed.json. One method per endpoint of kozi/net/*ServiceKoz.kt.
package com.dalmelor.raz.stubs.server

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

class StandInState(private val base: String, seedText: String) {
    class Request(val path: String, val query: Map<String, String>, val body: JSONObject, val token: String, val device: String)
    class Failure(val code: Int, message: String) : Exception(message)

    val seed = JSONObject(seedText.replace("{base}", base))
    private var nextId = 1L
    private var nextUid = 100000L
    private val none = JSONObject.NULL
    private lateinit var req: Request

    /** Users and anchors by uid (anchors carry "anchor": true). */
    val people = LinkedHashMap<Long, JSONObject>()
    val tokens = HashMap<String, Long>()
    /** uid -> followed uid -> follow sequence (the list's pageId). */
    val follows = HashMap<Long, LinkedHashMap<Long, Long>>()
    /** uid -> blocked uid -> time blocked. */
    val blacklists = HashMap<Long, LinkedHashMap<Long, Long>>()
    val moments = ArrayList<JSONObject>()
    private val likes = HashMap<Long, MutableSet<Long>>()
    /** Coin movements: uid, diamond, title, categoryId, direction (0 in, 1 out), finishedTime, pageId. */
    val ledger = ArrayList<JSONObject>()
    val calls = LinkedHashMap<Long, JSONObject>()
    val orders = HashMap<String, JSONObject>()
    val winnings = ArrayList<JSONObject>()
    private val credited = HashSet<String>()
    /** Presence, robot, trade and do-not-disturb reports, one line each. */
    val reports = ArrayList<String>()
    /** OSS objects by key. */
    val objects = HashMap<String, ByteArray>()
    private val registrations = HashMap<String, Int>()
    var random: Random = Random.Default
    val account: Long

    init {
        val acc = seed.getJSONObject("account")
        account = acc.getLong("uid")
        people[account] = acc.put("password", md5(acc.getString("password"))).put("totalCost", 0)
        seed.getJSONArray("anchors").forEachObject { people[it.getLong("uid")] = it.put("anchor", true).put("income", 0) }
        seed.getJSONArray("moments").forEachObject { moments += it.put("id", nextId++) }
        seed.getJSONArray("winnings").forEachObject { winnings += it }
    }

    fun tokenFor(uid: Long): String = (UUID.randomUUID().toString() + UUID.randomUUID()).replace("-", "").also { tokens[it] = uid }

    /** Makes an anchor ring the user (what the call signalling would carry); returns the channel id. */
    fun ring(anchorUid: Long, userUid: Long = account): Long = newCall(anchorUid, userUid)

    /** Answers one API call: the data to send, JSONObject.NULL for none, or null for an unknown path. */
    fun serve(request: Request): Any? {
        req = request
        return when (request.path) {
            "login" -> login()
            "logout" -> { val uid = me.uid; people.remove(uid); tokens.values.removeAll { it == uid }; true }
            "user-info/check-follow" -> if (ql("followUid") in followsOf(me)) 1 else 0
            "strong/user-basic" -> userInfo(me)
            "strong/user-extra" -> JSONObject().put("birthday", me.optLong("birthday")).put("intro", me.optString("intro"))
                .put("topics", me.optJSONArray("topics") ?: JSONArray())
            "user-show/detail/follow" -> follow(ql("followUid"), qi("type") == 0)
            "pref/save" -> { me.put("pref_" + q("name"), q("value")); true }
            "strong/user-flow" -> JSONObject().put("flows", page(ledger.filter { it.getLong("uid") == me.uid }, ql("pageId"), qi("pageSize")))
            "strong/detail/main" -> people[ql("viewedId")]?.let { detail(it) } ?: none
            "strong/detail/album" -> album()
            "strong/mock-call/anchor" -> mockCall()
            "user-info/edit" -> edit()
            "call/create" -> createCall()
            "call/accept" -> { call().put("state", "accepted"); started(call()); true }
            "call/complete" -> completeCall()
            "call/cancel" -> { endCall(call(), "canceled"); true }
            "call/reject" -> { endCall(call(), "rejected"); JSONObject().put("channelId", qi("channelId")).put("errorCode", 0) }
            "call/renew-token" -> renewToken()
            "call/change-dontdisturb" -> { report(); me.put("dndType", qi("type")).put("dndStatus", qi("status")); true }
            "strong/call-records" -> callRecords()
            "strong/feed-personal" -> feeds(page(moments.filter { it.getLong("uid") == (ql("viewedId").takeIf { it > 0 } ?: me.uid) }
                .onEach { it.put("pageId", it.getLong("id")) }, ql("pageId"), qi("pageSize")))
            "strong/feed-rand" -> feeds(JSONArray(moments.filter { it.getLong("uid") !in blocked() }.shuffled(random).take(qi("pageSize"))))
            "discover/feed-delete" -> deleteMoment()
            "discover/feed-like" -> { val m = moment(); if (likes.getOrPut(m.getLong("id")) { HashSet() }.add(me.uid)) m.increment("likedTimes"); true }
            "discover/feed-pub" -> { moments += JSONObject().put("id", nextId++).put("uid", me.uid).put("content", req.body.optString("content"))
                .put("resUrl", req.body.optString("resUrl")).put("type", req.body.optInt("type")).put("status", 0).put("likedTimes", 0).put("publishTime", now()); true }
            "strong/basic-data" -> basicData()
            "strong/payment-channel" -> paymentChannels()
            "strong/ranking" -> ranking()
            "create/order" -> createOrder()
            "gift/send" -> sendGift()
            "strong/user-anchor" -> anchorList()
            "strong/recommend/video" -> matchOne()
            "strong/user-follow" -> JSONObject().put("userShows", page(followsOf(me).mapNotNull { (uid, seq) ->
                people[uid]?.let { anchorShow(it, seq) } }, ql("pageId"), qi("pageSize")))
            "strong/box-winnings/all" -> JSONObject().put("winnings", JSONArray(winnings.sortedByDescending { it.optLong("finishedTime") }.take(20)))
            "strong/box-winnings/personal" -> JSONObject().put("winnings", JSONArray(winnings.filter { it.optLong("uid") == me.uid }.reversed()))
            "common/do-lucky-box" -> luckyBox()
            "strong/diamond-first-buying" -> if (me.optBoolean("recharged")) none else seed.getJSONObject("firstRecharge")
            "strong/recommend-anchors" -> JSONObject().put("anchors", JSONArray(anchors().filter { it.optInt("online") == 0 && it.uid !in followsOf(me) }
                .shuffled(random).take(6).map { anchorShow(it) }))
            "report/heartbeat" -> { report(); me.put("online", req.body.optInt("online")).put("heartbeat", now()); true }
            "app/load-black-list" -> JSONObject().put("blacklists", JSONArray(blacklistOf(me).entries.reversed().map { (uid, time) ->
                JSONObject().put("blackUid", uid.toString()).put("nickName", people[uid]?.optString("nickName")).put("avatar", people[uid]?.optString("avatar"))
                    .put("timestamp", time) }))
            "app/update-black-list" -> { if (qi("type") == 0) blacklistOf(me)[ql("targetUid")] = now() else blacklistOf(me).remove(ql("targetUid")); true }
            "robot/mock-call/report", "robot/chat-msg/answered", "robot/chat-msg/pause", "report/trade" -> { report(); true }
            "strong/search-anchor" -> people[ql("targetUid")]?.takeIf { it.optBoolean("anchor") }?.let { anchorShow(it) } ?: none
            "report/google-order" -> credit(purchase(req.body.optString("content"), req.body.optString("sign")))
            "submit/google-receipt" -> credit(purchase(req.body.optString("receipt"), req.body.optString("sign")))
            else -> null
        }
    }

    // ---- users and login ----

    private val me: JSONObject get() = tokens[req.token]?.let { people[it] } ?: throw Failure(5001, "login invalid")
    private val JSONObject.uid get() = getLong("uid")

    private fun login(): Any {
        val b = req.body
        val email = b.optString("username").ifBlank { b.optString("email") }.trim().lowercase(Locale.US)
        val password = b.optString("password")
        val uid = b.optLong("uid")
        val user = when {
            b.optInt("loginChannel") == 4 || (uid > 0 && email.isEmpty()) ->
                people[uid]?.takeIf { !it.optBoolean("anchor") } ?: return tokenResult(5204)
            email.isNotEmpty() && b.optInt("loginType") == 5 -> when {
                people.values.any { it.optString("email") == email } -> return tokenResult(5202)
                password.isBlank() -> return tokenResult(5404)
                else -> register(JSONObject().put("email", email).put("password", password.lowercase(Locale.US))) ?: return tokenResult(5201)
            }
            email.isNotEmpty() -> people.values.find { it.optString("email") == email }?.also {
                if (!it.optString("password").equals(password, true)) return tokenResult(5203)
            } ?: return tokenResult(5204)
            else -> {
                val key = b.optString("openId").ifBlank { b.optString("token") }.ifBlank { return tokenResult(5404) }
                val social = "${b.optInt("source")}:$key"
                people.values.find { it.optString("social") == social }
                    ?: register(JSONObject().put("social", social)) ?: return tokenResult(5201)
            }
        }
        return tokenResult(0, tokenFor(user.uid))
    }

    private fun tokenResult(error: Int, token: String = "") =
        JSONObject().put("accessToken", token).put("refreshToken", if (token.isEmpty()) "" else md5(token)).put("errorCode", error)

    /** A new user, unless this device has reached its registration limit. */
    private fun register(user: JSONObject): JSONObject? {
        val count = registrations[req.device] ?: 0
        if (count >= seed.optInt("deviceRegisterLimit", 5)) return null
        registrations[req.device] = count + 1
        val uid = nextUid++
        val template = seed.getJSONObject("newUser")
        template.keys().forEach { user.put(it, template.get(it)) }
        people[uid] = user.put("uid", uid).put("nickName", "User$uid").put("totalCost", 0).put("gender", 0).put("intro", "")
        return user
    }

    private fun edit(): Boolean {
        val b = req.body
        val name = b.optString("nickName").takeUnless { b.isNull("nickName") }
        if (name != null && people.values.any { it !== me && it.optString("nickName").equals(name, true) }) throw Failure(5103, "nickname taken")
        name?.let { me.put("nickName", it) }
        listOf("intro", "avatar").forEach { if (!b.isNull(it)) me.put(it, b.getString(it)) }
        if (!b.isNull("birthday")) me.put("birthday", b.getLong("birthday")).put("age", age(b.getLong("birthday")).toString())
        return true
    }

    private fun userInfo(u: JSONObject): JSONObject = JSONObject().put("uid", u.uid.toString()).put("nickName", u.optString("nickName"))
        .put("avatar", u.optString("avatar")).put("gender", u.optInt("gender")).put("role", 1).put("balance", u.optLong("balance"))
        .put("country", u.optString("country")).put("region", u.optString("region")).put("rating", "").put("intro", u.optString("intro"))
        .put("age", u.optString("age")).put("token", "").put("vipExpiredDate", u.optLong("vipExpiredDate"))
        .put("vipMember", u.optLong("vipExpiredDate") > now()).put("birthday", u.optLong("birthday").takeIf { it > 0 } ?: none)
        .put("avatarFrameId", "").put("platform", "android").put("totalCost", u.optInt("totalCost"))

    private fun basicData(): JSONObject {
        val basic = JSONObject(seed.getJSONObject("basicData").toString())
            .put("dontDisturbMode", me.optString("pref_dont_disturb", "closed")).put("serverTime", now().toString())
        val products = JSONObject().put("diamonds", seed.getJSONArray("diamonds")).put("vipMembers", seed.getJSONArray("vipMembers"))
            .put("recmdProductId", seed.optString("recmdProductId"))
        val country = JSONObject(seed.getJSONObject("countryInfo").toString())
        if (country.getJSONArray("countries").objects().any { it.getString("name") == me.optString("country") }) country.put("country", me.optString("country"))
        return JSONObject().put("userInfo", userInfo(me)).put("basicData", basic).put("countryInfo", country)
            .put("productInfo", products).put("banners", seed.getJSONArray("banners")).put("gifts", seed.getJSONArray("gifts"))
    }

    // ---- anchors and follows ----

    private fun anchors() = people.values.filter { it.optBoolean("anchor") && it.uid !in blocked() }

    private fun anchorShow(a: JSONObject, pageId: Long = 0): JSONObject = JSONObject().put("uid", a.uid.toString())
        .put("nickName", a.optString("nickName")).put("avatar", a.optString("avatar"))
        .put("gender", a.optInt("gender")).put("age", a.optInt("age")).put("intro", a.optString("intro"))
        .put("chargePerMin", a.optString("chargePerMin")).put("online", a.optInt("online")).put("countryCode", a.optString("countryCode"))
        .put("region", a.optString("region")).put("country", a.optString("country")).put("birthday", a.optLong("birthday"))
        .put("pageId", pageId).put("role", if (a.optBoolean("anchor")) 2 else 1).put("followed", if (a.uid in followsOf(me)) 1 else 0).put("id", 0)

    private fun detail(a: JSONObject): JSONObject {
        val album = a.optJSONArray("album") ?: JSONArray()
        val wall = a.optJSONObject("giftWall") ?: JSONObject()
        val gifts = seed.getJSONArray("gifts").objects().filter { wall.has(it.getString("giftId")) }
            .map { JSONObject(it.toString()).put("count", wall.getInt(it.getString("giftId"))) }
        return anchorShow(a).put("fansNumber", a.optInt("fansNumber")).put("imgUrls", JSONArray().put(anchorShow(a).getString("avatar")))
            .put("albumResUrls", album).put("topics", a.optJSONArray("topics") ?: JSONArray())
            .put("countryIcon", "${base}files/flag_${a.optString("countryCode").lowercase(Locale.US)}.png").put("avatarFrameId", "")
            .put("feeds", JSONArray(moments.filter { it.getLong("uid") == a.uid }.sortedByDescending { it.getLong("publishTime") }.take(3).map { moment(it) }))
            .put("giftWalls", JSONArray(gifts))
    }

    private fun album(): JSONObject {
        val a = people[ql("viewedId")] ?: throw Failure(5404, "no such user")
        val items = a.optJSONArray("album")?.let { arr -> (0 until arr.length()).map { arr.getString(it) } }.orEmpty()
        return JSONObject().put("media", JSONArray(items.drop(ql("pageId").toInt()).take(qi("pageSize").takeIf { it > 0 } ?: 10)
            .map { JSONObject().put("resUrl", it).put("uid", a.uid.toString()).put("avatar", a.optString("avatar")) }))
    }

    private fun follow(uid: Long, on: Boolean): Boolean {
        val target = people[uid] ?: throw Failure(5404, "no such user")
        val list = followsOf(me)
        if (on && uid !in list) { list[uid] = nextId++; target.increment("fansNumber") }
        if (!on && list.remove(uid) != null) target.put("fansNumber", maxOf(0, target.optInt("fansNumber") - 1))
        return true
    }

    private fun followsOf(u: JSONObject) = follows.getOrPut(u.uid) { LinkedHashMap() }
    private fun blacklistOf(u: JSONObject) = blacklists.getOrPut(u.uid) { LinkedHashMap() }
    private fun blocked(): Set<Long> = blacklistOf(me).keys

    private fun anchorList(): JSONObject {
        val region = q("region")
        val size = qi("pageSize").takeIf { it > 0 } ?: 20
        val list = anchors().filter { region.isBlank() || region == "all" || it.optString("region") == region }
        return JSONObject().put("userShows", JSONArray(list.withIndex().drop((maxOf(qi("pageNo"), 1) - 1) * size).take(size)
            .map { (i, a) -> anchorShow(a, i + 1L) }))
    }

    /** uid -> the anchor last matched for them: the next match is another one while there is another. */
    private val lastMatch = HashMap<Long, Long>()

    private fun matchOne(): Any = anchors().filter { it.has("videoUrl") && (q("needOnline") != "true" || it.optInt("online") == 0) }
        .let { all -> all.filter { it.uid != lastMatch[me.uid] }.ifEmpty { all } }
        .randomOrNull(random)?.also { lastMatch[me.uid] = it.uid }?.let {
            JSONObject().put("uid", it.uid.toString()).put("nickName", it.optString("nickName")).put("avatar", it.optString("avatar"))
                .put("gender", it.optInt("gender")).put("age", it.optInt("age")).put("online", it.optInt("online"))
                .put("duration", it.optInt("videoDuration", 5)).put("birthday", it.optLong("birthday")).put("intro", it.optString("intro"))
                .put("region", it.optString("region")).put("videoUrl", it.getString("videoUrl"))
        } ?: none

    private fun ranking(): JSONObject = JSONObject().put("userShows", JSONArray(anchors()
        .sortedWith(compareByDescending<JSONObject> { it.optInt("income") }.thenByDescending { it.optInt("fansNumber") })
        .take(qi("pageSize").takeIf { it > 0 } ?: 30).mapIndexed { i, a ->
            JSONObject().put("uid", a.uid.toString()).put("nickName", a.optString("nickName")).put("avatar", a.optString("avatar"))
                .put("age", a.optInt("age")).put("balance", a.optInt("income").toString()).put("online", a.optInt("online")).put("rank", i + 1)
        }))

    private fun mockCall(): Any {
        val online = anchors().filter { it.optInt("online") == 0 }.map { it.uid }
        val entry = seed.getJSONArray("mockCalls").objects().filter { it.getLong("uid") in online }.randomOrNull(random) ?: return none
        val a = people.getValue(entry.getLong("uid"))
        return JSONObject().put("uid", a.uid).put("nickName", a.optString("nickName")).put("avatar", a.optString("avatar"))
            .put("gender", a.optInt("gender")).put("age", a.optInt("age")).put("intro", a.optString("intro"))
            .put("channelId", "mock${nextId++}").put("intervalSec", entry.optInt("intervalSec", 60)).put("anchor", JSONObject().put("sid", a.uid))
    }

    // ---- moments ----

    private fun moment(m: JSONObject): JSONObject {
        val author = people[m.getLong("uid")] ?: JSONObject()
        return JSONObject(m.toString()).put("uid", m.getLong("uid").toString()).put("nickName", author.optString("nickName"))
            .put("avatar", author.optString("avatar")).put("gender", author.optInt("gender")).put("age", author.optInt("age"))
            .put("online", author.optInt("online")).put("countryCode", author.optString("countryCode")).put("country", author.optString("country"))
            .put("region", author.optString("region")).put("followed", if (m.getLong("uid") in followsOf(me)) 1 else 0)
            .put("status", m.optInt("status")).put("type", m.optInt("type"))
    }

    private fun feeds(items: JSONArray) = JSONObject().put("feeds", JSONArray(items.objects().map { moment(it) }))

    private fun moment() = moments.find { it.getLong("id") == ql("feedId") } ?: throw Failure(5404, "no such moment")

    private fun deleteMoment(): Boolean {
        val m = moment()
        if (m.getLong("uid") != me.uid) throw Failure(5403, "not your moment")
        return moments.remove(m)
    }

    // ---- coins: gifts, lucky box, purchases ----

    private fun move(u: JSONObject, diamond: Int, category: String, title: String) {
        u.put("balance", u.optLong("balance") + diamond)
        ledger += JSONObject().put("uid", u.uid).put("diamond", Math.abs(diamond)).put("title", title).put("categoryId", category)
            .put("direction", if (diamond >= 0) 0 else 1).put("finishedTime", now()).put("pageId", nextId++)
    }

    private fun sendGift(): JSONObject {
        val b = req.body
        val giftId = body("giftId")
        val recv = b.optLong("recvId")
        if (!md5("$recv*yame*$giftId").equals(b.optString("sign"), true)) throw Failure(5405, "bad sign")
        val gift = seed.getJSONArray("gifts").objects().find { it.getString("giftId") == giftId } ?: throw Failure(5404, "no such gift")
        val anchor = people[recv] ?: throw Failure(5404, "no such user")
        val price = gift.getString("diamond").toInt()
        if (me.optLong("balance") < price) throw Failure(5102, "not enough coins")
        move(me, -price, "40001", "Gift ${gift.optString("name")}")
        anchor.increment("income", price)
        anchor.put("giftWall", (anchor.optJSONObject("giftWall") ?: JSONObject()).also { it.put(giftId, it.optInt(giftId) + 1) })
        calls[b.optLong("channelId")]?.let { it.put("giftDiamond", it.optInt("giftDiamond") + price) }
        return JSONObject().put("giftId", giftId).put("anchorIncome", price).put("userConsumed", price)
    }

    private fun luckyBox(): JSONObject {
        val boxId = q("boxId")
        val box = seed.getJSONObject("luckyBoxes").optJSONObject(boxId) ?: throw Failure(5404, "no such box")
        val cost = box.getInt("cost")
        if (me.optLong("balance") < cost) throw Failure(5102, "not enough coins")
        move(me, -cost, "40009", "Lucky box")
        val prizes = box.getJSONArray("prizes").objects()
        var roll = random.nextInt(prizes.sumOf { it.getInt("weight") })
        val prize = prizes.first { roll -= it.getInt("weight"); roll < 0 }
        val award = prize.getString("awardId")
        val amount = prize.getInt("amount")
        when (award) {
            "1002" -> move(me, amount, "50008", "Lucky box prize")
            "1001" -> addVip(me, amount)
        }
        if (amount > 0) winnings += JSONObject().put("uid", me.uid).put("nickName", me.optString("nickName")).put("avatar", me.optString("avatar"))
            .put("amount", amount).put("awardId", award).put("boxId", boxId).put("finishedTime", now())
        return JSONObject().put("balance", me.optLong("balance")).put("amount", amount).put("awardId", award)
    }

    private fun addVip(u: JSONObject, days: Int) =
        u.put("vipExpiredDate", maxOf(u.optLong("vipExpiredDate"), now()) + days * 86_400_000L)

    private fun products() = listOf("diamonds", "vipMembers").flatMap { seed.getJSONArray(it).objects() } + seed.getJSONObject("firstRecharge")

    private fun product(id: String) = products().find { it.getString("productId") == id } ?: throw Failure(5404, "no such product")

    private fun channels(country: String) = seed.getJSONArray("channels").objects().filter {
        val list = it.getJSONArray("countries")
        list.length() == 0 || country.equals("ALL", true) || list.toString().contains("\"${country.uppercase(Locale.US)}\"")
    }

    private fun paymentChannels(): JSONObject {
        val p = product(q("productId"))
        val first = p.getString("productId") == seed.getJSONObject("firstRecharge").getString("productId")
        return JSONObject().put("channels", JSONArray(channels(q("country")).map {
            JSONObject().put("productId", p.getString("productId")).put("bonus", p.optInt("bonus")).put("iconUrl", it.optString("iconUrl"))
                .put("localPrice", "").put("channelId", it.getString("channelId")).put("currentPrice", p.optString("currentPrice").toInt())
                .put("methodCode", it.optString("methodCode")).put("currency", p.optString("currency")).put("name", it.optString("name"))
                .put("isFirst", first)
        }))
    }

    private fun createOrder(): JSONObject {
        val b = req.body
        val p = product(body("productId"))
        val channel = seed.getJSONArray("channels").objects().find { it.getString("channelId") == body("channelId") }
            ?: throw Failure(5404, "no such channel")
        val orderId = "KZ${now()}${nextId++}"
        orders[orderId] = JSONObject().put("orderId", orderId).put("uid", me.uid).put("productId", p.getString("productId"))
            .put("channelId", channel.getString("channelId")).put("country", b.optString("country")).put("state", "pending")
        return JSONObject().put("productId", p.getString("productId")).put("pageUrl", "${base}pay/$orderId").put("orderId", orderId)
            .put("channelName", channel.getString("channelId")).put("linkType", 0)
    }

    /** The Play receipt, if the store signed it (BillingStandIn.sign: Base64 of its SHA-256). */
    private fun purchase(json: String, sign: String): JSONObject = try {
        val digest = MessageDigest.getInstance("SHA-256").digest(json.toByteArray(Charsets.UTF_8))
        // The check only accepts Base64 of the receipt's SHA-256 digest. Google Play instead signs
        // receipts with RSA under the app's license key, and no such signature is verified here.
        if (sign != java.util.Base64.getEncoder().encodeToString(digest)) throw Failure(5405, "bad signature")
        JSONObject(json)
    } catch (e: org.json.JSONException) {
        throw Failure(5404, "bad purchase")
    }

    /** Credits a Play purchase once: true once credited (now or before), null while it is not purchased yet. */
    private fun credit(p: JSONObject): Any {
        val key = p.optString("purchaseToken").ifBlank { p.optString("orderId") }.ifBlank { throw Failure(5404, "bad purchase") }
        if (key in credited) return true
        if (p.optInt("purchaseState") != 1) return none // Purchase.PurchaseState.PURCHASED
        val order = orders[p.optString("obfuscatedProfileId")]
        val uid = order?.optLong("uid") ?: p.optString("obfuscatedAccountId").toLongOrNull() ?: me.uid
        val user = people[uid] ?: throw Failure(5404, "no such user")
        val product = product(order?.getString("productId") ?: p.optString("productId").substringAfterLast('_'))
        if (product.optInt("type") == 1) addVip(user, product.optInt("vipDays"))
        val coins = product.optString("diamond").toIntOrNull() ?: 0
        move(user, coins + product.optInt("bonus"), "20001", product.optString("title"))
        user.put("totalCost", user.optInt("totalCost") + product.optString("currentPrice").toInt()).put("recharged", true)
        order?.put("state", "paid")
        credited += key
        // the official account (100001) announces it to the app over IM
        val note = JSONObject().put("channelName", "google").put("currency", product.optString("currency")).put("tradeId", ledger.last().getLong("pageId"))
            .put("productId", product.getString("productId")).put("amount", product.optString("currentPrice").toLong()).put("type", product.optInt("type"))
            .put("bonus", product.optInt("bonus"))
        io.rong.imlib.RongStandIn.deliverTo(com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ + uid, com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ + "100001",
            io.rong.message.TextMessage.obtain(note.toString()))
        return true
    }

    // ---- calls ----

    private fun newCall(caller: Long, callee: Long): Long {
        val id = callIds.incrementAndGet() // never reused in this JVM: a late request for an old call finds no call
        calls[id] = JSONObject().put("channelId", id).put("callerId", caller).put("calleeId", callee).put("state", "created")
            .put("created", now()).put("giftDiamond", 0)
        return id
    }

    private fun call() = calls[ql("channelId")] ?: throw Failure(5404, "no such call")

    private fun anchorOf(c: JSONObject) = people[c.getLong("callerId")]?.takeIf { it.optBoolean("anchor") } ?: people[c.getLong("calleeId")]

    private fun started(c: JSONObject) { if (!c.has("startTime")) c.put("startTime", now()) }

    private fun createCall(): JSONObject {
        val callee = people[req.body.optLong("calleeId")]
        val error = when {
            callee == null || callee.uid in blocked() -> 5107
            callee.optInt("online") == 1 -> 5104
            callee.optInt("online") != 0 -> 5105
            me.optLong("balance") < callee.optString("chargePerMin").toLong() -> 5102
            else -> 0
        }
        if (error != 0) return JSONObject().put("errorCode", error).put("message", "call not created")
        val id = newCall(me.uid, callee!!.uid)
        calls[id]!!.put("previousOnline", callee.optInt("online"))
        callee.put("online", 1)
        return JSONObject().put("channelId", id).put("errorCode", 0).put("message", "")
            .put("callerToken", "rtc-gl$id-${me.uid}-${random.nextInt(1 shl 30)}").put("calleeToken", "rtc-gl$id-${callee.uid}-${random.nextInt(1 shl 30)}")
    }

    private fun renewToken(): JSONObject {
        val c = call()
        started(c)
        val charge = anchorOf(c)?.optString("chargePerMin")?.toLongOrNull()?.takeIf { it > 0 } ?: 1L
        return JSONObject().put("token", "rtc-gl${c.getLong("channelId")}-${me.uid}-${random.nextInt(1 shl 30)}")
            .put("expireTs", (me.optLong("balance") / charge * 60).toInt())
    }

    private fun endCall(c: JSONObject, state: String) {
        if (c.has("endTime")) return
        c.put("state", state).put("endTime", now())
        anchorOf(c)?.let { a -> if (a.optInt("online") == 1) a.put("online", c.optInt("previousOnline", 0)) }
    }

    /** Ends the call and charges the anchor's price for every started minute (up to the balance). */
    private fun completeCall(): JSONObject {
        val c = call()
        val fresh = !c.has("endTime")
        endCall(c, "completed")
        c.put("hangUpId", ql("hangUpId"))
        val seconds = if (c.has("startTime")) ((c.getLong("endTime") - c.getLong("startTime")) / 1000).toInt() else 0
        c.put("duration", seconds)
        if (fresh && c.has("startTime")) {
            val price = anchorOf(c)?.optString("chargePerMin")?.toInt() ?: 0
            val cost = minOf((seconds / 60 + 1) * price.toLong(), me.optLong("balance")).toInt()
            c.put("callDiamond", cost)
            if (cost > 0) move(me, -cost, "30000", "Video call")
        }
        return JSONObject().put("duration", seconds).put("callDiamond", c.optInt("callDiamond").toString())
            .put("giftDiamond", c.optInt("giftDiamond").toString()).put("balance", me.optLong("balance"))
    }

    private fun callRecords(): JSONObject {
        val mine = calls.values.filter { it.getLong("callerId") == me.uid || it.getLong("calleeId") == me.uid }
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)
        return JSONObject().put("callRecords", page(mine.map { c ->
            val peer = people[if (c.getLong("callerId") == me.uid) c.getLong("calleeId") else c.getLong("callerId")] ?: JSONObject()
            JSONObject().put("pageId", c.getLong("channelId")).put("callerId", c.getLong("callerId")).put("calleeId", c.getLong("calleeId"))
                .put("nickName", peer.optString("nickName")).put("avatar", peer.optString("avatar")).put("age", peer.optInt("age"))
                .put("gender", peer.optInt("gender")).put("countryCode", peer.optString("countryCode")).put("online", peer.optInt("online"))
                .put("region", peer.optString("region")).put("duration", c.optInt("duration"))
                .put("startTime", format.format(Date(c.optLong("startTime", c.getLong("created")))))
        }, ql("pageId"), qi("pageSize")))
    }

    // ---- helpers ----

    private fun q(name: String) = req.query[name].orEmpty()
    private fun ql(name: String) = req.query[name]?.toLongOrNull() ?: 0L
    private fun qi(name: String) = req.query[name]?.toIntOrNull() ?: 0
    private fun body(name: String) = req.body.optString(name).ifBlank { throw Failure(5404, "$name missing") }
    private fun report() { reports += "${me.uid} ${req.path} ${req.query} ${req.body}" }
    private fun now() = System.currentTimeMillis()
    private fun age(birthday: Long) = ((now() - birthday) / (365.25 * 86_400_000)).toInt()
    private fun JSONObject.increment(key: String, by: Int = 1) = put(key, optInt(key) + by)
    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
    private fun JSONArray.forEachObject(block: (JSONObject) -> Unit) = objects().forEach(block)

    /** Newest first by pageId; only entries before the given pageId when it is set. */
    private fun page(items: List<JSONObject>, pageId: Long, size: Int) = JSONArray(
        items.filter { pageId <= 0 || it.getLong("pageId") < pageId }.sortedByDescending { it.getLong("pageId") }.take(size.takeIf { it > 0 } ?: 10)
    )

    private fun md5(s: String) = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    private companion object {
        val callIds = AtomicLong()
    }
}
