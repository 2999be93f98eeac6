package com.chat.scan.entity;

import java.util.Map;

/**
 * Server answer for a scanned app QR code: how to open it ("h5" for a web page), its type and data.
 */
public class ScanResult {
    public String forward;
    public String type;
    public Map<String, Object> data;
}
