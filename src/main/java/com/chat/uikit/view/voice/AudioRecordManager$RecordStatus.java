package com.chat.uikit.view.voice;

/** State of the voice recorder. */
public enum AudioRecordManager$RecordStatus {
    NO_READY, READY, START, PAUSE, STOP
}
