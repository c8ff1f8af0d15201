/*
 * Shows a two-pane picker for video categories. The left list holds the top-level categories
 * loaded through VideoModel, and the right list holds the children of the selected one. Tapping a
 * right-hand entry toggles its code and name in two parallel lists. The submit button joins those
 * lists with commas and then does one of three things: opens LongVediosActivity, opens
 * VideoCatesPlayActivity, or returns the joined values to the caller. codeList is also handed to
 * the right adapter, so both see the same selection.
 */
package com.belmeto.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.R
import com.belmeto.tools.MyToast
import com.belmeto.tools.Utils
import com.belmeto.video.entity.VideoCate
import com.belmeto.video.model.VideoModel
import com.belmeto.video.recommend.LongVediosActivity
import com.briteto.ktea.ktExtends.observe
import com.lorvavio.hospital.base.BaseAct
import unnamed.errorToast

class VideoCatesActivity : BaseAct() {

    /**
     * Read from the "type" extra. When videoType is not "2", 0 makes submit open the play screen
     * and any other value makes it return a result instead.
     */
    var type = 0
    /**
     * Parallel to nameList: the same index in both lists refers to the same picked category, which
     * the right adapter's callback relies on when it removes by index.
     */
    var codeList = arrayListOf<String>()
    /**
     * Rebuilt from scratch on every submit, so earlier joins never leak into a new one.
     */
    var codes = ""

    var nameList = arrayListOf<String>()
    var names = ""

    private val videoModel by lazy { ViewModelProviders.of(this).get(VideoModel::class.java) }

    override fun initData() {
        initState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_videocates)
        type = intent.getIntExtra("type", 0)
        videoType = intent.getStringExtra("videoType") ?: ""
        // A missing or empty "videoType" extra falls back to "1", so the catalog request and the
        // submit branching always get a value.
        if (Utils.isNull(videoType)) videoType = "1"
        val titleTv = findViewById<TextView>(R.id.common_title_txt)
        titleTv.text = "视频目录"
        findViewById<RecyclerView>(R.id.recyclerViewLeft).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewLeft).adapter = leftAdapter

        findViewById<RecyclerView>(R.id.recyclerViewRight).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewRight).adapter = rightAdapter
        // Runs after both adapters are attached, because the load callback fills them directly.
        downloadLeftData()

        findViewById<LinearLayout>(R.id.common_title_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<Button>(R.id.tvSubmit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                codes = ""
                names = ""
                //list遍历
                for (i in 0 until codeList.size) {
                    if (i != 0) {
                        codes = codes + "," + codeList.get(i)
                    } else {
                        codes = codeList.get(i)
                    }
                }
                //list遍历
                for (i in 0 until nameList.size) {
                    if (i != 0) {
                        names = names + "," + nameList.get(i)
                    } else {
                        names = nameList.get(i)
                    }
                }
                // Nothing picked: shows a toast and stays on this screen.
                if (Utils.isNull(codes)) {
                    MyToast.show("请选择视频分类")
                    return
                }
                // videoType "2" takes priority, so type is only checked for other video types.
                if (videoType.equals("2")) {
                    val intent = Intent(this@VideoCatesActivity, LongVediosActivity::class.java);
                    intent.putExtra("videoCate", codes)
                    startActivity(intent)
                } else {
                    if (type == 0) {
                        val intent = Intent(this@VideoCatesActivity, VideoCatesPlayActivity::class.java);
                        intent.putExtra("videoCate", codes)
                        intent.putExtra("watermark", "4")
                        intent.putExtra("type", 1)
                        startActivity(intent)
                    } else {
                        val intent = Intent();
                        intent.putExtra("videoCate", codes)
                        intent.putExtra("videoNames", names)
                        // Result code 1 carries both the joined codes and the joined names back to
                        // the caller.
                        setResult(1, intent)
                        finish()
                    }
                }
            }
        })
    }

    private fun downloadLeftData() {
        // Observed with this activity as lifecycle owner; an error only shows a toast and leaves
        // both lists unchanged.
        videoModel.selectAppVideoCatalogTree(null, videoType).observe(this) {
            if (it.error != null) {
                errorToast(it.error?.message ?: "")
                return@observe
            }
            leftAdapter.datas = it.data
            leftAdapter.notifyDataSetChanged()
            // Selects the first category automatically so the right pane is never blank while data
            // exists; an empty result clears it instead.
            if (it.data.isNotEmpty()) {
                onClickLeftCate(it.data[0])
            } else {
                rightAdapter.datas = null;
                rightAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Mutates the tapped category in place. Each child gets lvlNo "2", and each child with no
     * children gets a clone of itself with lvlNo "3" as its only child. A later tap on the same
     * category therefore finds non-empty lists and adds no second clone.
     */
    private fun onClickLeftCate(cate: VideoCate?) {
        if (cate == null) return
        var videocate: VideoCate? = null
        for (c in cate.childList) {
            c.lvlNo = "2"
            if (c.childList.isNullOrEmpty()) {
                videocate = c.clone() as VideoCate?
                videocate?.lvlNo = "3"
                c.childList = arrayListOf(videocate!!)
            }
        }

        // The left adapter highlights the row by comparing this category's code.
        leftAdapter.selectCate = cate
        leftAdapter.notifyDataSetChanged()
        rightAdapter.datas = cate.childList
        rightAdapter.notifyDataSetChanged()
    }

    /**
     * Set in onCreate before downloadLeftData reads it.
     */
    var videoType = ""

    //左侧列表
    var leftAdapter = VideoCatesAdapterLeft(null) { onClickLeftCate(it) }

    //右侧列表
    var rightAdapter = VideoCatesAdapterRight(codeList) {
        // Toggle example: with codeList ["a"], tapping "b" gives ["a","b"], and tapping "a" again
        // finds index 0. That same index is then removed from nameList.
        val index = codeList.indexOf(it.code)
        if (index >= 0)
            codeList.removeAt(index)
        else
            codeList.add(it.code)

        //names
        if (index >= 0)
            nameList.removeAt(index)
        else
            nameList.add(it.name)
        // Redraws the whole right list so every row reflects the changed selection.
        findViewById<RecyclerView>(R.id.recyclerViewRight).adapter?.notifyDataSetChanged()
    }
}
