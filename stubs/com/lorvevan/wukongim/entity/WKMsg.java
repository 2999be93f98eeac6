// Stand-in for the messaging SDK message entity: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKMsg {
}
