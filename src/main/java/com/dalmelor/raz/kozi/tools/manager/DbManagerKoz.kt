/*
 * Stores pay orders, receipt parameters and user entities in an ObjectBox database, and keeps
 * users in an in-memory cache in front of it. initKoz must run before any other method, because it
 * opens the store and fills the user cache from every stored user. User lookups try the cache
 * first, then the database, and finally the user data delegate. Observers are added, removed and
 * notified only on the main thread, so the observer list is touched from one thread.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.content.Context
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz_
import com.dalmelor.raz.kozi.model.entity.MyObjectBox
import com.dalmelor.raz.kozi.model.entity.PayOrder
import com.dalmelor.raz.kozi.model.entity.PayOrder_
import com.dalmelor.raz.kozi.model.entity.ReceiptParam
import com.dalmelor.raz.lib.tools.ThreadToolsKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.manager.Singleton
import io.objectbox.BoxStore

class DbManagerKoz private constructor(private val mUserDataDelegate: UserDataDelegate = UserDataDelegate(), private val cacheDataSource: CacheDataSource = CacheDataSource(), private val mUserDataObservers: MutableList<UserDataObserver> = mutableListOf()) {
    /**
     * Reading this before initKoz has run throws UninitializedPropertyAccessException.
     */
    lateinit var store: BoxStore
        private set
    fun initKoz(context: Context) {
        // The database name is the app_name string with "db" appended.
        store = MyObjectBox.builder()
                .name("${ResIdExtKoz.getString(R.string.app_name)}db")
                .androidContext(context.applicationContext)
                .build()
        // Fills the cache here so that getUserInfoKoz can answer from memory for users saved in
        // earlier sessions.
        getAllUserKoz().forEach { cacheDataSource.refreshUserInfoKoz(it) }
    }

    fun getAllPayOrderKoz(): MutableList<PayOrder> {
        return store.boxFor(PayOrder::class.java).all
    }

    fun putPayOrderKoz(payOrder: PayOrder) {
        store.boxFor(PayOrder::class.java).put(payOrder)

    }

    fun getPayOrderByOrderIdKoz(orderId: String): PayOrder? {
        // Finds the first order whose orderId equals the argument, or null if none matches.
        val query = store.boxFor(PayOrder::class.java).query(PayOrder_.orderId.equal(orderId)).order(PayOrder_.orderId).build()
        val payOrder = query.findFirst()
        // The query is closed straight away to release its native resources.
        query.close()
        return payOrder
    }

    fun removePayOrderKoz(payOrder: PayOrder): Boolean {
        // Passes on the box's result, which tells whether an entity was actually removed.
        return store.boxFor(PayOrder::class.java).remove(payOrder)
    }

    fun getAllReceiptParamKoz(): MutableList<ReceiptParam> {
        return store.boxFor(ReceiptParam::class.java).all
    }

    fun putReceiptParamKoz(payOrder: ReceiptParam) {
        store.boxFor(ReceiptParam::class.java).put(payOrder)

    }

    fun removeReceiptParamKoz(payOrder: ReceiptParam): Boolean {
        return store.boxFor(ReceiptParam::class.java).remove(payOrder)
    }

    private fun getAllUserKoz(): MutableList<AnchorEntityKoz> {
        return store.boxFor(AnchorEntityKoz::class.java).all
    }

    private fun putUserKoz(user: AnchorEntityKoz) {
        store.boxFor(AnchorEntityKoz::class.java).put(user)
    }

    private fun getUserByUidKoz(uid: String): AnchorEntityKoz? {
        // Works like the pay-order lookup above, but matches on uid.
        val query = store.boxFor(AnchorEntityKoz::class.java).query(AnchorEntityKoz_.uid.equal(uid)).order(AnchorEntityKoz_.uid).build()
        val user = query.findFirst()
        query.close()
        return user
    }

    fun removeUserKoz(user: AnchorEntityKoz): Boolean {
        return store.boxFor(AnchorEntityKoz::class.java).remove(user)
    }


    fun setUserInfoProviderKoz(userInfoProvider: UserInfoProvider) {
        this.mUserDataDelegate.setUserInfoProviderKoz(userInfoProvider)
    }


    fun getUserInfoKoz(userId: String): AnchorEntityKoz? {
        // Returns the cached user if there is one; otherwise it falls through to the database
        // path.
        return cacheDataSource.getUserInfoKoz(userId) ?: return getDbUserInfoKoz(userId)
    }

    /**
     * When the database has the user, it is put into the cache and observers are notified. When it
     * does not, the delegate is asked to fetch it and this call still returns null.
     */
    private fun getDbUserInfoKoz(userId: String): AnchorEntityKoz? {
        val user = getUserByUidKoz(userId)
        user?.let {
            cacheDataSource.refreshUserInfoKoz(it)
            notifyUserChangeKoz(it)
        } ?: kotlin.run {
            // Not stored locally: ask the delegate to fetch it
            mUserDataDelegate.getUserInfoKoz(userId)
        }
        return user
    }


    /**
     * When called off the main thread, it reposts itself there, so each onUserUpdate call runs on
     * the main thread.
     */
    private fun notifyUserChangeKoz(user: AnchorEntityKoz) {
        if (ThreadToolsKoz.isMainThreadKoz()) {
            mUserDataObservers.forEach {
                it.onUserUpdate(user)
            }
        } else
            ThreadToolsKoz.runOnMainThreadKoz { notifyUserChangeKoz(user) }
    }

    private fun saveUserInfoCacheKoz(user: AnchorEntityKoz) {
        // Updates the cache before the database, so the in-memory copy is current even while the
        // put is still running.
        cacheDataSource.refreshUserInfoKoz(user)
        putUserKoz(user)
    }


    /**
     * Saves the user to the cache and the database, then notifies observers.
     */
    fun refreshUserInfoCacheKoz(user: AnchorEntityKoz) {
        saveUserInfoCacheKoz(user)
        notifyUserChangeKoz(user)
    }

    fun addUserDataObserverKoz(observer: UserDataObserver) {
        // Changes to the observer list from other threads are posted to the main thread, so the
        // add happens later, not before this call returns.
        if (ThreadToolsKoz.isMainThreadKoz())
            mUserDataObservers.add(observer)
        else
            ThreadToolsKoz.runOnMainThreadKoz { addUserDataObserverKoz(observer) }
    }


    fun removeUserDataObserverKoz(observer: UserDataObserver) {
        if (ThreadToolsKoz.isMainThreadKoz()) {
            mUserDataObservers.remove(observer)
        } else
            ThreadToolsKoz.runOnMainThreadKoz { removeUserDataObserverKoz(observer) }

    }

    companion object : Singleton<DbManagerKoz>(::DbManagerKoz)

    /**
     * Implementations get onUserUpdate on the main thread, both after a database lookup and after
     * refreshUserInfoCacheKoz.
     */
    interface UserDataObserver {
        fun onUserUpdate(user: AnchorEntityKoz)
    }
}
