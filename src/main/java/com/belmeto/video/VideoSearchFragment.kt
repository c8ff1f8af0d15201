/*
 * Lists saved search terms, narrows them as the user types, and turns an entered or tapped term
 * into a search that opens SearchVideoResultActivity and finishes the host screen. SearchHistory
 * keeps the terms newest first, capped at its maxCount, and rewrites them as a JSON array to a
 * file after every change. The ArrayAdapter is built over SearchHistory's list, and
 * notifyListViewChanged reloads it after any change made through SearchHistory. The host must
 * attach textWatcher and onKeyListener to its search box, and historyAdapter exists only once
 * onViewCreated has run.
 */
package com.belmeto.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.belmeto.R
import com.belmeto.tools.FileUtils
import com.belmeto.view.WrapContentListView
import java.io.File

class VideoSearchFragment : Fragment() {
    /**
     * Lazy because requireContext only works once the fragment is attached; the first use loads
     * the file.
     */
    val searchHistory by lazy {
        SearchHistory(requireContext(), 5)
    }

    lateinit var historyAdapter: ArrayAdapter<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_search,null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        historyAdapter = createAdapter()
        requireView().findViewById<WrapContentListView>(R.id.listView).adapter = historyAdapter
        val view = View.inflate(requireActivity(), R.layout.item_video_search_footer, null)
        val clearView = view.findViewById<LinearLayout>(R.id.ll_clear)
        // Added as a header, so it sits at list position 0 and shifts every history entry down by
        // one.
        requireView().findViewById<WrapContentListView>(R.id.listView).addHeaderView(view)

        clearView.setOnClickListener {
            searchHistory.clear()
            notifyListViewChanged()
        }
        // parent.adapter wraps the header, so the raw position maps to the right term.
        requireView().findViewById<WrapContentListView>(R.id.listView).setOnItemClickListener { parent, view, position, id ->
            // position 0 is the clear-history header
            if (position != 0) {
                println(parent.adapter.getItem(position).toString())

                searchVideo(parent.adapter.getItem(position).toString())
            }
        }
    }

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Filtering runs on each change, so the list shows only terms that match the box.
            historyAdapter.filter.filter(s.toString())
        }
    }
    val onKeyListener: View.OnKeyListener = object : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Acting only on ACTION_DOWN keeps one Enter press from searching twice; returning
                // false lets the key event carry on.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val editText = v as EditText
                    val txt = editText.text.toString()
                    if (!TextUtils.isEmpty(txt)) {
                        // For example, entering "cat" puts "cat" first, drops any older "cat",
                        // trims to five entries and saves before the box is emptied and the search
                        // starts.
                        searchHistory.add(txt)
                        notifyListViewChanged()
                        editText.setText("")
                        searchVideo(txt)
                    }
                }
            }
            return false
        }
    }

    private fun createAdapter(): ArrayAdapter<String> {
        return object : ArrayAdapter<String>(requireActivity(), R.layout.item_search_layout, R.id.tvBowler, searchHistory.searchHistoryList) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getView(position, convertView, parent)
                val linearLayout = v.findViewById<LinearLayout>(R.id.ivBowlerDel)
                // Set on every call because recycled rows change position; the click listener
                // reads the tag when clicked.
                linearLayout.tag = position
                // Only new rows get a listener, since a recycled row already has one.
                if (convertView == null) {
                    val dialog = v.findViewById<LinearLayout>(R.id.ivBowlerDel)
                    dialog.setOnClickListener {
                        // The tag is a place in the shown (maybe filtered) list: delete the entry
                        // it shows from the history and the adapter, then filter again by the box.
                        val item = historyAdapter.getItem(it.tag as Int)
                        searchHistory.removeAt(searchHistory.searchHistoryList.indexOf(item))
                        historyAdapter.remove(item)
                        historyAdapter.filter.filter(requireActivity().findViewById<EditText>(R.id.et_search).text)
                    }
                }
                return v
            }
        }
    }

    private fun notifyListViewChanged() {
        // Stops clear and addAll from each redrawing; the final notifyDataSetChanged redraws once.
        historyAdapter.setNotifyOnChange(false)
        historyAdapter.clear()
        historyAdapter.filter.filter("")
        historyAdapter.addAll(searchHistory.searchHistoryList)
        historyAdapter.notifyDataSetChanged()
    }

    private fun searchVideo(keyword: String){
        val intent = Intent(activity, SearchVideoResultActivity::class.java)
        intent.putExtra("keyword",keyword)
        // The host activity is finished first, so going back from the results does not return to
        // this screen.
        activity?.finish()
        startActivity(intent)
    }

    /**
     * Keeps up to maxCount terms in searchHistoryList, newest first, and mirrors them to a file in
     * the app's files directory.
     */
    class SearchHistory(var context: Context, var maxCount: Int) {
        val searchHistoryList = ArrayList<String>()
        val historyFile by lazy { File(context.filesDir,"video_search_history") }
        /**
         * Any read or parse failure is printed and leaves the list empty or as far as it got, so a
         * missing file just means no history.
         */
        init {
            try {
                val data=FileUtils.readFile(historyFile,"utf-8")
                searchHistoryList.addAll(JSON.parseArray(data,String::class.java))
                checkMaxCount()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun clear() {
            searchHistoryList.clear()
            saveSearchHistory()
        }

        /**
         * Removing first keeps terms unique: [a, b, c] after add("b") becomes [b, a, c].
         */
        fun add(text: String) {
            searchHistoryList.remove(text)
            searchHistoryList.add(0, text)
            saveSearchHistory()
        }

        fun removeAt(index: Int) {
            searchHistoryList.removeAt(index)
            saveSearchHistory()
        }

        private fun saveSearchHistory() {
            // Trims before writing, so the file never holds more than maxCount terms.
            checkMaxCount()
            try {
                FileUtils.write(historyFile.absolutePath,JSON.toJSONString(searchHistoryList).toByteArray())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        private fun checkMaxCount() {
            // Drops from the end, the oldest entries; with maxCount 5, a sixth new term pushes out
            // the last one.
            while (searchHistoryList.size > maxCount)
                searchHistoryList.removeLast()

        }
    }

}
