// Stand-in for the messaging SDK message content base: only the members this app calls.
package com.lorvevan.wukongim.msgmodel;

public class WKMessageContent {
}
