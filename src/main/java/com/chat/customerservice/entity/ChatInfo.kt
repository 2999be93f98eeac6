/*
 * Holds a channel ID and a channel type byte, which defaults to 1.
 */
package com.chat.customerservice.entity

class ChatInfo {
    var channel_id: String = ""
    var channel_type: Byte = 1
}
