/*
 * Reply whose data holds one SubjectDetailEntity for a question.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.SubjectDetailEntity;

/**
 *题库-获取题目详细信息
 */
public class SubjectDetailResponse extends BaseResponse {
	
	public SubjectDetailEntity data;
}
