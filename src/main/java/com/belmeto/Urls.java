/*
 * Holds the client's fixed strings: local cache folder names, pieces used to name uploads, object
 * storage settings, and the full address of each server endpoint and embedded web page it calls.
 * Two base addresses are read from JVM system properties when the class is initialized, with
 * built-in defaults. Every address declared after them is built by appending a relative path to
 * one of those bases. The derived addresses are computed once, during class initialization, so the
 * property values must be set before the class is first used; changing the bases later has no
 * effect on them. One AntiShake instance is also created at load time and shared through a static
 * field.
 */
package com.belmeto;

import com.belmeto.tools.antiShake.AntiShake;

/**
 * 存放URL以及系统常量
 */
public class Urls {

    /**
     * These folder names are bare names with no path separator, so any code that builds a cache
     * path must supply the parent directory and the separator itself.
     */
    public static final String IMAGEFOLDER = "PictureCache";
    public static final String APKFOLDER = "apk";
    public static final String VIDEOFOLDER = "VideoCache";
    public static final String FILEFOLDER = "FileCache";
    public static final String DOWNLOAD = "Download";
    public static final String DOWNLOADCache = "DownloadCache";

    /**
     * These two are plain tag strings, one for video and one for image, not paths or addresses, so
     * they are not combined with either base below.
     */
    public static final String UPLOADVIDEO = "uploadVideo";
    public static final String UPLOADIMAGE = "uploadImage";
    // 上传的名称
    public static final String cropPicName = "cropName.jpg";
    /**
     * The suffix carries its own leading dot, so it is appended directly to a generated base name.
     * The fixed crop file name above already ends in the same extension.
     */
    public static final String cameraPicSuffix = ".jpg";
    public static final String Demporary = "temporary";

    /**********************阿里云上传相关***************************/
    public static final String endpoint = "https://oss-cn-shanghai.aliyuncs.com"; // 远程阿里云服务器
    /**
     * The bucket name goes with the storage endpoint above. Both are compile-time constants, so
     * unlike the two server bases they cannot be overridden through system properties.
     */
    public static final String bucket = "upload";// 阿里云创建的bucket名

    public static final String objectKeyPrefix = "";
    /**********************阿里云上传相关***************************/

    public static AntiShake antiShake = new AntiShake();

    /************************服务器地址***************************/
    public static String baseUrl = System.getProperty("belmeto.baseUrl", "https://api.portal.example/kmer/");
    /**
     * Like baseUrl just above, this value is read once from its system property during class
     * initialization, and the default applies only when the property is unset. Every page address
     * built from this base ends in a question mark, some after a hash route such as "#/capacity?".
     * Callers therefore append query parameters directly, and for the hash-routed pages those
     * parameters fall inside the fragment rather than the real query string.
     */
    public static String webBaseUrl = System.getProperty("belmeto.webBaseUrl", "https://api.portal.example/");
    /************************服务器地址***************************/

    public static final String getMyInfo = baseUrl + "api/sys/my/homePage/getMyInfo";
    /**
     * Paths are joined by plain concatenation and never start with a slash, so each base must end
     * with one. For example, a base ending in "/kmer/" plus "api/video/getMyVideos" gives
     * ".../kmer/api/video/getMyVideos". A base without the trailing slash would merge "kmer" and
     * "api" into one path segment.
     */
    public static final String getMyVideos = baseUrl + "api/video/getMyVideos";
    /**
     * Because baseUrl is not final, these fields are not compile-time constants. They are not
     * inlined into callers; instead they are evaluated in declaration order when the class
     * initializes, which is why both base fields must stay declared above them. The bases are
     * public and reassignable, but any reassignment happens after these strings were built, so
     * these fields keep the old value.
     */
    public static final String getMyVideoCollections = baseUrl + "api/video/getMyVideoCollections";
    public static final String getMyNews = baseUrl + "api/news/getMyNews";
    //关注
    public static final String toFollow = baseUrl + "api/sys/my/toFollow";

    //获取当前banner
    public static final String getAllBanner = baseUrl + "api/sys/banner/getAllBanner";
    //点击量
    public static final String setClickNum = baseUrl + "api/sys/banner/setClickNum";
    //退出登录
    public static final String logout = baseUrl + "logout";
    //上传图片和视频
    public static final String uploadImg = baseUrl + "common/file/upload";
    //修改个人信息
    public static final String updateMyInfo = baseUrl + "api/sys/my/homePage/updateMyInfo";

    /**
     * This endpoint and the others that use the "api/company/database" path each spell out that
     * prefix in full, since no shared prefix constant exists. If the server moves that route, each
     * of these fields must be edited.
     */
    public static final String getByCode = baseUrl + "api/company/database/getByCode";

    //获取当前语言库最新
    public static final String getDatabaseLast = baseUrl + "api/company/database/getLast";

    //根据id获取详情
    public static final String getDetail = baseUrl + "api/company/database/detail";

    /*根据关键字搜索*/
    public static final String searchTopByKey = baseUrl + "api/company/database/searchPageByKey";

    //语言库分享
    public static final String databaseShareTime = baseUrl + "api/company/database/shareTime";

    //编码获取详情 获取分享语言接口地址
    public static final String getUrlByCode = baseUrl + "api/company/database/getUrlByCode";

    //获取个人信息
    public static final String selectOrgAndEmpByCode = baseUrl + "api/emp/selectOrgAndEmpByCode";

    //获取工号对应信息
    public static final String selectEmpByParam = baseUrl + "api/emp/selectEmpByParam";

    //能力分析 - 能力评估
    public static final String getCapacityAnalysisCapacity = webBaseUrl + "capacityAnalysis.html#/capacity?";

    //能力分析 - 能力成长
    public static final String getCapacityAnalysisGrowth = webBaseUrl + "capacityAnalysis.html#/grad?";

    //能力分析 - 详情
    public static final String getCapacityAnalysisDetail = webBaseUrl + "capacityAnalysis.html#/detail?";

    //我的短视频上传
    public static final String createUploadVideo = baseUrl + "video/createUploadVideo";

    //课程分类列表
    public static final String getCollectionList = baseUrl + "api/video/selsectCollectionList";

    //发布短视频
    public static final String addVideo = baseUrl + "api/video/addVideo";

    //    删除视频
    public static final String deleteVideoByVideoId = baseUrl + "api/video/deleteVideoByVideoId";

    /**
     * 编辑视频标题
     */
    public static final String updateAppVideoById = baseUrl + "api/video/updateAppVideoById";

    /**
     * 新闻发布
     */
    public static final String addNews = baseUrl + "api/sys/message/publish";

    //获取我的浏览记录、我的收藏、我的点赞
    public static final String getMyItemByType = baseUrl + "api/sys/my/getMyItemByType";
    //获取知识库
    public static final String getKnowcomposition = webBaseUrl + "knowcomposition.html?";
    //获取推荐员工
    public static final String getRecommendEmployee = baseUrl + "api/sys/my/getRecommendEmployee";
    //热门视频
    public static final String getRecommendVideo = baseUrl + "api/sys/my/getRecommendVideo";
    //获取各消息分类列表
    public static final String getMyMessageByType = baseUrl + "api/my/message/getMyMessageByType";

    //删除视频
    public static final String deleteVideoById = baseUrl + "api/video/deleteVideoById";
    //获取消息列表
    public static final String getMyMessageList = baseUrl + "api/my/message/getMyMessageList";
    //课程评论
    public static final String commentVideo = baseUrl + "api/video/commentVideo";
    //查询学习计划
    public static final String getStudyPlan = baseUrl + "api/study/getStudyPlan";
    //查询每天任务详情
    public static final String getTaskDetail = baseUrl + "api/study/getTaskDetail";


    // 根据课程编号查询完成任务
    public static final String selectCompletePlanForDay = baseUrl + "api/study/selectCompletePlanForDay";
    //消息计数
    public static final String noticeCount = baseUrl + "api/sys/message/noticeCount";
    //保存日报
    public static final String saveDiary = baseUrl + "api/report/saveDiary";

    /**
     * 编辑日报
     */
    public static final String updateDiary = baseUrl + "api/report/updateDiary";

    //保存周报、月报
    public static final String saveReportCommon = baseUrl + "api/report/saveReportCommon";

    /**
     * This is the edit counterpart of saveReportCommon, just as updateDiary pairs with saveDiary.
     * Both use the "api/report" prefix, and the two must target different routes for saving and
     * updating to stay distinct.
     */
    public static final String updateReportCommon = baseUrl + "api/report/updateReportCommon";

    //获取我的报表记录
    public static final String getReportList = baseUrl + "api/report/getReportList";

    //获取报表内容详情
    public static final String selectReportCommon = baseUrl + "api/report/selectReportCommon";

    // 上报列表，删除我的报表
    public static final String deleteMyReport = baseUrl + "api/report/deleteMyReport";

    //获取岗位列表
    public static final String getPostList = baseUrl + "api/interView/getPostList";

    //获取岗位真题列表
    public static final String getInterviewExam = baseUrl + "api/interView/getInterviewExam";

    //获取面试人员一览表
    public static final String getInterviewPersonList = baseUrl + "api/interView/getInterviewPersonList";

    //获取面试人员单人倒计时
    public static final String getInterViewCountDown = baseUrl + "api/interView/getInterViewCountDown";

    /**
     * 面试真题doc 接口
     */
    //获取面试内容doc
    public static final String indexAnswer = webBaseUrl + "indexAnswer.html?";

    //视频播放授权
    public static final String getVideoPlayAuth = baseUrl + "api/video/getVideoPlayAuth";

    //获取视频的播放路径
    public static final String getVideoRand = baseUrl + "api/video/getVideoRand";

    // 课程内关联视频列表
    public static final String selectCourseConnectVideo = baseUrl + "api/video/selectCourseConnectVideo";

    // 课程内关联话术列表
    public static final String selectCourseConnectDatabase = baseUrl + "api/video/selectCourseConnectDatabase";

    //主体接口
    public static final String selectCourseByViodeId = baseUrl + "api/video/selectCourseByViodeId";

    //课程点赞
    public static final String likeVideo = baseUrl + "api/video/likeVideo";

    //课程收藏
    public static final String toCollect = baseUrl + "api/sys/my/toCollect";
    //播放量增加
    public static final String addPlayCount = baseUrl + "api/video/addPlayCount";
    //阅读量
    public static final String addReadCount = baseUrl + "api/company/database/addReadCount";

    //根据工号查询员工信息
    public static final String getInfoByEmployeeCode = baseUrl + "api/sys/my/getInfoByEmployeeCode";

    //获取练习答题的题目数量
    public static final String getSubjectBusinessNum = baseUrl + "api/practice/getSubjectBusinessNum";

    //课程内文档详情
    public static final String courseDetail = webBaseUrl + "indexCourse.html#/courseDetail?";

    //考试记录
    public static final String getMyAnswerRecord = baseUrl + "api/sys/my/getMyAnswerRecord";

    //考试记录详情
    public static final String getExamRecordDetail = baseUrl + "api/sys/my/getExamRecordDetail";
    //考试学习报告（记忆曲线）
    public static final String getRecordDetail = baseUrl + "api/sys/my/getRecordDetail";
    //获取练习结束后的结果
    public static final String getPracticeRecordDetail = baseUrl + "api/sys/my/getPracticeRecordDetail";

    //获取有需要复习的题类型信息
    public static final String getSubjectSituation = baseUrl + "api/memoryCurve/getSubjectSituation";
    //记忆曲线获取复习的题目
    public static final String getSituationRecord = baseUrl + "api/memoryCurve/getSituationRecord";
    //考试记录答题纠错
    public static final String saveErrorCorrection = baseUrl + "api/subject/saveErrorCorrection";


    /**************************************/
    //登录接口
    public static final String login = baseUrl + "api/login/restful";
    //修改密码
    public static final String resetPwd = baseUrl + "api/login/resetPwd";
    //消息列表
    public static final String newsList = baseUrl + "api/sys/message/newsList";
    //获取安规考试列表
    public static final String getMyFormalExamList = baseUrl + "api/exam/getMyFormalExamList";

    /**
     * 获取考试答题卡
     */
    public static final String getExamAnswerSheet = baseUrl + "api/exam/paper/getExamAnswerSheet";

    /**
     * 获取考试试卷信息。排行榜
     */
    public static final String getExamInfo = baseUrl + "api/exam/getExamInfo";

    /**
     * 消息未读统计
     */
    public static final String getNotReadMessageByEmployee = baseUrl + "api/my/message/getNotReadMessageByEmployee";

    /**
     * n-1接口，主页上面的小船语言功能
     */
    public static final String getMyCompanyDatabase = baseUrl + "api/company/database/getMyCompanyDatabase";

    /**
     * 网页上分享体验题目  api/subject/shareSubject?subjectId=
     */
    public static final String shareSubject = baseUrl + "api/subject/shareSubject";

    /**
     * 获取试卷题目
     */
    public static final String getPaperSubject = baseUrl + "api/exam/paper/getPaperSubject";

    /**
     * 获取课程列表
     */
    public static final String getMyLongVideos = baseUrl + "api/video/getMyLongVideos";

    /**
     * This sits next to getMyLongVideos under the same "api/video" prefix, but the two are
     * different paths. Choosing one field or the other decides which server route a caller
     * reaches.
     */
    public static final String getMyVideoCourse = baseUrl + "api/video/getMyVideoCourse";

    /**
     * 获取工作台最新工作列表
     */
    public static final String selectMyWorkList = baseUrl + "api/workbench/selectMyWorkList";

    /**
     * 获取主页最新的工作列表
     */
    public static final String homepageMyWorkList = baseUrl + "api/homepage/selectMyWorkList";


    /**
     * 更新待办工作状态
     */
    public static final String updateMyWorkStatus = baseUrl + "api/workbench/updateMyWorkStatus";

    /**
     * 主体接口
     */
    public static final String selectVideoById = baseUrl + "api/video/selectVideoById";
    //微信二级小程序主体接口
    public static final String selectAPPVideoById = baseUrl + "api/video/selectAPPVideoById";
    /**
     * 获取报告信息
     */
    public static final String getReportById = baseUrl + "api/report/getReportById";

    /**
     * 发送验证码
     */

    public static final String saveSmsCode = baseUrl + "api/login/saveSmsCode";

    /**
     * 获取水印列表和活动信息
     */
    public static final String selectAppWatermarkList = baseUrl + "api/workbench/selectAppWatermarkList";

    /**
     * 检测登录
     */
    public static final String checkLogin = baseUrl + "api/workbench/checkLogin";


    /**
     * 公司安规培训，视频点击轮播图
     */
    public static final String selectVideoByCatalogCode = baseUrl + "api/video/selectLongVideoByCatalogCode";

    //获取uploadId
    public static final String getUploadId = baseUrl + "api/sys/banner/getUploadId";

    //新版导航
    public static final String selectByRole = baseUrl + "api/sys/navigation/selectByRole";

    //获取最新版本
    public static final String getVersion = baseUrl + "api/sys/version/latest";

    //搜索
    public static final String selectForSearch = baseUrl + "api/workbench/selectForSearch";

    //查询价格列表
    public static final String getCostConfig = baseUrl + "api/cost/getCostConfig";

    //获取视频可用邀请码
    public static final String getVideoCost = baseUrl + "api/cost/videoCost";

    //获取公司最新短视频
    public static final String selectVideoByParm = baseUrl + "api/video/selectVideoByParm";
}
