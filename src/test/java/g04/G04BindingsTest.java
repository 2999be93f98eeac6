/*
 * Loads each class named in BINDINGS by reflection and calls its static inflate(LayoutInflater)
 * with one inflater from the Robolectric application. For each result it checks that the root is
 * non-null, that every public instance field typed as a View or a nested ViewBinding is non-null,
 * and that at least one such field exists. After the loop it inflates ChatLayoutBinding directly.
 * It then checks that the root view's tag is the binding itself and that its two nested bindings
 * have roots.
 */
package g04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every group-04 binding inflates its layout through inflate(LayoutInflater) and binds all its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class G04BindingsTest {
    /**
     * Fully qualified names are resolved with Class.forName, so a missing class fails the test
     * with ClassNotFoundException instead of being skipped. Each class must have a public static
     * inflate taking exactly one LayoutInflater, and it must return something castable to
     * ViewBinding.
     */
    private static final String[] BINDINGS = {
            "app.binding.BlackListBinding",
            "app.binding.ChatPwdBinding",
            "app.binding.CheckLockScreenPwdBinding",
            "app.binding.DestroyAccountBinding",
            "app.binding.DeviceManageBinding",
            "app.binding.DisconnectSaverBinding",
            "app.binding.InputDestroyCodeBinding",
            "app.binding.LockScreenPwdBinding",
            "app.binding2.ActDetailImgBinding",
            "app.binding2.ActDetailTextBinding",
            "app.binding2.ActFavoriteListBinding",
            "app.ui.binding.AboutBinding",
            "app.ui.binding.AddFriendsBinding",
            "app.ui.binding.AllMemberLayoutBinding",
            "app.ui.binding.ChatLayoutBinding",
            "app.ui.binding.ChatPersonalBinding",
            "app.ui.binding.ChatTitleBinding",
            "app.ui.binding.ChatUnreadBinding",
            "app.ui.binding.ChooseChatBinding",
            "app.ui.binding.ChooseContactsBinding",
            "app.ui.binding.ChooseVideoCallMembersBinding",
            "app.ui.binding.CommonListBinding",
            "app.ui.binding.ContactsBinding",
            "app.ui.binding.ConversationBinding",
            "app.ui.binding.DarkSettingBinding",
            "app.ui.binding.FileHelperBinding",
            "app.ui.binding.GroupDetailBinding",
            "app.ui.binding.GroupNoticeBinding",
            "app.ui.binding.GroupQrBinding",
            "app.ui.binding.LanguageBinding",
            "app.ui.binding.MailListBinding",
            "app.ui.binding.MainTabBinding",
            "app.ui.binding.MsgNoticesSetBinding",
            "app.ui.binding.MyHeadPortraitBinding",
            "app.ui.binding.MyInfoBinding",
            "app.ui.binding.PreviewNewImgBinding",
            "app.ui.binding.ProfileBinding",
            "app.ui.binding.SearchAllBinding",
            "app.ui.binding.SearchUserBinding",
            "app.ui.binding.SetFontSizeBinding",
            "app.ui.binding.SystemTeamBinding",
            "app.ui.binding.UpdateGroupNameBinding",
            "app.ui.binding.UpdateGroupRemarkBinding",
            "app.ui.binding.UpdateUserInfoBinding",
            "app.ui.binding.UpdateUserRemarkBinding",
            "app.ui.binding.UserDetailBinding",
            "app.ui.binding.UserQrBinding",
            "app.ui.binding.WhiteListBinding",
            "app.ui.binding2.ChatBgListBinding",
            "app.ui.binding2.ChatWithFromuidBinding",
            "app.ui.binding2.FragAllMsgReactionsBinding",
            "app.ui.binding2.FragReadMsgMembersBinding",
            "app.ui.binding2.MsgRemindBinding",
            "app.ui.binding2.PreviewChatBgBinding",
            "app.ui.binding2.ReadMsgDetailBinding",
            "app.ui.binding2.SearchChatImgBinding",
            "app.ui.binding2.SearchRecordBinding",
            "com.chat.rtc.databinding.ActMultiCallLayoutBinding",
            "com.chat.rtc.databinding.ActP2pCallLayoutBinding",
            "com.chat.rtc.databinding.ActP2pCallWaitingAnswerLayoutBinding",
            "com.chat.rtc.databinding.ActWaitingAnswerLayoutBinding",
            "com.chat.rtc.databinding.ChatItemP2pVideoCallBinding",
            "com.chat.rtc.databinding.ChooseCallMembersLayoutBinding",
            "com.chat.rtc.databinding.FloatingCallLayoutBinding",
            "com.chat.rtc.databinding.ItemCallMemberBinding",
            "com.chat.rtc.databinding.ItemSurfaceviewBinding",
            "com.chat.rtc.databinding.ItemUserSelectedBinding",
            "com.chat.rtc.databinding.ItemWaitingAnswerUserLayoutBinding",
            "scanresult.ScanOtherResultBinding",
            "ui.binding.ActWebviewBinding",
            "ui.binding.CutImgBinding",
            "ui.binding.FragEmojiBinding",
            "ui.binding.WkTitleBarBinding",
            "ui.binding2.ActChooseAreaCodeBinding",
            "ui.binding2.ActLoginAuthBinding",
            "ui.binding2.ActLoginBinding",
            "ui.binding2.ActRegisterBinding",
            "ui.binding2.PcLoginViewBinding",
            "ui.binding2.ResetLoginPwdBinding",
            "ui.binding2.ThirdLoginBinding",
            "ui.binding2.WebLoginAuthBinding",
            "ui.binding2.WebLoginBinding",
            "ui.binding3.ChooseMemberBinding",
            "ui.binding3.EditLayoutBinding",
    };

    @Test
    public void everyBindingInflatesAndBindsItsViews() throws Exception {
        // A single inflater from the application context serves every binding, so layouts are
        // inflated without any Activity theme.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (String name : BINDINGS) {
            Class<?> c = Class.forName(name);
            // getMethod matches only a public method whose only parameter is a LayoutInflater, so
            // inflate overloads that also take a parent are never used. invoke gets null as its
            // target because inflate is static.
            ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            int bound = 0;
            // getFields returns public fields only, inherited ones included, so non-public view
            // fields are not checked.
            for (Field f : c.getFields()) {
                // Static fields belong to no inflated instance, so they are excluded from the
                // count.
                if (Modifier.isStatic(f.getModifiers())) continue;
                // A nested ViewBinding field counts the same as a View, so the binding of an
                // included layout must also be non-null.
                if (View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType())) {
                    // The failure message joins the class name and the field name, so a failure
                    // points at the exact unbound field.
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                    bound++;
                }
            }
            // A class whose public fields hold no View or ViewBinding fails here, even when its
            // root inflated.
            assertTrue(name, bound > 0);
        }
        // The chat screen goes through data binding: the included title and unread bars are bound too.
        app.ui.binding.ChatLayoutBinding chat = app.ui.binding.ChatLayoutBinding.inflate(inflater);
        // assertEquals compares the binding with the root's tag, so the tag must hold this binding
        // object, not just any tag.
        assertEquals(chat, chat.getRoot().getTag());
        assertNotNull(chat.panelView.getRoot());
        assertNotNull(chat.includedBinding.getRoot());
    }
}
