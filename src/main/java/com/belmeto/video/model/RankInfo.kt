package com.belmeto.video.model

import com.belmeto.video.entity.VideoEntity

/** The rank-video reply's payload. */
typealias RankInfo = List<VideoEntity>
