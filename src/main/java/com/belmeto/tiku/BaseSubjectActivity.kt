/*
 * Steps through subjects one index at a time for a subclass that supplies the view, the view model
 * and the load callbacks. Each step shows a loading dialog, fetches the subject at an index, then
 * fetches its answers by subject code and pushes both into the subclass's view. The current index
 * is kept in the saved-state bundle, so recreation reloads the same subject.
 */
package com.belmeto.tiku

import android.app.Dialog
import android.os.Bundle
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.view.SubjectView
import com.briteto.ktea.common.createLoadingDialog
import com.briteto.ktea.ktExtends.observe
import com.lorvavio.hospital.base.BaseAct
import unnamed.errorToast

abstract class BaseSubjectActivity<T : SubjectAnswerViewModel> : BaseAct() {
    protected var subjectIndex = 0

    protected val viewModel: T by lazy { createViewModel() }
    protected val loadingProgress: Dialog by lazy {
        createLoadingDialog(this) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so that any content set during that call triggers
        // onContentChanged with the restored index. A fresh start uses 0.
        subjectIndex = savedInstanceState?.getInt("subjectIndex") ?: 0
        super.onCreate(savedInstanceState)
    }

    override fun initData() {}

    override fun onContentChanged() {
        super.onContentChanged()
        gotoSubject(subjectIndex)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("subjectIndex", subjectIndex)
    }

    protected fun refreshSubject() {
        gotoSubject(subjectIndex)
    }

    protected open fun gotoSubject(index: Int) {
        loadingProgress.show()
        viewModel.getSubject(index).observe(this) { lastSubject ->
            loadingProgress.dismiss()
            val subject = lastSubject.data
            when {
                lastSubject.error != null -> {
                    errorToast(lastSubject.error.message ?: "")
                }

                subject == null -> {
                    // Null data without an error means no subject exists at this index, and the
                    // subclass is told to show no data.
                    onShowSubjectsLoaded(false)
                }

                else -> {
                    // The index changes only on success, so after a failed step refreshSubject
                    // reloads the previously shown subject.
                    subjectIndex = index
                    getSubjectAnswers(index, subject)
                }
            }
        }
    }

    protected fun getSubjectAnswers(index: Int, data: Subject) {
        viewModel.getSubjectAnswer(data.subjectCode).observe(this) { lastAnswers ->
            when {
                lastAnswers.error != null -> {
                    errorToast(lastAnswers.error.message ?: "")
                }

                // A result with neither an error nor data is ignored.
                lastAnswers.data != null -> {
                    subjectView().subject = data
                    subjectView().answers = lastAnswers.data!!
                    // The view is filled before this callback runs, so subclasses see the new
                    // subject and answers.
                    onSubjectLoaded(index, data)
                    onShowSubjectsLoaded(true)
                }
            }
        }
    }

    abstract fun subjectView(): SubjectView
    abstract fun createViewModel(): T
    abstract fun onSubjectLoaded(index: Int, subject: Subject)
    open fun onShowSubjectsLoaded(isShowData: Boolean) {}
}
