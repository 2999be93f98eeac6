package group;

import groupsettings.GroupSettingModel;

/** The group REST model, under the name the conversation list reads it by. */
public final class GroupModel {
    public static final GroupSettingModel instance = GroupSettingModel.instance;

    private GroupModel() {
    }
}
