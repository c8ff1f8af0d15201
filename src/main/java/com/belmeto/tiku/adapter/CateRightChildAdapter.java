/*
 * Fills a list of video categories, one row per entry, showing its name, video count, play count
 * and like count, each number formatted through Utils.changeNumber. A row's background turns to
 * the video_cate colour when the category's code is in the codes list given to the constructor,
 * and white otherwise. Both lists are stored by reference, so later changes to them show once the
 * list is redrawn.
 */
package com.belmeto.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.tools.Utils;
import com.belmeto.video.entity.VideoCate;

import java.util.ArrayList;
import java.util.List;

public class CateRightChildAdapter extends BaseAdapter {

	/**
	 * 分类右侧内容适配器
	 */
	private LayoutInflater inflater;
	/**
	 * Row source: getCount returns its size, so each entry yields one row.
	 */
	private List<VideoCate> leftStr;
	/**
	 * Codes of the categories to highlight. Each row is checked with contains, a linear scan of
	 * this list.
	 */
	private ArrayList<String> codes;

	public CateRightChildAdapter(Context context,ArrayList<String> codes,List<VideoCate> leftStr) {
		this.leftStr =leftStr;
		this.codes =codes;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return leftStr.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index, not the VideoCate at that index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			//实例化填充器和桶
			convertView = inflater.inflate(R.layout.item_video_cate_right_in_linewrap, parent, false);
			viewHolder.tcCatesRight = (TextView) convertView.findViewById(R.id.tcCatesRight);
			viewHolder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
			viewHolder.tvPlayCount = convertView.findViewById(R.id.tvPlayCount);
			viewHolder.tvLikeCount = convertView.findViewById(R.id.tvLikeCount);
			viewHolder.ll_item_bg = (LinearLayout)convertView.findViewById(R.id.ll_item_bg);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tcCatesRight.setText(leftStr.get(position).name);
		// The formatted total is followed by a fixed Chinese suffix that marks it as a count of
		// videos.
		viewHolder.tvNum.setText(Utils.changeNumber(leftStr.get(position).totalNum) + "个视频");
		// Prefixing "" makes the argument a String, so setText takes the text overload whatever
		// type changeNumber returns, and it never looks up a resource id.
		viewHolder.tvPlayCount.setText("" + Utils.changeNumber(leftStr.get(position).playCount));
		viewHolder.tvLikeCount.setText("" + Utils.changeNumber(leftStr.get(position).likeCount));

		// The background is set in both branches so a recycled row does not keep the highlight of
		// its previous category.
		if(codes.contains(leftStr.get(position).code)){
			viewHolder.ll_item_bg.setBackgroundResource(R.color.video_cate);
		}else{
			viewHolder.ll_item_bg.setBackgroundResource(R.color.white);
		}

		return convertView;
	}


	class ViewHolder {
		private TextView tcCatesRight, tvNum, tvPlayCount, tvLikeCount;
		private LinearLayout ll_item_bg;
	}

}
