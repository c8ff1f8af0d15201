/*
 * Binds NoticeListEntity rows into item_notice with a one-line title, a formatted time and the
 * notice content. When Utils.isNull reports no employeeCode on the item, the title starts with an
 * inline weidu_gg marker drawn by MyImageSpan. A click copies the stored "employeecode" preference
 * into the item and rebinds that row, so the marker check runs again. It then opens
 * WebCommonActivity on a notice-detail web URL.
 */
package com.belmeto.home.adapter

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import com.belmeto.R
import com.belmeto.Urls
import com.belmeto.WebCommonActivity
import com.belmeto.base.Token
import com.belmeto.home.entity.NoticeListEntity
import com.belmeto.tools.Utils
import com.belmeto.view.MyImageSpan
import com.briteto.ktea.base.LiteAdapter
import com.briteto.ktea.ktExtends.ShareUtils
import com.briteto.ktea.ktExtends.onclick

class NoticeListAdapter : LiteAdapter<NoticeListEntity>(R.layout.item_notice) {
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = datas[position]
        val viewHolder = holder.itemView
        //标题
        val noticeTitle = item.noticeTitle.trim().replace(Regex("\r|\n"), "")
        if (Utils.isNull(item.employeeCode)) {
            // The two leading spaces give the image span a character to replace. Only index 0 is
            // spanned (0 to 1), so the second space stays as a gap between the marker and the
            // title.
            val spannableString = SpannableString("  " + noticeTitle)
            //设置字体图片
            var d = viewHolder.context.resources.getDrawable(R.drawable.weidu_gg)
            // The span draws the drawable at these bounds, which fixes the marker at 23 by 12 dp
            // converted to pixels for this context.
            d.setBounds(0, 0, Utils.dip2px(viewHolder.context, 23f), Utils.dip2px(viewHolder.context, 12f))//设置边界
            spannableString.setSpan(MyImageSpan(d), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            viewHolder.findViewById<TextView>(R.id.tvNoticeTitle).text = spannableString
        } else {
            viewHolder.findViewById<TextView>(R.id.tvNoticeTitle).text = noticeTitle
        }
        //时间
        viewHolder.findViewById<TextView>(R.id.tvNoticeTime).text = Utils.getAccurateDate(item.createTime)
        //内容
        viewHolder.findViewById<TextView>(R.id.tvNoticeContent).text = item.noticeContent
        // Position is captured from this bind, and the stored preference is read on each click,
        // not at bind time.
        viewHolder.onclick {
            //测试环境为1，其余为0
            var baseUrl = if (Urls.baseUrl.contains("dev_kmer")) "1" else "0"
            // Copying the stored code into the item changes the input of the Utils.isNull check
            // above. The following notifyItemChanged rebinds the row, so the marker depends on
            // what was stored.
            item.employeeCode = ShareUtils().getString(viewHolder.context, "employeecode", "")
            notifyItemChanged(position)
            // Query values are the notice code, the current token, the click time in milliseconds,
            // the status bar height from Utils and the addressType flag computed just above.
            val url = Urls.webBaseUrl + "indexNotice.html#/noticeDetail?noticeCode=" + item.noticeCode + "&token=" + Token.token + "&time=" + System.currentTimeMillis() + "&statusHeight=" + Utils.getStatusBarHeightDp(viewHolder.context) + "&addressType=$baseUrl"
           val  intent = Intent(viewHolder.context, WebCommonActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("waterMark", "12")
            viewHolder.context.startActivity(intent)
        }
    }
}
