/*
 * Declares OverVmKoz, a BaseCallVmKoz subclass with no members of its own.
 */
package com.dalmelor.raz.kozi.view.act.videochat.vm

class OverVmKoz : BaseCallVmKoz()
