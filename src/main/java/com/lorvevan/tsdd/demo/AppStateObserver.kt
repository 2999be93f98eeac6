package com.lorvevan.tsdd.demo

// The observer that ChatApplication registers on EventHolder.oneShot: a new base URL restarts the app and
// applies the URL (TimeChangeObserver).
typealias AppStateObserver = TimeChangeObserver
