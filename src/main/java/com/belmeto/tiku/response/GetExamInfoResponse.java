/*
 * Reply whose data carries the exam information as a RightEntiry.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.RightEntiry;

/**
 *考试信息
 */
public class GetExamInfoResponse extends BaseResponse {

    public RightEntiry data;
}
