/*
 * Feeds an expandable list where each group row is a top-level video comment and its child rows
 * are loaded replies followed by one trailing placeholder row. Group and reply views are both
 * filled by updateCommentView, while the placeholder text comes from groupStateOf. That state
 * combines the group's showChildren flag, how many replies are held versus the count in haveChild,
 * and whether isLoadingGroupId names the group's commentCode. Callers change groups, the children
 * lists, showChildren and isLoadingGroupId directly and must then refresh the list. Like taps go
 * out through onItemBtnClick.
 */
package com.belmeto.video

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.belmeto.R
import com.belmeto.tools.GlideUtils
import com.belmeto.tools.Utils
import com.belmeto.video.entity.VideoComment

open class VideoCommentsAdapter : BaseExpandableListAdapter() {
    companion object {
        /**
         * The two child row types; the list recycles views per type, so these must stay distinct
         * and lie within 0 until getChildTypeCount.
         */
        val ChildTypeComment = 0
        val ChildTypePlaceHolder = 1
    }

    class PlaceHolder  // just a mark
    val groups = ArrayList<GroupItem>()
    /**
     * commentCode of the group whose replies are being fetched; groupStateOf reports IsLoading for
     * that group only, and null means no group is loading.
     */
    var isLoadingGroupId: String? = null
    var onItemBtnClick: OnItemBtnClick? = null
    override fun getGroup(groupPosition: Int): GroupItem {
        return groups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    /**
     * One extra row follows the loaded replies when expanded, and when collapsed only that row
     * shows. Example: haveChild 5, two replies held and showChildren true gives 3 rows, two
     * replies plus the placeholder; showChildren false gives 1. A group whose haveChild is missing
     * or 0 has no rows, even if children holds items.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val g = getGroup(groupPosition)
        val childSize = if (Utils.isNull(g.comment.haveChild)) 0 else g.comment.haveChild.toInt()
        return if (childSize > 0) {
            if (g.showChildren) {
                g.children.size + 1
            } else {
                1 // 目前只是显示回复数
            }
        } else {
            0
        }
    }

    /**
     * Every group and child reports id 0, which hasStableIds returning false permits.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return 0
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return 0
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpaned: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: View.inflate(parent.context, R.layout.item_video_comment_group, null)
        updateCommentView(view, getGroup(groupPosition).comment)
        return view
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val g = getGroup(groupPosition)
        // Same test as getChildType, so the placeholder object is returned exactly where the
        // placeholder type is reported.
        return if (g.showChildren && childPosition < g.children.size) {
            g.children[childPosition]
        } else {
            PlaceHolder() // 目前只是显示回复数
        }
    }

    override fun getChildTypeCount(): Int {
        return 2
    }

    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        val g = getGroup(groupPosition)
        return if (g.showChildren && childPosition < g.children.size) {
            ChildTypeComment
        } else {
            ChildTypePlaceHolder // 目前只是显示回复数
        }
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        cv: View?,
        parent: ViewGroup,
    ): View {
        val childType = getChildType(groupPosition, childPosition)
        // Views are recycled per child type, so cv here was built from the matching layout and the
        // cast and findViewById calls below line up.
        if (childType == ChildTypeComment) {
            val view = cv ?: View.inflate(parent.context, R.layout.item_video_comment_child, null)
            val child = getChild(groupPosition, childPosition)
            updateCommentView(view, child as VideoComment)
            return view
        } else {
            val view = cv ?: View.inflate(parent.context, R.layout.item_video_comment_placeholder, null)
            val g = getGroup(groupPosition)
            val tv = view.findViewById<TextView>(R.id.tvContent)
            val state = groupStateOf(g)
            // AtEndToLoadMore, AtBeginToLoadMore and AtBegin all carry one of these two words, so
            // they show the reply count from haveChild unselected; IsLoading and AtEnd show their
            // own title with the view selected.
            if (state.title.contains("查看") || state.title.contains("展开")) {
                tv.text = "展开${g.comment.haveChild}条回复"
                tv.isSelected = false
            } else {
                tv.text = state.title
                tv.isSelected = true
            }
            return view
        }
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Loading wins over every other state. Otherwise showChildren picks the End or Begin side, and
     * that side gets ToLoadMore while fewer replies are held than haveChild says. Example:
     * haveChild 5, children.size 2 and showChildren true gives AtEndToLoadMore; with 5 held it
     * gives AtEnd.
     */
    fun groupStateOf(g: GroupItem): GroupState {
        val childSize = if (Utils.isNull(g.comment.haveChild)) 0 else g.comment.haveChild.toInt()
        val state: GroupState
        if (g.comment.commentCode == isLoadingGroupId) {
            state = GroupState.IsLoading
        } else {
            if (g.showChildren) {
                if (childSize <= g.children.size) {
                    state = GroupState.AtEnd
                } else {
                    state = GroupState.AtEndToLoadMore
                }
            } else {
                if (childSize <= g.children.size) {
                    state = GroupState.AtBegin
                } else {
                    state = GroupState.AtBeginToLoadMore
                }
            }
        }
        return state
    }

    /**
     * clickToLoad is true exactly for the two ToLoadMore states, where fewer replies are held than
     * the count in haveChild.
     */
    enum class GroupState(var title: String, var clickToLoad: Boolean) {
        IsLoading("正在加载中", false),
        AtEndToLoadMore("查看更多", true),
        AtBeginToLoadMore("展开", true),
        AtEnd("收起", false),
        AtBegin("展开", false),
    }

    /**
     * children holds only the replies fetched so far; showChildren starts true, so a new group
     * with replies shows them plus the placeholder row.
     */
    data class GroupItem(
        var comment: VideoComment,
        val children: ArrayList<VideoComment> = ArrayList(),
        var showChildren: Boolean = true,
    )

    /**
     * One listener is shared by every like view; the comment is recovered from the view's tag,
     * which updateCommentView sets just before attaching it.
     */
    private val likeListener = View.OnClickListener { v ->
        onItemBtnClick?.onCommentClick(v, v.tag as VideoComment)
    }


    private fun updateCommentView(view: View, comment: VideoComment) {
        view.findViewById<TextView>(R.id.tvName1).text = comment.fromEmployeeName

        // A missing level counts as 1; otherwise lvlNo has its spaces stripped and must then be an
        // integer string. The second name shows only from level 3 up and only with a non-empty
        // toEmployeeName, e.g. lvlNo " 3" with a name shows it, "2" hides it.
        val levelNum = if (Utils.isNull(comment.lvlNo)) 1 else comment.lvlNo.replace(" ", "").toInt()
        if (levelNum > 2 && !TextUtils.isEmpty(comment.toEmployeeName)) {
            view.findViewById<TextView>(R.id.tvName2).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvName2).text = comment.toEmployeeName
        } else {
            view.findViewById<TextView>(R.id.tvName2).visibility = View.GONE
        }

        view.findViewById<TextView>(R.id.tvContent).text = comment.videoComment

        val tvZan = view.findViewById<TextView>(R.id.tvZan)
        val likeCount = if (Utils.isNull(comment.commentLikeCounts)) 0 else comment.commentLikeCounts.toInt()
        // Highlighted only when isLike is "1" and the count is positive, so a liked comment with a
        // count of 0 shows as not liked.
        tvZan.isSelected = ("1" == comment.isLike && likeCount > 0)
        tvZan.text = likeCount.toString()
        tvZan.tag = comment
        tvZan.setOnClickListener(likeListener)

        view.findViewById<TextView>(R.id.tvTime).text = Utils.getAccurateDate(comment.createTime)
        GlideUtils.loadAvatar(view.context, comment.headPhotoThumbUrl, view.findViewById(R.id.ivAvatar))
    }

    interface OnItemBtnClick {
        fun onCommentClick(view: View, entity: VideoComment)
    }
}
