// Stand-in for the conference SDK's audio codec names.
package wkrtc.codec;

public enum AudioCodecType {
    PCMU, PCMA, OPUS, G722, ISAC, ILBC, AAC, AC3, ASAO
}
