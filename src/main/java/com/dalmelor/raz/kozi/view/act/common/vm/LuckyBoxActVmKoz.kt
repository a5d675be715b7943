/*
 * Holds a common repository in a view model that adds no behaviour.
 */
package com.dalmelor.raz.kozi.view.act.common.vm

import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz

class LuckyBoxActVmKoz(
    val commonRepository: CommonRepositoryKoz
) : BaseVMKoz() {
}
