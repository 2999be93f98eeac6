/*
 * Shows the members of one chat channel in a five-column grid with a search box above it.
 * initPresenter reads the channel id and type from the launching intent, and initData uses them to
 * load that channel's members. initData wraps each member in a MemberItem with an index header,
 * keeps the items in allList and gives them to the adapter built in initView. Because adapter is
 * lateinit, initView must run before initData.
 */
package com.chat.advanced.ui.search

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chat.base.base.WKBaseActivity
import com.chat.base.utils.PinyinUtils
import com.chat.base.views.FullyGridLayoutManager
import com.chat.rtc.R
import com.google.firebase.crashlytics.internal.concurrency.b_2
import com.lorvevan.wukongim.WKIM
import app.ui.binding2.SearchAllMembersBinding
import app.ui.listeners.FriendAdapter
import app.ui.listeners.KeyboardDismissListener
import app.ui.listeners.SearchTextWatcher
import app.chat.menu.MemberItem

class SearchAllMembersActivity : WKBaseActivity<SearchAllMembersBinding>(){

    var channelId = ""
    var channelType: Byte = 0
    lateinit var adapter: FriendAdapter
    /**
     * Holds one MemberItem per member, in the order the member manager returned them. It is
     * assigned only in initData, so reading it before then throws.
     */
    lateinit var allList: java.util.ArrayList<MemberItem>
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun getViewBinding() = SearchAllMembersBinding.inflate(layoutInflater)

    override fun initView() {
        (wkVBinding as SearchAllMembersBinding).searchIcon.colorFilter = PorterDuffColorFilter(
            getColor(R.color.color999),
            PorterDuff.Mode.MULTIPLY
        )
        adapter = FriendAdapter(com.funny.chat.R.layout.item_search_all_members_layout, 4, null)
    }

    override fun initData() {
        super.initData()
        // 初始化 RecyclerView
        val gridLayoutManager = FullyGridLayoutManager(5)
        (wkVBinding as SearchAllMembersBinding).recyclerView.layoutManager = gridLayoutManager
        (wkVBinding as SearchAllMembersBinding).recyclerView.adapter = adapter
        allList = arrayListOf()
        val members = WKIM.getInstance().channelMembersManager.getMembers(channelId, channelType)
        for (member in members) {
            // Empty names and names starting with a digit share the header "#", so a member named
            // 3Cat gets "#". Any other name gets whatever PinyinUtils.getPY returns for the whole
            // name.
            val header: String
            if (TextUtils.isEmpty(member.memberName)) {
                header = "#"
            } else {
                header = if (Character.isDigit(member.memberName.substring(0, 1)[0])) {
                    "#"

                } else {
                    PinyinUtils.getInstance()
                    PinyinUtils.getPY(member.memberName)
                }

            }
            val memberItem = MemberItem()
            memberItem.pinyin = header
            memberItem.member = member
            allList.add(memberItem)
        }
        adapter.setList(allList)
    }

    override fun initListener() {
        (wkVBinding as SearchAllMembersBinding).searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        (wkVBinding as SearchAllMembersBinding).searchInput.setOnEditorActionListener(KeyboardDismissListener(this, 3))
        (wkVBinding as SearchAllMembersBinding).searchInput.addTextChangedListener(SearchTextWatcher(this, 6))
        adapter.setOnItemClickListener(b_2(this, 12))
    }

    override fun initPresenter() {
        // When the extra is absent, getStringExtra returns null and toString turns it into the
        // text "null" instead of an empty id.
        channelId = intent.getStringExtra("channelID").toString()
        // Without a channelType extra, the type defaults to 2.
        channelType = intent.getByteExtra("channelType", 2.toByte())
    }


    override fun setTitle(titleTv: TextView?) {
        // The !! makes a null title view throw a NullPointerException.
        titleTv!!.setText(com.funny.chat.R.string.search_with_member)
    }
}
