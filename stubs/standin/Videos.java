package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in server: short and long videos. Feeds, play auth and play counts, likes, collects,
 * shares and comments (kept in the tables videoLikes, videoCollects, videoShares, videoComments),
 * categories, collections, search, and courses with their videos and documents. A video shows in
 * the feeds once approved (videoAuditStatus "1"); isLike, isCollect and youIsfans are the asking
 * user's.
 */
class Videos {
    private final StandInServer server;

    Videos(StandInServer server) {
        this.server = server;
    }

    void register() {
        for (String table : new String[]{"videos", "videoCatalogs", "courses", "courseDocuments", "videoComments",
                "videoLikes", "videoCollects", "videoShares", "videoCosts", "videoPlays", "follows"}) {
            if (!server.data.has(table)) {
                server.data.add(table, new JsonArray());
            }
        }
        registerFeeds();
        registerButtons();
        registerComments();
        registerCourses();
    }

    // ---- feeds, categories, collections, search ----

    private void registerFeeds() {
        server.route("api/video/getVideoRandByFans", true, request -> {
            Set<String> followed = new HashSet<>();
            for (JsonElement f : server.where("follows", "employeeCode", me(request))) {
                followed.add(f.getAsJsonObject().get("followEmployeeCode").getAsString());
            }
            return StandInServer.page(views(request, videos("1", v -> followed.contains(text(v, "employeeCode"))),
                    Comparator.comparing((JsonObject v) -> text(v, "createTime")).reversed()), request);
        });
        // Short videos ranked by plays (limit), or with videoType 2 the long videos newest first, paged.
        server.route("api/video/getVideoRand", true, request -> {
            if ("2".equals(request.get("videoType"))) {
                return StandInServer.page(views(request, videos("2", v -> true),
                        Comparator.comparing((JsonObject v) -> text(v, "createTime")).reversed()), request);
            }
            JsonArray ranked = views(request, videos("1", v -> true), Comparator.comparing((JsonObject v) -> -number(v, "videoPlayCounts")));
            JsonArray top = new JsonArray();
            for (int i = 0; i < Math.min(ranked.size(), request.getInt("limit", 10)); i++) {
                top.add(ranked.get(i));
            }
            return top;
        });
        server.route("api/video/selectVideoByCatalogCode", true, request -> StandInServer.page(
                inCatalogs(request, "1", request.get("videoCatalogCode")), request));
        server.route("api/video/selectLongVideoByCatalogCode", true, request -> StandInServer.page(
                inCatalogs(request, "2", request.get("videoCatalogCode")), request));
        server.route("api/video/selectVideoByCollectionsCode", true, request -> views(request,
                videos("1", v -> request.get("videoCollectionsCode").equals(text(v, "videoCollectionsCode"))),
                Comparator.comparing((JsonObject v) -> number(v, "videoSort"))));
        server.route("api/video/selectMyVideoByCollectionsCode", true, request -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement v : server.where("videos", "employeeCode", me(request))) {
                if (request.get("videoCollectionsCode").equals(text(v.getAsJsonObject(), "videoCollectionsCode"))) {
                    mine.add(v.getAsJsonObject());
                }
            }
            return views(request, mine, Comparator.comparing((JsonObject v) -> number(v, "videoSort")));
        });
        server.route("api/video/selectAppVideoCatalogTree", true, request -> {
            String type = request.params.containsKey("catalogType") ? request.get("catalogType") : request.get("videoType");
            JsonArray tree = server.where("videoCatalogs", "catalogType", type).deepCopy();
            for (JsonElement catalog : tree) {
                count(catalog.getAsJsonObject(), type);
            }
            return tree;
        });
        // 1 recommended collections (most liked), 2 hot collections (most played), 3 star authors.
        server.route("api/video/selectRecommend", true, request -> {
            String type = request.get("searchType");
            Map<String, JsonObject> picked = new LinkedHashMap<>();
            Map<String, Long> plays = new LinkedHashMap<>();
            for (JsonObject v : videos("1", v -> true)) {
                String key = "3".equals(type) ? text(v, "employeeCode") : text(v, "videoCollectionsCode");
                if (key.isEmpty()) {
                    continue;
                }
                plays.merge(key, (long) number(v, "videoPlayCounts"), Long::sum);
                JsonObject best = picked.get(key);
                if (best == null || ("3".equals(type) ? number(v, "videoPlayCounts") > number(best, "videoPlayCounts")
                        : number(v, "videoSort") < number(best, "videoSort"))) {
                    picked.put(key, v);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : picked.entrySet()) {
                JsonObject row = view(request, e.getValue());
                row.addProperty("videoPlayCounts", String.valueOf(plays.get(e.getKey())));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject v) -> "1".equals(type) ? -number(v, "videoLikeCounts") : -number(v, "videoPlayCounts")));
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return out;
        });
        server.route("api/video/selectVideoByParm", true, request -> {
            String word = request.get("videoParam");
            List<JsonObject> found = new ArrayList<>();
            for (String type : new String[]{"1", "2"}) {
                found.addAll(videos(type, v -> !word.isEmpty() && (text(v, "videoTitle").contains(word) || text(v, "videoKeyWord").contains(word))));
            }
            return StandInServer.page(views(request, found, Comparator.comparing((JsonObject v) -> text(v, "createTime")).reversed()), request);
        });
    }

    /**
     * Fills a category's totalNum, playCount and likeCount (and its children's) from the approved
     * videos of the type in it or below it; returns the codes of the category and its children.
     */
    private Set<String> count(JsonObject catalog, String videoType) {
        Set<String> codes = new HashSet<>();
        codes.add(text(catalog, "code"));
        if (catalog.has("childList")) {
            for (JsonElement child : catalog.getAsJsonArray("childList")) {
                codes.addAll(count(child.getAsJsonObject(), videoType));
            }
        }
        int total = 0;
        int plays = 0;
        int likes = 0;
        for (JsonObject v : videos(videoType, v -> !Collections.disjoint(codes, Arrays.asList(text(v, "catalogCodes").split(","))))) {
            total++;
            plays += number(v, "videoPlayCounts");
            likes += number(v, "videoLikeCounts");
        }
        catalog.addProperty("totalNum", String.valueOf(total));
        catalog.addProperty("playCount", String.valueOf(plays));
        catalog.addProperty("likeCount", String.valueOf(likes));
        return codes;
    }

    private JsonArray inCatalogs(StandInServer.Request request, String videoType, String codes) {
        Set<String> wanted = new HashSet<>(Arrays.asList(codes.split(",")));
        return views(request, videos(videoType, v -> {
            for (String code : text(v, "catalogCodes").split(",")) {
                if (wanted.contains(code)) {
                    return true;
                }
            }
            return false;
        }), Comparator.comparing((JsonObject v) -> text(v, "createTime")).reversed());
    }

    // ---- playing and the buttons ----

    private void registerButtons() {
        server.route("api/video/getVideoPlayAuth", true, request -> {
            video(request.get("videoId"));
            JsonObject auth = new JsonObject();
            auth.addProperty("videoId", request.get("videoId"));
            auth.addProperty("playAuth", "auth-" + UUID.randomUUID());
            auth.addProperty("authId", UUID.randomUUID().toString());
            auth.addProperty("timeOut", 3600);
            return auth;
        });
        server.route("api/cost/videoCost", true, request -> {
            video(request.get("videoId"));
            JsonObject cost = new JsonObject();
            for (String key : new String[]{"videoId", "playType", "authId"}) {
                cost.addProperty(key, request.get(key));
            }
            cost.addProperty("employeeCode", me(request));
            cost.addProperty("createTime", now());
            server.array("videoCosts").add(cost);
            return null;
        });
        server.route("api/video/addPlayCount", true, request -> {
            JsonObject video = video(request.get("videoId"));
            add(video, "videoPlayCounts", 1);
            JsonObject play = new JsonObject();
            play.addProperty("videoId", request.get("videoId"));
            play.addProperty("employeeCode", me(request));
            play.addProperty("playTime", request.get("playTime"));
            play.addProperty("createTime", now());
            server.array("videoPlays").add(play);
            return null;
        });
        // likeType 0 a video (likeId = videoId), 1 a comment (likeId = commentCode); isLike 1 or -1.
        server.route("api/video/likeVideo", true, request -> {
            boolean comment = "1".equals(request.get("likeType"));
            JsonObject target = comment ? comment(request.get("likeId")) : video(request.get("likeId"));
            JsonObject like = find("videoLikes", request, "likeId", request.get("likeId"));
            if ("1".equals(request.get("isLike")) && like == null) {
                like = new JsonObject();
                like.addProperty("likeId", request.get("likeId"));
                like.addProperty("likeType", comment ? "1" : "0");
                like.addProperty("employeeCode", me(request));
                server.array("videoLikes").add(like);
                add(target, comment ? "commentLikeCounts" : "videoLikeCounts", 1);
            } else if ("-1".equals(request.get("isLike")) && like != null) {
                server.array("videoLikes").remove(like);
                add(target, comment ? "commentLikeCounts" : "videoLikeCounts", -1);
            }
            return null;
        });
        // collectType 0 is a video (collectId = videoId); collectStatus 1 collects, 0 removes.
        server.route("api/sys/my/toCollect", true, request -> {
            JsonObject video = "0".equals(request.get("collectType")) ? video(request.get("collectId")) : null;
            JsonObject collect = find("videoCollects", request, "collectId", request.get("collectId"));
            if ("1".equals(request.get("collectStatus")) && collect == null) {
                collect = new JsonObject();
                collect.addProperty("collectId", request.get("collectId"));
                collect.addProperty("collectType", request.get("collectType"));
                collect.addProperty("employeeCode", me(request));
                collect.addProperty("createTime", now());
                server.array("videoCollects").add(collect);
                if (video != null) {
                    add(video, "videoCollectCounts", 1);
                }
            } else if ("0".equals(request.get("collectStatus")) && collect != null) {
                server.array("videoCollects").remove(collect);
                if (video != null) {
                    add(video, "videoCollectCounts", -1);
                }
            }
            return null;
        });
        server.route("api/video/shareVideo", true, request -> {
            JsonObject video = video(request.get("shareCode"));
            add(video, "videoShareCounts", 1);
            JsonObject share = new JsonObject();
            share.addProperty("shareCode", request.get("shareCode"));
            share.addProperty("employeeCode", me(request));
            share.addProperty("createTime", now());
            server.array("videoShares").add(share);
            return null;
        });
        server.route("api/sys/my/toFollow", true, request -> {
            String who = request.get("employeeCode");
            if (who.equals(me(request))) {
                throw new StandInServer.Reply("500", "不能关注自己");
            }
            if (server.where("employees", "employeeCode", who).size() == 0) {
                throw new StandInServer.Reply("500", "用户不存在");
            }
            JsonObject follow = find("follows", request, "followEmployeeCode", who);
            if ("1".equals(request.get("followStatus")) && follow == null) {
                follow = new JsonObject();
                follow.addProperty("employeeCode", me(request));
                follow.addProperty("followEmployeeCode", who);
                follow.addProperty("createTime", now());
                server.array("follows").add(follow);
            } else if ("0".equals(request.get("followStatus")) && follow != null) {
                server.array("follows").remove(follow);
            }
            JsonObject result = new JsonObject();
            result.addProperty("rst", "true");
            return result;
        });
    }

    // ---- comments ----

    private void registerComments() {
        // code is a videoId (its comments) or a comment's commentCode (the replies under it).
        server.route("api/video/selectCommentByCode", true, request -> {
            String code = request.get("code");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : server.array("videoComments")) {
                JsonObject c = e.getAsJsonObject();
                if ("1".equals(text(c, "lvlNo")) ? code.equals(text(c, "videoId")) : code.equals(text(c, "groupCode"))) {
                    JsonObject row = c.deepCopy();
                    row.addProperty("isLike", find("videoLikes", request, "likeId", text(c, "commentCode")) == null ? "0" : "1");
                    row.addProperty("haveChild", String.valueOf(server.where("videoComments", "groupCode", text(c, "commentCode")).size()));
                    rows.add(0, row);
                }
            }
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            return StandInServer.counted(all, request);
        });
        // commentType 1 comments on the video (commentId = videoId); 2 replies under the comment
        // commentId (lvlNo 2 to it, 3 to one of its replies). Answers the new commentCode and the
        // video's comment count.
        server.route("api/video/commentVideo", true, request -> {
            String text = request.get("videoComment").trim();
            if (text.isEmpty()) {
                throw new StandInServer.Reply("500", "评论内容不能为空");
            }
            JsonObject video;
            JsonObject comment = new JsonObject();
            if ("2".equals(request.get("commentType"))) {
                JsonObject group = comment(request.get("commentId"));
                video = video(text(group, "videoId"));
                comment.addProperty("groupCode", text(group, "commentCode"));
                comment.addProperty("parentCode", request.get("parentCode"));
                comment.addProperty("lvlNo", "3".equals(request.get("lvlNo")) ? "3" : "2");
                comment.addProperty("toEmployeeCode", request.get("employeeCode"));
                JsonArray to = server.where("employees", "employeeCode", request.get("employeeCode"));
                comment.addProperty("toEmployeeName", to.size() == 0 ? "" : text(to.get(0).getAsJsonObject(), "employeeName"));
            } else {
                video = video(request.get("commentId"));
                comment.addProperty("groupCode", "");
                comment.addProperty("parentCode", "");
                comment.addProperty("lvlNo", "1");
                comment.addProperty("toEmployeeCode", text(video, "employeeCode"));
                comment.addProperty("toEmployeeName", text(video, "employeeName"));
            }
            String code = "CM" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            comment.addProperty("id", code);
            comment.addProperty("commentCode", code);
            comment.addProperty("videoId", text(video, "videoId"));
            comment.addProperty("videoComment", text);
            comment.addProperty("createTime", now());
            comment.addProperty("fromEmployeeCode", me(request));
            comment.addProperty("fromEmployeeName", text(request.user, "employeeName"));
            comment.addProperty("headPhotoThumbUrl", text(request.user, "headPhotoThumbUrl"));
            comment.addProperty("commentLikeCounts", "0");
            server.array("videoComments").add(comment);
            add(video, "videoCommentCounts", 1);
            JsonObject result = new JsonObject();
            result.addProperty("commentCode", code);
            result.addProperty("totalCommentNum", text(video, "videoCommentCounts"));
            return result;
        });
    }

    // ---- courses (long videos) ----

    private void registerCourses() {
        server.route("api/video/selectCourseConnectVideo", true, request -> {
            JsonArray videos = views(request, videos("2", v -> request.get("courseCode").equals(text(v, "courseCode"))),
                    Comparator.comparing((JsonObject v) -> number(v, "videoSort")));
            for (JsonElement v : videos) {
                boolean played = false;
                for (JsonElement p : server.where("videoPlays", "videoId", text(v.getAsJsonObject(), "videoId"))) {
                    played |= me(request).equals(text(p.getAsJsonObject(), "employeeCode"));
                }
                v.getAsJsonObject().addProperty("isPlay", played ? "1" : "0");
            }
            return StandInServer.counted(videos, request);
        });
        server.route("api/video/selectCourseConnectDatabase", true, request -> StandInServer.counted(
                server.where("courseDocuments", "courseCode", request.get("courseCode")), request));
        server.route("api/video/selectCourseByViodeId", true, request -> {
            JsonArray found = server.where("courses", "courseCode", request.get("courseCode"));
            if (found.size() == 0) {
                throw new StandInServer.Reply("500", "课程不存在");
            }
            JsonObject course = found.get(0).getAsJsonObject().deepCopy();
            String owner = text(course, "employeeCode");
            course.addProperty("courseSubjectCounts", String.valueOf(videos("2", v -> text(v, "courseCode").equals(text(found.get(0).getAsJsonObject(), "courseCode"))).size()));
            course.addProperty("createEmployeeCode", owner);
            course.addProperty("fansNum", String.valueOf(server.where("follows", "followEmployeeCode", owner).size()));
            course.addProperty("youIsfans", find("follows", request, "followEmployeeCode", owner) == null ? "0" : "1");
            return course;
        });
    }

    // ---- helpers ----

    private static String me(StandInServer.Request request) {
        return request.user.get("employeeCode").getAsString();
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static int number(JsonObject row, String field) {
        try {
            return Integer.parseInt(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void add(JsonObject row, String field, int by) {
        row.addProperty(field, String.valueOf(Math.max(0, number(row, field) + by)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The approved videos of a type (1 short, 2 long) that pass the filter. */
    private List<JsonObject> videos(String videoType, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.array("videos")) {
            JsonObject v = e.getAsJsonObject();
            String type = text(v, "videoType").isEmpty() ? "1" : text(v, "videoType");
            if (type.equals(videoType) && (!v.has("videoAuditStatus") || "1".equals(text(v, "videoAuditStatus"))) && filter.test(v)) {
                rows.add(v);
            }
        }
        return rows;
    }

    private JsonObject video(String videoId) throws StandInServer.Reply {
        JsonArray found = server.where("videos", "videoId", videoId);
        if (found.size() == 0) {
            throw new StandInServer.Reply("500", "该视频已被删除");
        }
        return found.get(0).getAsJsonObject();
    }

    private JsonObject comment(String commentCode) throws StandInServer.Reply {
        JsonArray found = server.where("videoComments", "commentCode", commentCode);
        if (found.size() == 0) {
            throw new StandInServer.Reply("500", "评论不存在");
        }
        return found.get(0).getAsJsonObject();
    }

    /** The user's row of a table whose field has this value. */
    private JsonObject find(String table, StandInServer.Request request, String field, String value) {
        for (JsonElement e : server.where(table, field, value)) {
            if (me(request).equals(text(e.getAsJsonObject(), "employeeCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy of a video with the user's isLike, isCollect and youIsfans. */
    private JsonObject view(StandInServer.Request request, JsonObject video) {
        JsonObject row = video.deepCopy();
        row.addProperty("isLike", find("videoLikes", request, "likeId", text(video, "videoId")) == null ? "0" : "1");
        row.addProperty("isCollect", find("videoCollects", request, "collectId", text(video, "videoId")) == null ? "0" : "1");
        row.addProperty("youIsfans", find("follows", request, "followEmployeeCode", text(video, "employeeCode")) == null ? "0" : "1");
        return row;
    }

    private JsonArray views(StandInServer.Request request, List<JsonObject> videos, Comparator<JsonObject> order) {
        List<JsonObject> sorted = new ArrayList<>(videos);
        sorted.sort(order);
        JsonArray out = new JsonArray();
        for (JsonObject v : sorted) {
            out.add(view(request, v));
        }
        return out;
    }
}
