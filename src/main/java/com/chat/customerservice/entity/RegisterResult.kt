/*
 * Holds the vid, name, avatar and token strings, each defaulting to empty.
 */
package com.chat.customerservice.entity

class RegisterResult {
    var vid: String = ""
    var name: String = ""
    var avatar: String = ""
    var token: String = ""
}
