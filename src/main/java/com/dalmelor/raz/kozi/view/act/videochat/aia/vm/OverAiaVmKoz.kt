/*
 * Call view model with no members of its own. All its behaviour comes from BaseCallVmKoz.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aia.vm

import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz

class OverAiaVmKoz : BaseCallVmKoz() {
}
