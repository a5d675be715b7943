package com.dalmelor.raz.kozi.tools.manager

import io.rong.imlib.model.Message

/** 线上消息拦截器接口 */
interface Interceptor {
    /** 消息发送前监听拦截 */
    fun interceptOnSendMessage(message: Message): Boolean

    /**
     * 消息发送后的监听拦截
     */
    fun interceptOnSentMessage(message: Message): Boolean

    /**
     * 拦截消息接收事件
     *
     * @param message 接收的消息
     * @return `true`拦截当前事件。<br></br>
     * `false`不拦截当前事件。
     */
    fun interceptReceivedMessage(message: Message): Boolean
}
