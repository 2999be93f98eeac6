// Stand-in for the messaging SDK channel entity: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKChannel {
}
