/*
 * Contract for looking up an AnchorEntityKoz by user id, where null means no result.
 */
package com.dalmelor.raz.kozi.tools.manager

import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz

interface UserInfoProvider {

    fun getUserInfoKoz(userId: String): AnchorEntityKoz?
}
