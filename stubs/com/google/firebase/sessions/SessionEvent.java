// Stand-in for a Firebase session event: no members are called.
package com.google.firebase.sessions;

public class SessionEvent {
}
