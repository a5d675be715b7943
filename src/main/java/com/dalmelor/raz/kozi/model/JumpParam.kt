/*
 * Declares an open, empty Parcelable base class that InvitationContentKoz extends.
 */
package com.dalmelor.raz.kozi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class JumpParam : Parcelable
