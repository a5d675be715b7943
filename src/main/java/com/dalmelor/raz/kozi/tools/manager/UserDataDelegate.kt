/*
 * Holds an optional UserInfoProvider and forwards user lookups to it, returning null until a
 * provider has been set.
 */
package com.dalmelor.raz.kozi.tools.manager

import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz

class UserDataDelegate {

    private var mUserInfoProvider: UserInfoProvider? = null

    /**
     * Replaces any earlier provider, so later lookups go to this one.
     */
    fun setUserInfoProviderKoz(provider: UserInfoProvider) {
        mUserInfoProvider = provider
    }

    fun getUserInfoKoz(userId: String): AnchorEntityKoz? {
        return mUserInfoProvider?.getUserInfoKoz(userId)
    }


}
