/*
 * BaseResponse whose data field holds a list of MyViedeoEntity.VideoListBean items.
 */
package com.belmeto.video.response;

import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tiku.response.BaseResponse;

import java.util.List;

public class MyVideoResponse extends BaseResponse {

    public List<MyViedeoEntity.VideoListBean> data;
}
