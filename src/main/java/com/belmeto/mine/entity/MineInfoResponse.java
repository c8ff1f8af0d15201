/*
 * Extends the inherited BaseResponse with one public MineInfo field, data, which is null until
 * assigned.
 */
package com.belmeto.mine.entity;

import com.belmeto.tiku.response.BaseResponse;

public class MineInfoResponse extends BaseResponse {
     public MineInfo data;
}
