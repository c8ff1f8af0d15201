/*
 * Reply to a recite submission, carrying a ReciteEntity in data.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.ReciteEntity;

public class ReciteSubmit {
    public static class Response extends BaseResponse {
        public ReciteEntity data;
    }
}
