package com.belmeto.tiku

import com.belmeto.tiku.entity.RightEntiry

/** The exam-info reply's payload (GetExamInfoResponse.data). */
typealias ExamChapterResponse = RightEntiry
