package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** Stand-in server: work logs, contacts, approvals and publishing. */
class Work {
    private final StandInServer server;

    Work(StandInServer server) {
        this.server = server;
    }

    void register() {
        for (String table : new String[]{"news", "videos", "works", "reports", "orgs", "orgMembers", "videoCollections"}) {
            if (!server.data.has(table)) {
                server.data.add(table, new JsonArray());
            }
        }
        // The videos waiting for approval join whatever videos the video area seeds.
        if (server.data.has("workVideos")) {
            server.array("videos").addAll(server.array("workVideos"));
        }
        // The rights this area's jobs ask for and data.json doesn't grant: 09 approving (审核 on the me
        // tab), 10 publishing videos and 11 publishing news (the home publish dialog). None is a shortcut.
        String[][] rights = {{"09", "审核"}, {"10", "发视频"}, {"11", "发新闻"}};
        for (String[] right : rights) {
            if (server.where("navigations", "navigationCode", right[0]).size() == 0) {
                JsonObject navigation = new JsonObject();
                navigation.addProperty("navigationName", right[1]);
                navigation.addProperty("navigationImg", "");
                navigation.addProperty("navigationCode", right[0]);
                navigation.addProperty("sort", String.valueOf(Integer.parseInt(right[0]) - 1));
                navigation.addProperty("localUrl", 0);
                server.array("navigations").add(navigation);
            }
        }
        registerReports();
        registerContacts();
        registerApprovals();
        registerPublishing();
    }

    // ---- logs and reports ----

    private void registerReports() {
        // The thumbnailUrl the reports read, the thumbUrl the profile reads.
        server.route("common/file/upload", true, request -> {
            JsonObject file = new JsonObject();
            String url = System.getProperty("belmeto.webBaseUrl", "http://127.0.0.1:18765/") + company(request)
                    + "/common/" + UUID.randomUUID().toString().replace("-", "") + "-" + request.get("file");
            file.addProperty("originalUrl", url);
            file.addProperty("thumbnailUrl", url);
            file.addProperty("thumbUrl", url);
            return file;
        });
        server.route("api/report/saveDiary", true, request -> saveReport(request, "3", null));
        server.route("api/report/saveReportCommon", true, request -> saveReport(request, request.get("reportType"), null));
        server.route("api/report/updateDiary", true, request -> saveReport(request, "3", ownReport(request)));
        server.route("api/report/updateReportCommon", true, request -> saveReport(request, request.get("reportType"), ownReport(request)));
        server.route("api/report/selectReportCommon", true, request -> {
            // The user's latest report of this type in the current period, with the period's count.
            String type = request.get("reportType");
            JsonObject latest = null;
            int count = 0;
            for (JsonElement e : server.array("reports")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("employeeCode").getAsString().equals(code(request)) && r.get("reportType").getAsString().equals(type)
                        && period(type, r.get("createTime").getAsString()).equals(period(type, now()))) {
                    count++;
                    latest = r;
                }
            }
            if (latest == null) {
                return null;
            }
            JsonObject reply = latest.deepCopy();
            reply.addProperty("totalNum", String.valueOf(count));
            return reply;
        });
        server.route("api/report/getReportList", true, request -> {
            Set<String> people = new HashSet<>(split(request.get("employeeCode")));
            for (String org : split(request.get("orgCode"))) {
                people.addAll(members(org));
            }
            boolean mine = "1".equals(request.get("type"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.array("reports")) {
                JsonObject r = e.getAsJsonObject();
                String day = r.get("createTime").getAsString().substring(0, 10);
                if (!r.get("companyCode").getAsString().equals(company(request))
                        || mine && !r.get("employeeCode").getAsString().equals(request.get("employeeCode"))
                        || !mine && !people.isEmpty() && !people.contains(r.get("employeeCode").getAsString())
                        || !request.get("reportType").isEmpty() && !r.get("reportType").getAsString().equals(request.get("reportType"))
                        || !request.get("startTime").isEmpty() && day.compareTo(request.get("startTime")) < 0
                        || !request.get("endTime").isEmpty() && day.compareTo(request.get("endTime")) > 0) {
                    continue;
                }
                rows.add(r);
            }
            return StandInServer.page(newestFirst(rows), request);
        });
        server.route("api/report/getReportById", true, request -> {
            for (JsonElement e : server.array("reports")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("id").getAsString().equals(request.get("id"))) {
                    r.addProperty("readNum", r.get("readNum").getAsInt() + 1);
                    return r;
                }
            }
            throw new StandInServer.Reply("500", "日志不存在");
        });
        server.route("api/report/deleteMyReport", true, request -> {
            server.array("reports").remove(ownReport(request));
            return null;
        });
    }

    private JsonObject saveReport(StandInServer.Request request, String type, JsonObject report) {
        if (report == null) {
            report = new JsonObject();
            report.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            report.addProperty("reportCode", "R" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            report.addProperty("reportType", type);
            report.addProperty("employeeCode", code(request));
            report.addProperty("employeeName", request.user.get("employeeName").getAsString());
            report.addProperty("companyCode", company(request));
            report.addProperty("post", request.user.get("post").getAsString());
            report.addProperty("headPhotoUrl", request.user.get("headPhotoUrl").getAsString());
            report.addProperty("headPhotoThumbUrl", request.user.get("headPhotoThumbUrl").getAsString());
            report.addProperty("createTime", now());
            report.addProperty("periodName", period(type, now()));
            report.addProperty("readNum", 0);
            server.array("reports").add(report);
        }
        for (String field : new String[]{"title", "content", "finishWork", "unFinishWork", "nextWorkPlan", "needHelpWork", "remark", "pictureUrl", "videoId", "sort"}) {
            report.addProperty(field, request.get(field));
        }
        return report;
    }

    /** The signed-in user's report named by reportCode. */
    private JsonObject ownReport(StandInServer.Request request) throws StandInServer.Reply {
        for (JsonElement e : server.array("reports")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("reportCode").getAsString().equals(request.get("reportCode"))) {
                if (!r.get("employeeCode").getAsString().equals(code(request))) {
                    throw new StandInServer.Reply("500", "只能操作自己的日志");
                }
                return r;
            }
        }
        throw new StandInServer.Reply("500", "日志不存在");
    }

    /** The period a report belongs to: its day, ISO week or month (a plain log: its day). */
    private static String period(String type, String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setMinimalDaysInFirstWeek(4);
            calendar.setTime(date);
            if ("1".equals(type)) {
                return calendar.getWeekYear() + "-W" + calendar.get(Calendar.WEEK_OF_YEAR);
            }
            return "2".equals(type) ? time.substring(0, 7) : time.substring(0, 10);
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    // ---- contacts ----

    private void registerContacts() {
        server.route("api/emp/selectOrgAndEmpByCode", true, request -> {
            // No department (the company's top) arrives empty, or as "null" from a screen opened without one.
            String orgCode = "null".equals(request.get("orgCode")) ? "" : request.get("orgCode");
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.array("orgs")) {
                JsonObject org = e.getAsJsonObject();
                if (org.get("companyCode").getAsString().equals(company(request))
                        && org.get("parentCode").getAsString().equals(orgCode)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("type", "0");
                    row.addProperty("employeeCode", org.get("orgCode").getAsString());
                    row.addProperty("employeeName", org.get("orgName").getAsString());
                    row.addProperty("empNum", String.valueOf(members(org.get("orgCode").getAsString()).size()));
                    rows.add(row);
                }
            }
            for (JsonElement e : server.where("orgMembers", "orgCode", orgCode)) {
                JsonObject employee = employee(e.getAsJsonObject().get("employeeCode").getAsString());
                if (employee != null && employee.get("companyCode").getAsString().equals(company(request))) {
                    rows.add(person(employee));
                }
            }
            return StandInServer.page(rows, request);
        });
        server.route("api/emp/selectEmpByParam", true, request -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.array("employees")) {
                JsonObject employee = e.getAsJsonObject();
                if (employee.get("companyCode").getAsString().equals(company(request))
                        && (employee.get("employeeName").getAsString().contains(request.get("searchParam"))
                        || employee.get("phone").getAsString().contains(request.get("searchParam")))) {
                    rows.add(person(employee));
                }
            }
            return StandInServer.page(rows, request);
        });
    }

    private static JsonObject person(JsonObject employee) {
        JsonObject row = new JsonObject();
        row.addProperty("type", "1");
        for (String field : new String[]{"employeeCode", "employeeName", "headPhotoThumbUrl", "post", "phone"}) {
            row.add(field, employee.get(field));
        }
        row.addProperty("empNum", "1");
        return row;
    }

    /** The employee codes in a department and the departments under it. */
    private Set<String> members(String orgCode) {
        Set<String> codes = new HashSet<>();
        for (JsonElement e : server.where("orgMembers", "orgCode", orgCode)) {
            codes.add(e.getAsJsonObject().get("employeeCode").getAsString());
        }
        for (JsonElement e : server.where("orgs", "parentCode", orgCode)) {
            codes.addAll(members(e.getAsJsonObject().get("orgCode").getAsString()));
        }
        return codes;
    }

    private JsonObject employee(String code) {
        JsonArray found = server.where("employees", "employeeCode", code);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    // ---- approvals ----

    private void registerApprovals() {
        // The list is read with a top-level total beside data.
        server.route("api/workbench/selectMyWorkList", true, request -> {
            Set<String> people = new HashSet<>(split(request.get("employeeCodes")));
            for (String org : split(request.get("orgCodes"))) {
                people.addAll(members(org));
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.array("works")) {
                JsonObject w = e.getAsJsonObject();
                String status = w.get("auditStatus").getAsString();
                String day = w.get("newsPublishTime").getAsString().substring(0, 10);
                boolean pending = "0".equals(request.get("auditStatus"));
                if (!w.get("companyCode").getAsString().equals(company(request))
                        || pending != "0".equals(status)
                        || "1".equals(request.get("isAdopt")) && !"1".equals(status)
                        || "0".equals(request.get("isAdopt")) && !"2".equals(status)
                        || !people.isEmpty() && !people.contains(w.get("employeeCode").getAsString())
                        || !request.get("startTime").isEmpty() && day.compareTo(request.get("startTime")) < 0
                        || !request.get("endTime").isEmpty() && day.compareTo(request.get("endTime")) > 0) {
                    continue;
                }
                rows.add(w);
            }
            return StandInServer.counted(newestFirst(rows), request);
        });
        server.route("api/workbench/updateMyWorkStatus", true, request -> {
            JsonObject body = request.json.getAsJsonObject();
            JsonElement beans = body.get("myWorkBeans");
            if (beans.isJsonPrimitive()) {
                beans = JsonParser.parseString(beans.getAsString());
            }
            String status = body.get("auditStatus").getAsString();
            for (JsonElement bean : beans.getAsJsonArray()) {
                JsonObject w = work(bean.getAsJsonObject().get("id").getAsString());
                if (w == null) {
                    throw new StandInServer.Reply("500", "审核的内容不存在");
                }
                w.addProperty("auditStatus", status);
                w.addProperty("auditEmployeeName", request.user.get("employeeName").getAsString());
                w.addProperty("auditTime", now());
                w.addProperty("noPassReason", body.has("noPassReason") ? body.get("noPassReason").getAsString() : "");
                for (JsonElement row : server.where("0".equals(w.get("type").getAsString()) ? "news" : "videos", "id", w.get("id").getAsString())) {
                    row.getAsJsonObject().addProperty("0".equals(w.get("type").getAsString()) ? "newsAuditStatus" : "videoAuditStatus", status);
                }
            }
            return null;
        });
        server.route("api/video/selectAPPVideoById", true, request -> {
            JsonArray found = server.where("videos", "id", request.get("id"));
            if (found.size() == 0) {
                throw new StandInServer.Reply("500", "视频不存在");
            }
            return found.get(0);
        });
        server.route("api/video/updateAppVideoById", true, request -> {
            JsonArray found = server.where("videos", "id", request.get("id"));
            if (found.size() == 0) {
                throw new StandInServer.Reply("500", "视频不存在");
            }
            JsonObject video = found.get(0).getAsJsonObject();
            copyVideoFields(request, video);
            JsonObject w = work(video.get("id").getAsString());
            if (w != null) {
                w.addProperty("newsTitle", video.get("videoTitle").getAsString());
                w.addProperty("videoCoverPath", video.get("videoCoverPath").getAsString());
                w.addProperty("auditStatus", video.get("videoAuditStatus").getAsString());
            }
            return null;
        });
    }

    private JsonObject work(String id) {
        JsonArray found = server.where("works", "id", id);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    // ---- publishing news and videos ----

    private void registerPublishing() {
        server.route("api/sys/message/publish", true, request -> {
            String id = "N" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            JsonObject news = new JsonObject();
            news.addProperty("id", id);
            news.addProperty("newsCode", "NC" + id.substring(1));
            news.addProperty("newsTitle", request.get("newsTitle"));
            news.addProperty("newsContent", request.get("newsContent"));
            news.addProperty("newsLocation", request.get("newsLocation"));
            news.addProperty("newsAuditStatus", "0");
            news.addProperty("ifTop", "0");
            news.addProperty("newsPublishRole", "0");
            news.addProperty("employeeCode", code(request));
            news.addProperty("employeeName", request.user.get("employeeName").getAsString());
            news.addProperty("newsPublishTime", now());
            news.addProperty("clickNum", 0);
            JsonElement pictures = request.json.getAsJsonObject().get("pictures");
            news.add("pictures", pictures.isJsonPrimitive() ? JsonParser.parseString(pictures.getAsString()) : pictures);
            server.array("news").add(news);
            addWork(request, id, "0", news.get("newsCode").getAsString(), request.get("newsTitle"), "");
            return null;
        });
        server.route("api/video/selsectCollectionList", true,
                request -> server.where("videoCollections", "employeeCode", code(request)));
        server.route("api/video/addVideo", true, request -> {
            JsonObject video = new JsonObject();
            String id = "V" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            video.addProperty("id", id);
            video.addProperty("employeeCode", code(request));
            video.addProperty("employeeName", request.user.get("employeeName").getAsString());
            video.addProperty("headPhotoUrl", request.user.get("headPhotoUrl").getAsString());
            video.addProperty("headPhotoThumbUrl", request.user.get("headPhotoThumbUrl").getAsString());
            video.addProperty("companyCode", company(request));
            video.addProperty("createTime", now());
            for (String count : new String[]{"videoPlayCounts", "videoShareCounts", "videoLikeCounts", "videoCommentCounts", "videoCollectCounts"}) {
                video.addProperty(count, "0");
            }
            copyVideoFields(request, video);
            server.array("videos").add(video);
            addWork(request, id, "1", "", video.get("videoTitle").getAsString(), video.get("videoCoverPath").getAsString());
            return null;
        });
        server.route("api/video/deleteVideoByVideoId", true, request -> {
            for (JsonElement e : server.where("videos", "videoId", request.get("videoId"))) {
                if (e.getAsJsonObject().get("employeeCode").getAsString().equals(code(request))) {
                    server.array("videos").remove(e);
                    server.array("works").remove(work(e.getAsJsonObject().get("id").getAsString()));
                }
            }
            return null;
        });
    }

    /** The fields sent, and the names of the catalogues sent (catalogNames, which the edit screen shows). */
    private void copyVideoFields(StandInServer.Request request, JsonObject video) {
        for (String field : new String[]{"videoTitle", "videoId", "videoKeyWord", "videoCoverPath", "videoCollectionsCode",
                "videoCollectionsName", "videoOpenStatus", "original", "videoAuditStatus", "catalogCodes", "videoLocation"}) {
            if (request.params.containsKey(field)) {
                video.addProperty(field, request.get(field));
            }
        }
        if (request.params.containsKey("catalogCodes")) {
            List<String> names = new ArrayList<>();
            for (String code : split(request.get("catalogCodes"))) {
                String name = catalogName(server.array("videoCatalogs"), code);
                if (name != null) {
                    names.add(name);
                }
            }
            video.addProperty("catalogNames", String.join(",", names));
        }
    }

    /** The name of the catalogue with this code in the video catalogue tree. */
    private static String catalogName(JsonArray catalogs, String code) {
        for (JsonElement e : catalogs) {
            JsonObject catalog = e.getAsJsonObject();
            String name = code.equals(catalog.get("code").getAsString()) ? catalog.get("name").getAsString()
                    : catalog.has("childList") ? catalogName(catalog.getAsJsonArray("childList"), code) : null;
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /** A pending item for the approvers: type 0 news, 1 video. */
    private void addWork(StandInServer.Request request, String id, String type, String newsCode, String title, String cover) {
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("type", type);
        w.addProperty("newsCode", newsCode);
        w.addProperty("newsTitle", title);
        w.addProperty("newsPublishTime", now());
        w.addProperty("employeeCode", code(request));
        w.addProperty("employeeName", request.user.get("employeeName").getAsString());
        w.addProperty("headPhotoThumbUrl", request.user.get("headPhotoThumbUrl").getAsString());
        w.addProperty("companyCode", company(request));
        w.addProperty("auditStatus", "0");
        w.addProperty("auditEmployeeName", "");
        w.addProperty("auditTime", "");
        w.addProperty("videoCoverPath", cover);
        server.array("works").add(w);
    }

    // ---- helpers ----

    private static String code(StandInServer.Request request) {
        return request.user.get("employeeCode").getAsString();
    }

    private static String company(StandInServer.Request request) {
        return request.user.get("companyCode").getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<String> split(String codes) {
        List<String> list = new ArrayList<>();
        for (String code : codes.split(",")) {
            if (!code.trim().isEmpty()) {
                list.add(code.trim());
            }
        }
        return list;
    }

    /** Rows by their time (createTime or newsPublishTime), the newest first. */
    private static JsonArray newestFirst(JsonArray rows) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort((a, b) -> time(b).compareTo(time(a)));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private static String time(JsonElement row) {
        JsonObject o = row.getAsJsonObject();
        return (o.has("createTime") ? o.get("createTime") : o.get("newsPublishTime")).getAsString();
    }
}
