package members;

import com.alibaba.fastjson.JSON;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns group members fetched from the app server into the messaging SDK's channel members.
 */
public final class MemberConverter {
    public final String groupNo;

    public MemberConverter(String groupNo) {
        this.groupNo = groupNo;
    }

    /** Each item is copied field by field (same names) into a WKChannelMember of the group. */
    public static List<WKChannelMember> toChannelMembers(MemberConverter converter, List<?> items) {
        List<WKChannelMember> members = new ArrayList<>();
        for (Object item : items) {
            WKChannelMember member = item instanceof WKChannelMember ? (WKChannelMember) item
                    : JSON.parseObject(JSON.toJSONString(item), WKChannelMember.class);
            if (converter != null && converter.groupNo != null) {
                member.channelID = converter.groupNo;
                member.channelType = 2;
            }
            members.add(member);
        }
        return members;
    }
}
