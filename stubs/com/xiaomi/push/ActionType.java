// Stand-in for the push SDK's ActionType: the kind of action a push packet carries.
package com.xiaomi.push;

public enum ActionType {
    Registration,
    UnRegistration,
    Subscription,
    UnSubscription,
    SendMessage,
    AckMessage,
    SetConfig,
    ReportFeedback,
    Notification,
    Command
}
