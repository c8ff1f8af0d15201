/*
 * Drives an exam-answering screen: it loads the paper's subjects, records the user's answer for
 * each subject position and submits the whole paper. getSubject fills subjectList on its first
 * call, from local data keyed by examCode or else from the server. putMyAnswer indexes into that
 * list, so it needs the list filled first, and it re-saves the whole answer map as JSON under
 * "<examCode>_answer" on every call. submitAllAnswers walks subjectList in order, merging in saved
 * answers, and posts a signed JSON body. Each result comes back as LiveData posted from a
 * callback.
 */
package com.belmeto.tiku

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.belmeto.tiku.entity.ExamResult
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.response.GetExamCountDownResponse
import com.belmeto.tiku.response.SimulateSubjectList
import com.belmeto.tiku.response.SimulateSubmit
import com.belmeto.tools.XJson
import com.belmeto.tools.httpForm
import com.belmeto.tools.old.SignUtils
import com.google.gson.Gson
import com.briteto.ktea.common.logger
import com.briteto.ktea.ktExtends.ShareUtils
import com.briteto.ktea.net.http.Method
import com.briteto.ktea.net.http.http

open class AnswerExamViewModel : SubjectAnswerViewModel() {

    /**
     * Must be set before any call, because it keys the local paper, the saved answers and every
     * request.
     */
    var examCode: String? = null
    var recordType: String? = null

    val subjectList = mutableListOf<Subject>()//试题
    /**
     * Keyed by zero-based position in subjectList, not by subject code, so entries match subjects
     * only while the list keeps its order.
     */
    var myAnswerMap = hashMapOf<Int, SimulateSubmit.Answer>()

    /**
     * getSubject reads this for the local lookup, so set it before the first getSubject call.
     */
    var mContext: Context? = null

    /**
     * An empty selection deletes the entry, so a cleared question counts as unanswered again; in
     * both cases the full map is saved afterwards.
     */
    fun putMyAnswer(context: Context, lastIndex: Int, list: List<String>) {
        if (list.isEmpty()) {
            myAnswerMap.remove(lastIndex)
        } else {
            val subject = subjectList[lastIndex]
            val answer = SimulateSubmit.Answer()
            answer.subjectCode = subject.subjectCode
            // For a selection ["a","b"], type 1004 gives "a@#^b", type 1005 gives "a", and any
            // other type gives "a,b".
            if (subject.subjectTypeCode.equals("1004"))//重复pTypeCode使用的分隔符
                answer.optionLvlNo = list.joinToString("@#^")
            else if (subject.subjectTypeCode.equals("1005")) {//双项填空不需要分隔符,只用第一个的英文填空内容就行
                if (list.size > 0) answer.optionLvlNo = list[0]
            } else
                answer.optionLvlNo = list.joinToString(",")

            // The stored score is the subject's full score, or "0" when it has none; the chosen
            // options do not change it.
            answer.score = getSubjectScore(subject, list)


            answer.subjectTypeCode = subject.subjectTypeCode
            myAnswerMap[lastIndex] = answer

        }
        val jsonString = Gson().toJson(myAnswerMap)
        val shareUtils = ShareUtils()
        shareUtils.putString(context,"${examCode}_answer", jsonString)
    }

    /**
     * An index past the end yields a LiveResult holding null instead of throwing.
     */
    private fun createSubjectResult(subjectList: List<Subject>, index: Int): LiveResult<Subject> {
        return if (subjectList.size > index) {
            LiveResult(subjectList[index])
        } else {
            LiveResult(null)
        }
    }

    override fun getSubject(index: Int): LiveData<LiveResult<Subject>> {
        val result = MutableLiveData<LiveResult<Subject>>()
        // Once the list is filled, later calls answer from memory without touching storage or the
        // network.
        if (subjectList.size > 0) {
            result.postValue(createSubjectResult(subjectList, index))
            return result
        }
        subjectList.clear()
        var subjectListTemp = XJson.getDataList(mContext, examCode, Subject::class.java)
        subjectList.addAll(subjectListTemp)

        // The server is asked only when the local data is empty; the fetched list is kept in
        // memory only.
        if (subjectList.size == 0)
            getJobs() + httpForm<SimulateSubjectList.Response> {
                url = "api/exam/paper/getPaperSubject"
                params = mutableMapOf("examCode" to (examCode ?: ""))
                onError = {
                    result.postValue(LiveResult(Error(it)))
                }

                onSuccess = {
                    subjectList.addAll(it!!.data ?: listOf())
                    result.postValue(createSubjectResult(subjectList, index))
                }

            }
        else
            result.postValue(createSubjectResult(subjectList, index))
        return result
    }

    /**
     * True when there are at least as many saved answers as subjects, which includes an empty
     * subjectList.
     */
    fun hasAnswerAll(): Boolean {
        return subjectList.size <= myAnswerMap.size
    }

    fun submitAllAnswers(countTime: Long, answerType: String): LiveData<LiveResult<ExamResult>> {// 取卷吧有序列表进行答案提交
        val result = MutableLiveData<LiveResult<ExamResult>>()
        val answerSubmit = SimulateSubmit.Request()
        answerSubmit.answerType = answerType
        // countTime is in milliseconds and is sent as whole seconds, so 95999 becomes "95".
        answerSubmit.timeLength = (countTime / 1000).toString()
        answerSubmit.examCode = examCode

        val answerList = mutableListOf<SimulateSubmit.Answer>()

        // answerList follows the order of subjectList; an unanswered subject gets its code, full
        // score and type but no optionLvlNo.
        subjectList.forEachIndexed { index, subject ->
            val oldAnswer: SimulateSubmit.Answer? = myAnswerMap[index]
            if (oldAnswer == null) {
                val newAnswer = SimulateSubmit.Answer()
                newAnswer.subjectCode = subject.subjectCode
                newAnswer.score = subject.subjectScore
                newAnswer.subjectTypeCode = subject.subjectTypeCode
                answerList.add(newAnswer)
            } else {
                answerList.add(oldAnswer)
            }
        }

        answerSubmit.answerList = answerList
        val time = SignUtils.getTimeStamp()
        val noise = SignUtils.getRandomString(14)
        //加密后的加密串
        val sign = SignUtils.makeSignStr(LinkedHashMap<String, String>(), time, noise, false)
        logger("sign:$sign")
        val jsonText = JSON.toJSONString(answerSubmit)
        //POST请求组装url
        val postUrl = "api/exam/paper/submitPaper?timestamp=$time&nonce=$noise&sign=$sign"
        getJobs() + http<String> {
            url = postUrl
            method = Method.POSTJSON
            params = mutableMapOf("body" to jsonText)
            onSuccess {
                val answerSubmitResponse = JSON.parseObject(it, SimulateSubmit.Response::class.java)
                // A body that does not parse, or a code other than 200, posts an Error with the
                // server's msg; transport failures post a fixed message.
                if (answerSubmitResponse == null || answerSubmitResponse?.code != 200) {
                    result.postValue(LiveResult(Error(answerSubmitResponse?.msg ?: null)))
                } else {
                    result.postValue(LiveResult(answerSubmitResponse?.data))
                }
            }
            onError {
                result.postValue(LiveResult(Error("服务器异常，请稍后重试")))
            }
        }
        return result
    }

    private fun findSubject(subjectCode: String?): Subject? {
        subjectList.forEach {
            if (it.subjectCode == subjectCode) return it
        }
        return null
    }

    private fun getSubjectScore(subject: Subject, myAnswers: List<String>): String? {
        return subject.subjectScore ?: "0"
    }



    open fun getExamCountDown(examTimeLength: String): LiveData<LiveResult<Long>> {
        val result = MutableLiveData<LiveResult<Long>>()
        getJobs() + httpForm<GetExamCountDownResponse> {
            url = "api/exam/getExamCountDown"
            // An empty examTimeLength is sent as "0".
            params = if (examTimeLength == "") mutableMapOf("examCode" to (examCode ?: ""), "examTimeLength" to "0") else mutableMapOf("examCode" to (examCode ?: ""), "examTimeLength" to examTimeLength)
            onError = { result.postValue(LiveResult(Error(it))) }
            onSuccess = { result.postValue(LiveResult(it!!.data.countDown)) }
        }
        return result

    }
}
