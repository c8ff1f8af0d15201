/*
 * Shows a list loaded by ListTestModel in a vertical RecyclerView, with a loading indicator that
 * stays up until the model posts either list data or an error.
 */
package com.belmeto.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmeto.R
import com.belmeto.home.adapter.ListTestAdapter
import com.briteto.ktea.base.BaseActivity
import com.briteto.ktea.common.logger
import com.briteto.ktea.ktExtends.observe
import kotlinx.android.synthetic.main.activity_list_test.*
import unnamed.errorToast

class ListTestActivity : BaseActivity() {

    /**
     * Created lazily on first use; ViewModelProviders scopes the model to this activity, so it
     * survives configuration changes.
     */
    private val model: ListTestModel by lazy {
        ViewModelProviders.of(this).get(ListTestModel::class.java)
    }
    private val adapter: ListTestAdapter by lazy { ListTestAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_test)
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        recyclerList.layoutManager = LinearLayoutManager(this)
        recyclerList.adapter = adapter
        showLoading()
        model.getListData()
        // Both the data observer and the error observer dismiss the loading indicator, so either
        // outcome clears it.
        observe(model.listLiveData, this) {
            adapter.update(it)
            dismissLoading()
        }
        observe(model.errorLiveData, this) {
            dismissLoading()
            errorToast(it)
            logger(it)
        }
    }
}
