package com.chat.uikit.enity;

import java.util.ArrayList;
import java.util.List;

/** Words the server marks as sensitive, with the tip shown and the list's version. */
public class SensitiveWords {
    public List<String> list = new ArrayList<>();
    public String tips = "";
    public long version;
}
